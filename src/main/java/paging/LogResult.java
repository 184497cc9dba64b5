package paging;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import points.PagedResult;

/**
 * One loaded page of a log: list is null when the page failed to load; a refresh (page 1)
 * replaces the rows, and the last page is the one without rows.
 */
public class LogResult<T> extends PagedResult<T> {

    public LogResult(int page, List<T> list) {
        super(page, list);
    }

    public LogResult(int page, List<T> list, int unused, int mask, DefaultConstructorMarker marker) {
        super(page, list);
    }

    public List<T> getList() {
        return getItems();
    }

    public boolean isRefresh() {
        return isTypeOne();
    }

    public boolean isLast() {
        return !getHasMore();
    }
}
