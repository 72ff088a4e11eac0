// Kotlin coroutines stand-in: a coroutine scope.
package b.a;

public interface t0 {
}
