/*
 * Exposes one drawable resource id, the VIP top background, as a constant and through a singleton
 * getter.
 */
package pay;

import com.drarirel.funlove.pay.R;

public final class VipBackgroundHolder {

    static public final VipBackgroundHolder INSTANCE = new VipBackgroundHolder();
    public static final int vipTopBgRes = R.drawable.vip_top_bg;

    public final int getVipTopBgRes() {
        return vipTopBgRes;
    }
}
