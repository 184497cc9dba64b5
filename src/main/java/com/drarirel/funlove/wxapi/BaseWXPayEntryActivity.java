/*
 * Receives WeChat payment callbacks. onCreate shows activity_wx_pay_entry, creates an IWXAPI for
 * WxAppChecker's app id and dispatches the launching intent, and onNewIntent dispatches later
 * intents the same way, so the SDK calls onResp here. onResp logs every non-null response and
 * records its errCode as an analytics event. It then posts only type-5 responses on the default
 * EventBus as a ThirdPayResponse before finishing.
 */
package com.drarirel.funlove.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.funlove.pay.R;
import com.dorrolia.baseutil.log.FMLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import wechat.WxAppChecker;

import pay.response.ThirdPayResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final Companion Companion = new Companion(null);
    public IWXAPI mApi;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wx_pay_entry);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WxAppChecker.INSTANCE.getWXAppId(), false);
        Intrinsics.checkNotNullExpressionValue(wxApi, "createWXAPI(this, Tencen…Util.getWXAppId(), false)");
        this.mApi = wxApi;
        if (wxApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            wxApi = null;
        }
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return this newer intent from now on, rather than the one
        // that first started the activity.
        setIntent(intent);
        IWXAPI iwxapi = this.mApi;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            iwxapi = null;
        }
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            // checkArgs() is evaluated here only so its result appears in the log line.
            String details = "errStr: " + baseResp.errStr + "; openId: " + baseResp.openId + "; transaction: " + baseResp.transaction + "; errCode: " + baseResp.errCode + "; getType(): " + baseResp.getType() + "; checkArgs(): " + baseResp.checkArgs();
            FMLog.INSTANCE.debug("WXPayEntryActivity", "onResp: " + details);
            // The errCode is sent as a string under the fixed event name WXPayEntryOnResp, e.g.
            // errCode 0 becomes "0".
            Analytics.INSTANCE.logEvent("WXPayEntryOnResp", String.valueOf(baseResp.errCode));
        }
        Integer type = baseResp != null ? Integer.valueOf(baseResp.getType()) : null;
        // A null response, or any type other than 5, is dropped without posting an event.
        if (type != null && type.intValue() == 5) {
            EventBus.getDefault().post(new ThirdPayResponse(baseResp));
        }
        // The activity closes after every response, whether or not anything was posted.
        finish();
    }
}
