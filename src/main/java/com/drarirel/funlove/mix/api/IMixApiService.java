/*
 * A kept service contract for mix features: gift views, protocol and feedback fetches, examine
 * checks, page-stay reports, red counts, banners and dialogs. Most fetches deliver results through
 * ResultCallback or Kotlin function callbacks rather than return values. DefaultImpls holds static
 * helpers that fill in default arguments from a bit mask and then call the matching interface
 * method on the given service. Each helper throws UnsupportedOperationException when superCall is
 * non-null. @Keep holds the interface and its members through code shrinking.
 */
package com.drarirel.funlove.mix.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.biz.im.custom.GetLogResp;
import com.drarirel.funlove.appbase.biz.mix.GetUserProtocolResp;
import com.drarirel.funlove.appbase.biz.mix.protocol.GetRedNumResp;
import com.drarirel.funlove.appbase.image.enitity.MediaPreviewInfo;
import com.drarirel.funlove.mix.api.feedback.FeedbackItem;
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem;
import com.drarirel.funlove.mix.api.pojo.CommonGuideResp;

import kotlin.Unit;

import callback.ResultCallback;

import java.util.List;

import com.drarirel.funlove.mix.gift.widget.GiftAnimLayout;
import giftview.GiftPanelView;
import com.drarirel.funlove.mix.gift.widget.LuckyGiftLotteryLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.banner.AppBannerInfo;

@Keep
public interface IMixApiService {
    GiftAnimLayout getGiftAnimLayout(Context context);

    GiftPanelView getGiftPanelLayout(Context context);

    LuckyGiftLotteryLayout getLuckyGiftLotteryLayout(Context context);

    void getUserProtocol(int type, ResultCallback<GetUserProtocolResp> resultCallback);

    /**
     * Returns a boxed Boolean, so callers must allow for null.
     */
    Boolean isCurrentVersionIsExamine();

    /**
     * The answer comes back through the callback, not a return value.
     */
    void isExamine(long id, Function1<? super Boolean, Unit> callback);

    void pageStayReportPause(int page);

    void pageStayReportResume(long id, int page);

    void watchVideo(Context context, MediaPreviewInfo mediaPreviewInfo, boolean autoPlay);

    AppConfigureData getAppConfig();

    void getFeedbackList(int type, ResultCallback<List<FeedbackItem>> resultCallback);

    void reportFeedback(int type, int itemId, String content);

    void getRecommendFemaleList();

    List<GetLogResp> getLogRespList();

    void uploadLog();

    void getCommonGuide(int scene, int type, Integer extra, ResultCallback<CommonGuideResp> resultCallback);

    void getAppAdBannerList(int position, Function1<? super List<AppBannerInfo>, Unit> callback);

    void getAntiFraudWarnDialogData(ResultCallback<AntiFraudWarnDialogItem> resultCallback);

    void checkCurrentVersionIsExamine();

    void checkHadRecommendList(Activity activity);

    void getRedNum(List<Integer> types, long uid, Function1<? super GetRedNumResp, Unit> callback);

    void cleanRedNum(int type);

    void showAppScoreDialog(Context context);

    void showReportListDialog(Context context, String source, long uid, String extra, Function0<Boolean> onReported);

    void likeVideoShow(long uid, int position, long videoId, ResultCallback<Integer> resultCallback);

    /**
     * Each helper reads mask bits by parameter position, with the first parameter as bit 1, the
     * second as bit 2, and so on. It substitutes a default only when that bit is set.
     */
    final class DefaultImpls {
        /**
         * Bit 2 sets uid to 0 and bit 4 sets callback to null; types is always passed through. For
         * example, mask 6 calls getRedNum(types, 0, null).
         */
        public static void getRedNum$default(IMixApiService service, List types, long uid, Function1 callback, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 2) != 0) {
                    uid = 0;
                }
                if ((mask & 4) != 0) {
                    callback = null;
                }
                service.getRedNum(types, uid, callback);
                return;
            }
            // Reached only when superCall is non-null, and no default is applied in that case.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedNum");
        }

        /**
         * Bit 1 replaces id with 0; the callback is never defaulted here.
         */
        public static void isExamine$default(IMixApiService service, long id, Function1 callback, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 1) != 0) {
                    id = 0;
                }
                service.isExamine(id, callback);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isExamine");
        }

        /**
         * Bit 4 sets uid to 0 and bit 8 sets extra to an empty string; context, source and
         * onReported always pass through. For example, mask 12 calls showReportListDialog(context,
         * source, 0, "", onReported).
         */
        public static void showReportListDialog$default(IMixApiService service, Context context, String source, long uid, String extra, Function0 onReported, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 4) != 0) {
                    uid = 0;
                }
                service.showReportListDialog(context, source, uid, (mask & 8) != 0 ? "" : extra, onReported);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showReportListDialog");
        }
    }
}
