package points;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One loaded page of a list: items is null when the page failed to load. Page 1 replaces the
 * list (isTypeOne); an empty page means the list has no more.
 */
public class PagedResult<T> {
    private final int page;
    private final List<T> items;

    public PagedResult(int page, List<T> items) {
        this.page = page;
        this.items = items;
    }

    /** The default-arguments form Java callers use: the third argument always takes its default. */
    public PagedResult(int page, List<T> items, int unused, int mask, DefaultConstructorMarker marker) {
        this(page, items);
    }

    public int getPage() {
        return page;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isTypeOne() {
        return page == 1;
    }

    public boolean getHasMore() {
        return items != null && !items.isEmpty();
    }
}
