package support;

import java.io.Serializable;

/** A result is either the value itself or a {@link Failure} holding what was thrown. */
public final class Result {
    private Result() {
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
