/*
 * Coroutine that resumes a stored completion continuation with a result. When that completion is a
 * StackFrame, it is also exposed as this coroutine's caller frame; otherwise the caller frame is
 * null.
 */
package unnamed;

public class ResumableContinuation extends CoroutineBase implements StackFrame {
   public final kotlin.coroutines.Continuation completion;

   public ResumableContinuation(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
      super(context, true);
      this.completion = completion;
   }

   @Override
   public final boolean isSuspendedState() {
      return true;
   }

   @Override
   public final StackFrame getCallerFrame() {
      kotlin.coroutines.Continuation completion = this.completion;
      if (completion instanceof StackFrame) {
         return (StackFrame) completion;
      }
      return null;
   }

   @Override
   public void onResult(Object state) {
      // onResult resumes the completion through Dispatching.resumeCancellable on what
      // Cipher2.intercepted returns, while resumeWithResult calls resumeWith on it directly; both
      // first pass the value through MathUtils.recoverResult.
      Dispatching.resumeCancellable(Cipher2.intercepted(this.completion), MathUtils.recoverResult(state));
   }

   @Override
   public void resumeWithResult(Object result) {
      this.completion.resumeWith(MathUtils.recoverResult(result));
   }
}
