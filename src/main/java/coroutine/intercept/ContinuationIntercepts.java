/*
 * Returns the intercepted form of a continuation when it is a ContinuationImpl that provides one,
 * and otherwise the continuation itself, after Kotlin's parameter check rejects a null argument.
 */
package coroutine.intercept;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

class ContinuationIntercepts{

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl)continuation : null;
        Continuation<Object> intercepted = continuationImpl != null ? continuationImpl.intercepted() : null;
        return (Continuation<T>) (intercepted != null ? intercepted : continuation);
    }

}
