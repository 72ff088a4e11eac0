// Kotlin runtime stand-in: a continuation.
package h.l;

public interface d_2<T> {
}
