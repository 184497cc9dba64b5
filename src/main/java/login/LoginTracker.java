/*
 * Maps login funnel steps to analytics events. Each track method sends its plain event and, while
 * AppInfo reports the first-launch period, first also sends a matching "First"-prefixed event, so
 * that period yields two events per call. trackLoginResult and trackLoginFail pick the event from
 * a login type string: "quick", "sms" or "wechat". For "wechat", fromPhoneLogin chooses between
 * the phone-page and WX-page variants.
 */
package login;

import app.appinfo.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class LoginTracker {
    /**
     * Shared instance; the dispatch methods call the event methods through it.
     */
    public static final LoginTracker instance = new LoginTracker();

    public final void trackLoginResult(String loginType, boolean fromPhoneLogin) {
        // A null or unrecognised loginType sends no event.
        if (loginType != null) {
            int hashCode = loginType.hashCode();
            // The hashCode tests only narrow the branch and equals decides. A string with a
            // matching hash but different text sends nothing.
            if (hashCode != -791770330) {
                if (hashCode != 114009) {
                    if (hashCode == 107947501 && loginType.equals("quick")) {
                        instance.trackQuickLoginSuccess();
                        return;
                    }
                    return;
                } else if (loginType.equals("sms")) {
                    instance.trackPhoneSmsLoginSuccess();
                    return;
                } else {
                    return;
                }
            } else if (loginType.equals("wechat")) {
                if (fromPhoneLogin) {
                    instance.trackPhoneWxLoginCancel();
                    return;
                } else {
                    instance.trackWxLoginCancel();
                    return;
                }
            } else {
                return;
            }
        }
    }

    public final void trackLoginFail(String loginType, String code, boolean fromPhoneLogin) {
        // code must be non-null. loginType may be null, in which case nothing is sent.
        Intrinsics.checkNotNullParameter(code, "code");
        if (loginType != null) {
            int hashCode = loginType.hashCode();
            // Uses the same dispatch as trackLoginResult, with each branch passing code as the
            // event parameter.
            if (hashCode != -791770330) {
                if (hashCode != 114009) {
                    if (hashCode == 107947501 && loginType.equals("quick")) {
                        instance.trackQuickLoginFail(code);
                        return;
                    }
                    return;
                } else if (loginType.equals("sms")) {
                    instance.trackPhoneSmsLoginFail(code);
                    return;
                } else {
                    return;
                }
            } else if (loginType.equals("wechat")) {
                if (fromPhoneLogin) {
                    instance.trackPhoneWxLoginFail(code);
                    return;
                } else {
                    instance.trackWxLoginFail(code);
                    return;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Events with no parameter go through trackEvent, while the failure events below pass their
     * code through trackEventWithParam.
     */
    public final void trackPhoneLoginButtonClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneBtnClick");
    }

    public final void trackPhoneLoginSubmitClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneLoginBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneLoginBtnClick");
    }

    public final void trackPhoneLoginPageShow() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneLoginPageShow");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneLoginPageShow");
    }

    public final void trackPhoneWxLoginClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneWXLoginBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneWXLoginBtnClick");
    }

    public final void trackPhoneWxLoginCancel() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneWXLoginCancel");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneWXLoginCancel");
    }

    /**
     * code is passed unchanged to both events.
     */
    public final void trackPhoneWxLoginFail(String code) {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEventWithParam("FirstLoginPhoneWXLoginFail", code);
        }
        Analytics.INSTANCE.trackEventWithParam("LoginPhoneWXLoginFail", code);
    }

    /**
     * Its success and failure counterparts, trackQuickLoginSuccess and trackQuickLoginFail, are
     * reached through the dispatch methods.
     */
    public final void trackQuickLoginClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginQuickLoginBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginQuickLoginBtnClick");
    }

    public final void trackQuickLoginPageShow() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginQuickLoginPageShow");
        }
        Analytics.INSTANCE.trackEvent("LoginQuickLoginPageShow");
    }

    public final void trackQuickLoginWxClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginQuickLoginWXBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginQuickLoginWXBtnClick");
    }

    public final void trackWxLoginClick() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginWXLoginBtnClick");
        }
        Analytics.INSTANCE.trackEvent("LoginWXLoginBtnClick");
    }

    public final void trackWxLoginCancel() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginWXLoginCancel");
        }
        Analytics.INSTANCE.trackEvent("LoginWXLoginCancel");
    }

    /**
     * errorCode must be non-null, because toString() is called on it. The other failure methods
     * pass their code straight through.
     */
    public final void trackWxLoginFail(String errorCode) {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEventWithParam("FirstLoginWXLoginFail", errorCode.toString());
        }
        Analytics.INSTANCE.trackEventWithParam("LoginWXLoginFail", errorCode.toString());
    }

    public final void trackWxLoginPageShow() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginWXPageShow");
        }
        Analytics.INSTANCE.trackEvent("LoginWXPageShow");
    }

    /**
     * Reached from trackLoginFail for "quick".
     */
    public final void trackQuickLoginFail(String code) {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEventWithParam("FirstLoginQuickLoginFail", code);
        }
        Analytics.INSTANCE.trackEventWithParam("LoginQuickLoginFail", code);
    }

    /**
     * Reached from trackLoginResult for "quick".
     */
    public final void trackQuickLoginSuccess() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginQuickLoginSuccess");
        }
        Analytics.INSTANCE.trackEvent("LoginQuickLoginSuccess");
    }

    /**
     * Reached from trackLoginFail for "sms", passing code as the parameter of both events.
     */
    public final void trackPhoneSmsLoginFail(String code) {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEventWithParam("FirstLoginPhoneSMSLoginFail", code);
        }
        Analytics.INSTANCE.trackEventWithParam("LoginPhoneSMSLoginFail", code);
    }

    /**
     * Reached from trackLoginResult for "sms".
     */
    public final void trackPhoneSmsLoginSuccess() {
        if (AppInfo.INSTANCE.isWithinFirstLaunchPeriod()) {
            Analytics.INSTANCE.trackEvent("FirstLoginPhoneSMSLoginSuccess");
        }
        Analytics.INSTANCE.trackEvent("LoginPhoneSMSLoginSuccess");
    }
}
