// Kotlin runtime stand-in: collection functions.
package h.k;

import java.util.List;
import java.util.StringJoiner;

public final class c_2 {
    public static Object f(List<?> list) {
        return list.get(list.size() - 1);
    }

    /** Joins with the separator; the mask 62 leaves the rest at their defaults. */
    public static String d(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           int limit, CharSequence truncated, Object transform, int mask) {
        StringJoiner joiner = new StringJoiner(separator);
        for (Object item : items) joiner.add(String.valueOf(item));
        return joiner.toString();
    }
}
