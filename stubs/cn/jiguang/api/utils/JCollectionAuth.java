/* Stands in for the JPush core SDK's consent switch (cn.jiguang.api.utils.JCollectionAuth), which
 * needs its vendor's servers: nothing is collected or woken up whatever it is told. */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
