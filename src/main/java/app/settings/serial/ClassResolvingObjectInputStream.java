/*
 * Object input stream that tolerates serialVersionUID mismatches. For each class descriptor read,
 * it looks up the locally loaded class and substitutes the local descriptor when the ids differ,
 * so objects written with another id still deserialize instead of failing with
 * InvalidClassException.
 */
package app.settings.serial;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

import kotlin.jvm.internal.Intrinsics;

public final class ClassResolvingObjectInputStream extends ObjectInputStream {
    public ClassResolvingObjectInputStream(InputStream inputStream) throws IOException {
        super(inputStream);
    }

    @Override
    public ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
        ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
        try {
            Intrinsics.checkExpressionValueIsNotNull(resultClassDescriptor, "resultClassDescriptor");
            // lookup returns null for a class that is not serializable, and then the stream's
            // descriptor is kept.
            ObjectStreamClass localClassDescriptor = ObjectStreamClass.lookup(Class.forName(resultClassDescriptor.getName()));
            if (localClassDescriptor != null) {
                long localSerialVersionUID = localClassDescriptor.getSerialVersionUID();
                if (resultClassDescriptor.getSerialVersionUID() != localSerialVersionUID) {
                    resultClassDescriptor = localClassDescriptor;
                }
            }
        } catch (ClassNotFoundException e) {
            // A class that cannot be found locally keeps the stream's descriptor and is left to
            // the normal resolution path.
            Intrinsics.checkExpressionValueIsNotNull(resultClassDescriptor, "resultClassDescriptor");
            return resultClassDescriptor;
        }
        Intrinsics.checkExpressionValueIsNotNull(resultClassDescriptor, "resultClassDescriptor");
        return resultClassDescriptor;
    }
}
