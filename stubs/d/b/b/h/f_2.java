// Kotlin runtime stand-in: results, paths, collections and closing.
package d.b.b.h;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    /** A failed result is the Throwable it holds. */
    public static void u1(Object result) throws Throwable {
        if (result instanceof Throwable) throw (Throwable) result;
    }

    public static int e0(String path) {
        return path.startsWith(File.separator) ? 1 : 0;
    }

    public static <T> List<T> F0(T item) {
        return Collections.singletonList(item);
    }

    public static int v(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    public static void t(Closeable closeable, Throwable cause) throws IOException {
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) throw e;
            cause.addSuppressed(e);
        }
    }
}
