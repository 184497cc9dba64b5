package errors;

/** Codes for errors raised on the device rather than by the server. */
public final class ErrorCode {
    public static final int LOCAL_ERROR = -1;

    private ErrorCode() {
    }
}
