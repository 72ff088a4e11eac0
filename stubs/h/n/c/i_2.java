// Kotlin runtime stand-in: the base of lambdas.
package h.n.c;

public abstract class i_2 {
    public i_2(int arity) {
    }
}
