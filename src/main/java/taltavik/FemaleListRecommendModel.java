/*
 * Fetches a recommended-user list and shows it in a RecommendFemaleListDialog, queueing lists that
 * arrive while DisplayPolicy forbids a dialog. The path is requestRecommendList, then onSuccess,
 * then showRecommendDialog. A blocked list goes into pendingRecommendLists, and
 * showPendingRecommend later shows the oldest one once no dialog is open. currentDialog tracks the
 * open dialog; it is cleared by the dismiss listener and by EnterCallingPageEvent, which arrives
 * because the constructor registers the model on the default EventBus. Choosing a user in the
 * dialog disables further confirms and asks the call service to create a call.
 */
package taltavik;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import app.activity.ActivityStackManager;
import app.event.EnterCallingPageEvent;
import app.network.callback.ResponseCallback;
import app.usercheck.RecommendFemaleInfo;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.call.api.ICallApiService;
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam;
import com.dorrolia.baseui.dialog.FMVBBaseDialog;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import policy.DisplayPolicy;

public final class FemaleListRecommendModel {

    public static final Companion Companion = new Companion(null);
    /**
     * Null while no dialog is open; it is set after show() and cleared on dismiss or when the
     * calling page opens.
     */
    public RecommendFemaleListDialog currentDialog;
    /**
     * First-in, first-out queue of lists that could not be shown yet; showPendingRecommend takes
     * from the front.
     */
    public final List<List<RecommendFemaleInfo>> pendingRecommendLists = new ArrayList();
    /**
     * Set before the request so repeated calls return early; only onFail resets it, so after a
     * success later calls do nothing.
     */
    public boolean hadRequest;

    public FemaleListRecommendModel() {
        // Registering here is what delivers onEnterCallingPage.
        EventBus.getDefault().register(this);
    }

    public static final void onDialogDismissed(FemaleListRecommendModel femaleListRecommendModel,
                                               DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(femaleListRecommendModel, "this$0");
        FMLog.INSTANCE.debug("FemaleListRecommendModel", "dialog dismiss");
        // Clearing this lets showPendingRecommend open the next queued list.
        femaleListRecommendModel.currentDialog = null;
    }

