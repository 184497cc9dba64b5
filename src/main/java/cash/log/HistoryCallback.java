package cash.log;

import app.network.callback.ResponseCallback;

import cashhistory.CashHistoryItem;
import cashhistory.CashHistoryResponse;
import cashhistory.CashHistoryResult;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import collection.CollectionUtils;

import com.dorrolia.baseutil.log.FMLog;

import java.util.ArrayList;
import java.util.List;

import wallet.DordaNorData;

/**
 * Created for each request and remembers the page and log type it asked for, so responses arriving
 * out of order still report their own page, and one for a type the user has since left is dropped.
 */
public final class HistoryCallback implements ResponseCallback<CashHistoryResponse> {

  private final int page;
  private final int logType;
  private final DordaNorViewModel viewModel;

  public HistoryCallback(int page, int logType, DordaNorViewModel viewModel) {
    this.page = page;
    this.logType = logType;
    this.viewModel = viewModel;
  }

  @Override
  public void onSuccess(DataFrom from, CashHistoryResponse response) {
    FMLog.INSTANCE.debug("DordaNorViewModel",
        "getHistory success page=" + page + ", size=" + (response != null && response.getList() != null
            ? Integer.valueOf(response.getList().size()) : null));
    // An answer for a type the user has since left is dropped: its rows and page are not taken.
    if (logType != viewModel.getLogType()) {
      return;
    }
    // Recorded even when the list is null or empty, so the next loadNextPage moves past this page.
    viewModel.setCurrentPage(page);
    ArrayList<DordaNorData> list = null;
    if (response != null) {
      List<CashHistoryItem> items = response.getList();
      if (items != null) {
        list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
        for (CashHistoryItem item : items) {
          String title = item.getTitle();
          float amount = item.getAmount();
          float balance = item.getBalance();
          // Shown total is bonus balance plus balance. For example, 2.5 + 10.0 gives 12.5.
          float total = item.getBonusBalance() + balance;
          list.add(new DordaNorData(1, title, amount, total, item.getTime(), null, 32, null));
        }
      }
    }
    // list stays null when the response or its list is null, so "no data" is a null list rather
    // than an empty one.
    viewModel.getMutableHistory().setValue(new CashHistoryResult(page, list, 0, 4, null));
  }

  @Override
  public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
    FMLog.INSTANCE.debug("DordaNorViewModel", "getHistory onFail page=" + page + ", code=" + (errorRsp != null ? Integer.valueOf(errorRsp.code) : null) + ", msg=" + (errorRsp != null ? errorRsp.message : null));
    if (logType != viewModel.getLogType()) {
      return;
    }
    // currentPage is left unchanged, so the next loadNextPage retries this same page.
    viewModel.getMutableHistory().setValue(new CashHistoryResult(page, null, 0, 4, null));
  }
}
