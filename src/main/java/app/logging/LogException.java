/*
 * Builds an f_2 with a fixed first argument of 0 plus the given message, cause and, optionally,
 * throwable.
 */
package app.logging;

import app.logging.f_2;

public class LogException extends f_2 {
    public LogException(String message, Object cause) {
        super(0, message, cause);
    }

    public LogException(String message, Object cause, Throwable throwable) {
        super(0, message, cause, throwable);
    }
}
