// Stand-in for Kotlin's CoroutineStackFrame (under a made-up name).
package unnamed;

public interface StackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    StackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
