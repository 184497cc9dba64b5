// Stand-in for the carrier one-click phone login SDK (com.mobile.auth.gatewayauth), which needs a
// SIM card and the carriers' servers: one-click login is never available here, so every token
// request fails and the caller falls back to typing the phone number.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/** The look of the carrier's login page, which is never shown here: the settings are dropped. */
public class AuthUIConfig {
    /**
     * Each setter ignores its arguments and hands back the same builder, unlike the SDK's, which
     * stores the value for its login page, so chained setting calls still run through.
     */
    public static class Builder {
        public Builder setLogoHidden(boolean a0) {
            return this;
        }

        public Builder setSloganHidden(boolean a0) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean a0) {
            return this;
        }

        public Builder setSwitchAccText(String a0) {
            return this;
        }

        public Builder setSwitchAccTextColor(int a0) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int a0) {
            return this;
        }

        public Builder setAppPrivacyOne(String a0, String a1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String a0, String a1) {
            return this;
        }

        public Builder setAppPrivacyColor(int a0, int a1) {
            return this;
        }

        public Builder setPrivacyState(boolean a0) {
            return this;
        }

        public Builder setCheckboxHidden(boolean a0) {
            return this;
        }

        public Builder setPrivacyTextSizeDp(int a0) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable a0) {
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable a0) {
            return this;
        }

        public Builder setProtocolGravity(int a0) {
            return this;
        }

        public Builder setPrivacyMargin(int a0) {
            return this;
        }

        public Builder setNavHidden(boolean a0) {
            return this;
        }

        public Builder setStatusBarColor(int a0) {
            return this;
        }

        public Builder setStatusBarUIFlag(int a0) {
            return this;
        }

        public Builder setLightColor(boolean a0) {
            return this;
        }

        public Builder setNumberColor(int a0) {
            return this;
        }

        public Builder setNumberSizeDp(int a0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a0) {
            return this;
        }

        public Builder setSwitchOffsetY(int a0) {
            return this;
        }

        public Builder setPrivacyOffsetY(int a0) {
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable a0) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int a0) {
            return this;
        }

        public Builder setLogBtnTextColor(int a0) {
            return this;
        }

        public Builder setLogBtnHeight(int a0) {
            return this;
        }

        public Builder setLogBtnText(String a0) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int a0) {
            return this;
        }

        public Builder setAuthPageActIn(String a0, String a1) {
            return this;
        }

        public Builder setAuthPageActOut(String a0, String a1) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String a0) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String a0) {
            return this;
        }

        public Builder setScreenOrientation(int a0) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean a0) {
            return this;
        }

        public Builder setWebNavColor(int a0) {
            return this;
        }

        public Builder setWebNavTextColor(int a0) {
            return this;
        }

        /**
         * This gives a new, empty config, whatever was set on this builder.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
