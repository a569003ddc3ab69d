package coroutine.intercept;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

class ContinuationIntercepts{

    /**
     * Only a ContinuationImpl can be intercepted; any other argument, or a null intercepted()
     * result, is returned unchanged.
     */
    public static <T> Continuation<T> intercepted(Continuation<? super T> $this$intercepted) {
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl)$this$intercepted : null;
        Continuation<Object> continuation = continuationImpl != null ? continuationImpl.intercepted() : null;
        return (Continuation<T>) (continuation != null ? continuation : $this$intercepted);
    }

}
