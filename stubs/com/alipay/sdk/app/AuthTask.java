// Stand-in for the Alipay SDK's account authorisation (com.alipay.sdk.app.AuthTask), a sign-in
// service that needs the Alipay app and its servers: every authorisation is refused
// (resultStatus 4000, no auth code), as when Alipay is not available.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
