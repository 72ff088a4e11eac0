// Kotlin runtime stand-in: the unit value.
package h;

public final class j_2 {
    public static final j_2 a = new j_2();
}
