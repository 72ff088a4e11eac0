// Kotlin runtime stand-in: the base of suspend lambdas.
package h.l.j.a;

import h.j_2;
import h.l.d_2;

public abstract class h_2 implements d_2<Object> {
    public h_2(int arity, d_2<?> completion) {
    }

    public abstract d_2<j_2> create(Object value, d_2<?> completion);

    public abstract Object invokeSuspend(Object result);
}
