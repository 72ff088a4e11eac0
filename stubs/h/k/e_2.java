// Kotlin runtime stand-in: the empty list.
package h.k;

import java.util.Collections;
import java.util.List;

public final class e_2 {
    public static final List<Object> d_4 = Collections.emptyList();
}
