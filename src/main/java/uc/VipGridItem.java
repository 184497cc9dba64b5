package uc;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;

import result.HttpResult;

/** One cell of the me page's VIP/diamond grid, fed with the user's balances and offers. */
public interface VipGridItem {
    void setDiamond(float diamond);

    void setPoints(float points);

    /** A cell that shows no offer ignores the recharge type. */
    default void setRechargeType(UserRechargeTypeBean data) {
        DefaultImpls.setRechargeType(this, data);
    }

    void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> result);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void setRechargeType(VipGridItem item, UserRechargeTypeBean data) {
        }
    }
}