    public final void showPendingRecommend(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "act");
        FMLog.INSTANCE.debug("FemaleListRecommendModel", "checkHadRecommendList cache=" + pendingRecommendLists.size());
        // Shows at most one list per call, oldest first; if the policy still blocks it,
        // showRecommendDialog puts it back at the end of the queue.
        if (!pendingRecommendLists.isEmpty() && currentDialog == null) {
            showRecommendDialog(activity, pendingRecommendLists.remove(0));
        }
    }

    public final void requestRecommendList() {
        FMLog fMLog = FMLog.INSTANCE;
        fMLog.debug("FemaleListRecommendModel", "getRecommendFemaleList hadRequest=" + hadRequest);
        if (hadRequest) {
            return;
        }
        hadRequest = true;
        HttpMaster.INSTANCE.request(new RecommendFemaleListRequest(),
                new ResponseCallback<List<RecommendFemaleInfo>>() {
                    @Override
                    public void onSuccess(DataFrom dataFrom, List<RecommendFemaleInfo> resp) {
                        FMLog.INSTANCE.debug("FemaleListRecommendModel", "getRecommendFemaleList success resp=" + (resp != null ? Integer.valueOf(resp.size()) : null));
                        hadRequest = true;
                        // A null or empty response shows nothing; passing no activity makes
                        // showRecommendDialog use the top activity.
                        if (resp != null && !resp.isEmpty()) {
                            showRecommendDialog(null, resp);
                        }
                    }

                    @Override
                    public void onFail(DataFrom dataFrom, HttpErrorRsp error) {
                        FMLog.INSTANCE.debug("FemaleListRecommendModel", "getRecommendFemaleList failed " + error);
                        hadRequest = false;
                    }
                });
    }

    // Default-argument variant: bit 1 of mask makes the activity null
    public static void showRecommendDialog$default(FemaleListRecommendModel femaleListRecommendModel, Activity activity,
                                                   List list, int mask, Object marker) {
        // With mask 1 the activity is forced to null, so the top of the activity stack is used.
        femaleListRecommendModel.showRecommendDialog((mask & 1) != 0 ? null : activity, list);
    }

    public final void showRecommendDialog(Activity activity, List<RecommendFemaleInfo> list) {
        FMLog.INSTANCE.debug("FemaleListRecommendModel", "showRecommendDialog list=" + list.size() + ".");
        // An empty list is dropped, not queued.
        if (list.isEmpty()) {
            return;
        }
        DisplayPolicy displayPolicy = DisplayPolicy.instance;
        // While display is blocked or not allowed, the list is kept for showPendingRecommend
        // instead of being lost.
        if (displayPolicy.isBlocked() || !displayPolicy.isAllowed()) {
            pendingRecommendLists.add(list);
            FMLog.INSTANCE.debug("FemaleListRecommendModel", "showRecommendDialog but current can not show.");
            return;
        }
        if (activity == null) {
            activity = ActivityStackManager.INSTANCE.getTopActivity();
            // With no activity on the stack the list is discarded, not queued.
            if (activity == null) {
                return;
            }
        }
        RecommendFemaleListDialog recommendFemaleListDialog = new RecommendFemaleListDialog(activity, list, new Function2<FMVBBaseDialog, RecommendFemaleInfo, Unit>() {
            @Override
            public Unit invoke(FMVBBaseDialog fMVBBaseDialog, RecommendFemaleInfo recommendFemaleInfo) {
                Intrinsics.checkNotNullParameter(fMVBBaseDialog, "dialog");
                Intrinsics.checkNotNullParameter(recommendFemaleInfo, "info");
                // The activity is looked up again at click time, not taken from the one the dialog
                // was built with.
                Activity activity = ActivityStackManager.INSTANCE.getTopActivity();
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                RecommendFemaleListDialog dialog = getCurrentDialog(FemaleListRecommendModel.this);
                if (dialog != null) {
                    // Passing false turns off the dialog's confirm button (see setBannerRunning),
                    // so further taps do nothing while the call is created.
                    dialog.setBannerRunning(false);
                }
                // The first argument labels where the call came from; the uid, IM id and call type
                // come from the chosen item, and the other values are passed as they stand.
                CreateOrAnswerCallParam param =
                        new CreateOrAnswerCallParam("recommend_female_list_dialog",
                                recommendFemaleInfo.getUid(),
                                recommendFemaleInfo.getImId(),
                                null,
                                recommendFemaleInfo.getCallType(), 3, 0,
                                false, false, false, null, 0L, 3976, null);
                ICallApiService service =
                        Axis.Companion.getService(ICallApiService.class);
                // If Axis has no ICallApiService, choosing a user has no effect beyond disabling
                // confirm.
                if (service != null) {
                    service.createCallParam(activity, param);
                }
                return Unit.INSTANCE;
            }
        });
        recommendFemaleListDialog.setOnDismissListener(dialogInterface -> {
            onDialogDismissed(FemaleListRecommendModel.this, dialogInterface);
        });
        recommendFemaleListDialog.show();
        // Assigned only after show(), so an early return above leaves any earlier value in place.
        this.currentDialog = recommendFemaleListDialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEnterCallingPage(EnterCallingPageEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FMLog.INSTANCE.info("FemaleListRecommendModel", "onEnterCallingPage");
        Dialog dialog = this.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.currentDialog = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static accessor for the current dialog, used by the selection callback.
     */
    public static final RecommendFemaleListDialog getCurrentDialog(FemaleListRecommendModel femaleListRecommendModel) {
        return femaleListRecommendModel.currentDialog;
    }

    /**
     * Lets code outside the class set the request guard directly.
     */
    public static final void setHadRequest(FemaleListRecommendModel femaleListRecommendModel,
                                               boolean hadRequest) {
        femaleListRecommendModel.hadRequest = hadRequest;
    }
}
