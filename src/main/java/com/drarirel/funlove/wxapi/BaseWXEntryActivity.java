/*
 * Receives callbacks from the WeChat Open SDK and turns them into app events. onCreate builds an
 * IWXAPI for the app id from WxAppChecker and hands it the launching intent, and onNewIntent does
 * the same for later intents; the SDK then calls back into onReq or onResp on this activity.
 * onResp logs the response, picks a branch by its type together with an instanceof check, and
 * posts the result on the default EventBus or shows a toast. It finishes the activity on every
 * path.
 */
package com.drarirel.funlove.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.log.FMLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import wechat.WxAppChecker;

import toast.ToastUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import miniprogram.MiniProgramEvent;
import events.WxAuthEvent;

public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final Companion Companion = new Companion(null);
    public IWXAPI api;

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
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, WxAppChecker.INSTANCE.getWXAppId(), false);
        this.api = wxApi;
        // If createWXAPI yields null, api stays null and both this method and onNewIntent skip
        // dispatch, so no callback arrives and nothing here finishes the activity.
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are accepted and ignored; the only check is that the argument is
        // non-null.
        Intrinsics.checkNotNullParameter(baseReq, "baseReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        FMLog log = FMLog.INSTANCE;
        StringBuilder builder = new StringBuilder();
        builder.append("onResp type=");
        // A null response is logged as type=null, matches no branch and falls through to finish().
        builder.append(baseResp != null ? Integer.valueOf(baseResp.getType()) : null);
        log.debug("WXEntryActivity", builder.toString());
        Integer type = baseResp != null ? Integer.valueOf(baseResp.getType()) : null;
        // Each branch needs both the type number and the matching response class; a type that
        // arrives with a different class does nothing except finish.
        if (type != null && type.intValue() == 1) {
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                // The auth code is a credential, so only its presence is logged
                log.debug("WXEntryActivity", "Resp code=" + (authResp.code == null ? null : "<redacted>") + ", country=" + authResp.country + ", lang=" + authResp.lang + ", result=" + authResp.authResult + ", url=" + authResp.url);
                EventBus.getDefault().post(new WxAuthEvent(authResp));
            }
        } else if (type != null && type.intValue() == 2) {
            if (baseResp instanceof SendMessageToWX.Resp) {
                SendMessageToWX.Resp shareResp = (SendMessageToWX.Resp) baseResp;
                log.debug("WXEntryActivity", "share resp " + shareResp.errCode + " " + shareResp.errStr + " " + shareResp.transaction);
                // Only errCode 0 shows the success toast; other share results are logged and
                // produce no message.
                if (shareResp.errCode == 0) {
                    ToastUtil.showToast$default(ToastUtil.INSTANCE, R.string.share_success_tips, 0, 0L, 0, 0, 30, null);
                }
            }
        } else if (type != null && type.intValue() == 19) {
            if (baseResp instanceof WXLaunchMiniProgram.Resp) {
                WXLaunchMiniProgram.Resp miniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                // A null extMsg is posted as an empty string, so subscribers never receive null.
                EventBus.getDefault().post(new MiniProgramEvent(miniProgramResp.extMsg == null ? "" : miniProgramResp.extMsg));
            }
        }
        // Runs after every branch, so this activity closes after any response, whether it was
        // recognised or not.
        finish();
    }
}
