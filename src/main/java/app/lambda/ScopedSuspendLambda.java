/*
 * Suspend predicate over StoreState values: create binds the tested value to a fresh instance
 * sharing owner, invoke runs that instance at once, and invokeSuspend returns a Boolean without
 * suspending.
 */
package app.lambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScopedSuspendLambda extends SuspendLambda implements Function2 {

   public Object scopeValue;
   public final StoreState owner;

   public ScopedSuspendLambda(StoreState owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ScopedSuspendLambda lambda = new ScopedSuspendLambda(this.owner, continuation);
      lambda.scopeValue = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The value must be a StoreState or the cast throws ClassCastException; each call builds a
      // new instance, so this one's scopeValue is left unchanged.
      return ((ScopedSuspendLambda) this.create((StoreState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any comparison.
      ResultKt.throwOnFailure(result);
      StoreState latest = (StoreState) this.scopeValue;
      StoreState current = this.owner;
      // True only when the value is the owner's state itself and that state is neither DataState nor FinalState
      return !(current instanceof DataState) && !(current instanceof FinalState) && latest == current;
   }
}
