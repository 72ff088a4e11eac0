// Kotlin runtime stand-in: null checks and equality.
package h.n.c;

import java.util.Objects;

public final class h_2 {
    public static void d(Object param, String name) {
        Objects.requireNonNull(param, name);
    }

    public static void c(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    public static void f(String property) {
        throw new IllegalStateException(property + " is not initialized");
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
