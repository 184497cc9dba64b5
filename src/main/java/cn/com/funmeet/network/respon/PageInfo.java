package cn.com.funmeet.network.respon;

/**
 * Paging block of a list answer, the "page" field of {@link HttpResponse}.
 */
public class PageInfo {
    public int page;
    public int size;
    public int total;

    @Override
    public String toString() {
        return "PageInfo(page=" + page + ", size=" + size + ", total=" + total + ")";
    }
}
