// Kotlin runtime stand-in: string building.
package d.b.c.a;

public final class a {
    public static StringBuilder j(String start) {
        return new StringBuilder(start);
    }
}
