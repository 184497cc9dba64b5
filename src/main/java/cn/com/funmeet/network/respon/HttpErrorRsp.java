package cn.com.funmeet.network.respon;

/**
 * A failed request: the server's code and message for a business failure, the HTTP status for an
 * HTTP error, or a local code when the server could not be reached.
 */
public class HttpErrorRsp {
    public final int code;
    public final String message;

    public HttpErrorRsp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "HttpErrorRsp(code=" + code + ", message=" + message + ")";
    }
}
