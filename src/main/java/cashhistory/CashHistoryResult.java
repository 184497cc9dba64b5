package cashhistory;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import paging.LogResult;
import wallet.DordaNorData;

/** One loaded page of the diamond log, as its rows show it. */
public final class CashHistoryResult extends LogResult<DordaNorData> {

    public CashHistoryResult(int page, List<DordaNorData> list) {
        super(page, list);
    }

    public CashHistoryResult(int page, List<DordaNorData> list, int unused, int mask, DefaultConstructorMarker marker) {
        super(page, list);
    }
}
