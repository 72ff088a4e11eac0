// Kotlin runtime stand-in: a function of no arguments.
package h.n.b;

public interface a {
    Object invoke();
}
