/*
 * Provides two-argument fold steps for strings, counters and Kotlin coroutine contexts; invoke
 * dispatches on index, and the static instances give fixed indexes to shared singletons. Index 3
 * merges contexts through accumulate so that any ContinuationInterceptor ends up outermost, while
 * index 4 also calls accumulate but takes its plain plus branch. Indexes 7, 9 and any unlisted
 * index return the first argument unchanged.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Several two-argument lambda bodies merged into one class; {@link #index} selects the body. */
public final class ContextFold extends Lambda implements Function2 {

   public static final ContextFold CONCAT_CONTEXT = new ContextFold(2);
   public static final ContextFold CONCAT_TEXT = new ContextFold(1);
   public static final ContextFold ELEMENT_KEY = new ContextFold(4);
   public static final ContextFold IDENTITY = new ContextFold(9);
   public static final ContextFold INCREMENT = new ContextFold(6);
   public static final ContextFold MERGE_CONTEXT = new ContextFold(3);
   public static final ContextFold RETURN_FIRST = new ContextFold(7);
   public static final ContextFold ALWAYS_TRUE = new ContextFold(5);

   /**
    * Chooses the body; accumulate only tells 3 apart from every other value.
    */
   public final int index;

   public ContextFold(int index) {
      super(2);
      this.index = index;
   }

   public final CoroutineContext accumulate(CoroutineContext.Element element, CoroutineContext acc) {
      CoroutineContext result = element;
      switch (this.index) {
      case 3: {
         CoroutineContext removed = acc.minusKey(element.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         if (removed != empty) {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
            if (interceptor == null) {
               result = new CombinedContext(removed, element);
            } else {
               // Keep the interceptor outermost so it is found quickly
               CoroutineContext left = removed.minusKey(interceptorKey);
               result = left == empty
                     ? new CombinedContext(element, interceptor)
                     : new CombinedContext(new CombinedContext(left, element), interceptor);
            }
         }
         return result;
      }
      default:
         return acc.plus(element);
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.index) {
      case 1: {
         String text1 = (String) first;
         String text2 = (String) second;
         // Empty strings never match: ("", "") gives false, while ("ab", "ab") gives true.
         return text1.length() > 0 && Intrinsics.areEqual(text1, text2);
      }
      case 2: {
         String acc = (String) first;
         CoroutineContext.Element element = (CoroutineContext.Element) second;
         // Joins elements with comma separators: "" and E give E's text, "A" and E give "A, E".
         return acc.length() == 0 ? element.toString() : acc + ", " + element;
      }
      case 3: {
         CoroutineContext acc = (CoroutineContext) first;
         return accumulate((CoroutineContext.Element) second, acc);
      }
      case 4: {
         CoroutineContext acc = (CoroutineContext) first;
         return accumulate((CoroutineContext.Element) second, acc);
      }
      case 5: {
         boolean booleanValue = (Boolean) first;
         return booleanValue;
      }
      case 6:
         // Adds one to the count, so 4 becomes 5.
         return ((Number) first).intValue() + 1;
      case 7:
         return first;
      default:
         return first;
      }
   }
}
