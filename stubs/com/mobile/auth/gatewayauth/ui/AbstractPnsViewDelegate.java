// Stand-in for the carrier one-click phone login SDK (com.mobile.auth.gatewayauth), which needs a
// SIM card and the carriers' servers: one-click login is never available here, so every token
// request fails and the caller falls back to typing the phone number.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View contentView);

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
