/*
 * Evaluates a script source on a loop-based JavaScript engine when run and reports the outcome
 * through an optional callback: a result goes to onResult, an error goes to onException, and
 * without a callback the error propagates out of run to whoever runs the task.
 */
package app.engine.runner;

import com.stardust.autojs.engine.LoopBasedJavaScriptEngine;
import com.stardust.autojs.script.JavaScriptSource;
import com.stardust.autojs.script.ScriptSource;

import java.util.Objects;

import org.mozilla.javascript.ContinuationPending;

public final class ScriptExecutionTask implements Runnable {
    public final LoopBasedJavaScriptEngine engine;
    public final ScriptSource source;
    public final LoopBasedJavaScriptEngine.ExecuteCallback callback;

    public ScriptExecutionTask(LoopBasedJavaScriptEngine engine, ScriptSource source, LoopBasedJavaScriptEngine.ExecuteCallback callback) {
        this.engine = engine;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(engine);
        try {
            // The cast means a source of another type throws ClassCastException, which the
            // Throwable branch reports like a script error; a ContinuationPending, which Rhino
            // throws when a script captures a continuation, is caught and dropped, so neither
            // callback method runs.
            Object executionResult = LoopBasedJavaScriptEngine.evaluate(engine, (JavaScriptSource) source);
            if (callback != null) {
                callback.onResult(executionResult);
            }
        } catch (ContinuationPending ignored) {
            // ignored
        } catch (Throwable throwable) {
            if (callback == null) {
                throw throwable;
            }
            callback.onException(throwable);
        }
    }
}
