/*
 * Loads a paged cash history and its list of log types from the network into LiveData for a screen
 * to observe. switchLogType stores a type and asks for page 1. refreshHistory asks for page 1 of
 * the stored type, and loadNextPage asks for the page after currentPage. Each history request gets
 * its own HistoryCallback. If the stored type still matches when the answer arrives, the callback
 * sets currentPage and posts a CashHistoryResult into mutableHistory. Log types are fetched on
 * their own: success posts the list, while failure shows a toast and posts null.
 */
package cash.log;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.callback.ResponseCallback;

import cashhistory.CashHistoryRequest;
import cashhistory.CashHistoryResult;

import dordanor.DordaNorType;
import dordanor.GetLogTypesRequest;

import wallet.DordaNorData;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import java.util.List;

import toast.ToastUtil;

public final class DordaNorViewModel extends AndroidViewModel {

  public static final Companion Companion = new Companion();

  private final MutableLiveData<CashHistoryResult> mutableHistory = new MutableLiveData<>();
  /**
   * Observers get this read-only view of the same object, so writes happen only through
   * mutableHistory, here and in HistoryCallback.
   */
  private final LiveData<CashHistoryResult> history = mutableHistory;

  /**
   * Moves only when an answer is taken, not when a request goes out. Two loadNextPage calls made
   * before any answer arrives therefore ask for the same page twice.
   */
  private int currentPage;

  /**
   * Starts at 0 and changes only in switchLogType; HistoryCallback compares each answer's type
   * against it.
   */
  private int logType;

  private final MutableLiveData<List<DordaNorType>> mutableLogTypes = new MutableLiveData<>();
  private final LiveData<List<DordaNorType>> logTypes = mutableLogTypes;

  public DordaNorViewModel(Application application) {
    super(application);
  }

  /**
   * Package-private so that HistoryCallback, in the same package, can post results and update the
   * page.
   */
  final MutableLiveData<CashHistoryResult> getMutableHistory() {
    return mutableHistory;
  }

  final void setCurrentPage(int page) {
    currentPage = page;
  }

  final int getLogType() {
    return logType;
  }

  public final LiveData<CashHistoryResult> getHistory() {
    return history;
  }

  public final LiveData<List<DordaNorType>> getLogTypes() {
    return logTypes;
  }

  public final void loadNextPage() {
    // For example, with currentPage 3 and a stored type of 2, this asks for page 4 of type 2; from
    // the initial state it asks for page 1 of type 0.
    fetchHistory(currentPage + 1, logType);
  }

  public static /* synthetic */ void switchLogType$default(DordaNorViewModel dordaNorViewModel,
      int type, int mask, Object marker) {
    // Bit 1 of mask means the type was omitted, and -1 is sent instead.
    if ((mask & 1) != 0) {
      type = -1;
    }
    dordaNorViewModel.switchLogType(type);
  }

  public final void switchLogType(int type) {
    logType = type;
    // Because logType is stored before the request, answers still in flight for the old type no
    // longer match and are dropped.
    fetchHistory(1, type);
  }

  /** Page 1 again, of the type last given to switchLogType. */
  public final void refreshHistory() {
    fetchHistory(1, logType);
  }

  /**
   * Does not store logType. loadNextPage keeps using the type last given to switchLogType, and the
   * answers for any other type are dropped.
   */
  public final void fetchHistory(int page, int logType) {
    FMLog.INSTANCE.debug("DordaNorViewModel","getHistory " + page);
    CashHistoryRequest request = new CashHistoryRequest(page, 0, logType, 2,
        null);
    HttpMaster.INSTANCE.request(request, new HistoryCallback(page, logType, this));
  }

  public final void fetchLogTypes(int pageType) {
    GetLogTypesRequest request = new GetLogTypesRequest(pageType);
    HttpMaster.INSTANCE.request(request, new ResponseCallback<List<DordaNorType>>() {
      @Override
      public void onSuccess(DataFrom from, List<DordaNorType> rsp) {
        FMLog.INSTANCE.debug("DordaNorViewModel", "getLogTypes success size=" + (rsp != null ? Integer.valueOf(rsp.size()) : null));
        // setValue, unlike postValue, has to run on the main thread.
        mutableLogTypes.setValue(rsp);
      }

      @Override
      public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
        FMLog.INSTANCE.debug("DordaNorViewModel", "getLogTypes onFail code=" + (errorRsp != null ? Integer.valueOf(errorRsp.code) : null) + ", msg=" + (errorRsp != null ? errorRsp.message : null));
        ToastUtil.show$default(ToastUtil.INSTANCE,
            errorRsp != null ? errorRsp.message : null, 0, 0L, 0, 0, 30, null);
        // Posting null instead of an empty list lets observers tell a failed load from a tab with
        // no types.
        mutableLogTypes.setValue(null);
      }
    });
  }

  public static final class Companion {
    public Companion() {
    }
  }
}
