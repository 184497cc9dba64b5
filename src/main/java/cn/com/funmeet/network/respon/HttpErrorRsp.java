package cn.com.funmeet.network.respon;

/**
 * A failed request: the server's code and message for a business failure, the HTTP status for an
 * HTTP error, or a local code when the server could not be reached. data is what a business
 * failure's answer carried besides (null otherwise).
 */
public class HttpErrorRsp {
    public final int code;
    public final String message;
    public final Object data;

    public HttpErrorRsp(int code, String message) {
        this(code, message, null);
    }

    public HttpErrorRsp(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpErrorRsp(code=" + code + ", message=" + message + ")";
    }
}
