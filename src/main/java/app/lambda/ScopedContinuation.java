/*
 * Continuation for owner.emit: invokeSuspend stores the resumed result, sets label's top bit, then
 * calls emit again with null and itself, returning whatever emit returns.
 */
package app.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final StateCollector owner;

   public ScopedContinuation(StateCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.emit(null, this);
   }
}
