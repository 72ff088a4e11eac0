// Kotlin runtime stand-in: null checks and equality.
package h.n.c;

import java.util.Objects;

public final class h_2 {
    public static void d(Object param, String name) {
        if (param == null) throw new NullPointerException(name);
    }

    public static void c(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }

    public static void f(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
