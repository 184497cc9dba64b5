// Stand-in for the carrier one-click phone login SDK (com.mobile.auth.gatewayauth), which needs a
// SIM card and the carriers' servers: one-click login is never available here, so every token
// request fails and the caller falls back to typing the phone number.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {
    public static class Builder {
        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
