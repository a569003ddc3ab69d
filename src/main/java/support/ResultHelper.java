/*
 * Wraps a Throwable in a Result.Failure marker and later rethrows the stored exception as it is,
 * checked ones included. throwOnFailure ignores any other value, so a success result passes
 * through without effect.
 */
package support;

import support.runtime.internal.Checks;

public final class ResultHelper {
    public static final Object createFailure(Throwable exception) {
        Checks.checkParameterNotNull(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final void throwOnFailure(Object result) {
        // sneakyThrow always throws, so this throw never runs. The RuntimeException return type
        // only satisfies the compiler.
        if (result instanceof Result.Failure)
            throw ResultHelper.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
    }

    // 抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so this cast performs no runtime check and the original exception
        // propagates unchanged.
        throw (T) thrown;
    }
}
