package cn.com.funmeet.network.respon;

/**
 * The server's answer envelope: {"code":200,"msg":"...","data":...,"page":{...}}. A code other
 * than {@link #CODE_SUCCESS} is a business failure carrying msg as its reason.
 */
public class HttpResponse<T> {
    public static final int CODE_SUCCESS = 200;

    public int code;
    public String msg;
    public T data;
    public PageInfo page;

    @Override
    public String toString() {
        return "HttpResponse(code=" + code + ", msg=" + msg + ", data=" + data + ", page=" + page + ")";
    }
}
