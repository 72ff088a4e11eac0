// Kotlin runtime stand-in: a function of two arguments.
package h.n.b;

public interface p {
    Object invoke(Object first, Object second);
}
