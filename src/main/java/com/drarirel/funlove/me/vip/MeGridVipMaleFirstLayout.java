/*
 * Holds the male user's first-recharge slot: it inflates a fixed layout and otherwise does very
 * little. The VIP result goes through a non-null check, the recharge type goes to the interface
 * default, and diamond and points values leave the view unchanged.
 */
package com.drarirel.funlove.me.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.databinding.LayoutMeGridVipMaleFirstBinding;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;

import result.HttpResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import uc.VipGridItem;

public final class MeGridVipMaleFirstLayout extends LinearLayout implements VipGridItem {
    public final LayoutMeGridVipMaleFirstBinding binding;

    // Default-argument constructor: bit 2 of flags means the attribute set was left out.
    public MeGridVipMaleFirstLayout(Context context, AttributeSet attributeSet, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, flags 2 makes the call use a null attribute set whatever attributeSet was
        // passed.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    @Override // uc.VipGridItem
    public void setDiamond(float diamond) {
    }

    @Override // uc.VipGridItem
    public void setPoints(float points) {
    }

    @Override // uc.VipGridItem
    public void setRechargeType(UserRechargeTypeBean userRechargeTypeBean) {
        // The interface's default handling is used because the bean does not change this layout.
        VipGridItem.DefaultImpls.setRechargeType(this, userRechargeTypeBean);
    }

    @Override // uc.VipGridItem
    public void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> httpResult) {
        // The result is only checked for null, and no view is updated from it.
        Intrinsics.checkNotNullParameter(httpResult, "result");
    }

    public MeGridVipMaleFirstLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * The binding is inflated with this layout as its parent, and no click listeners are attached
     * here.
     */
    public MeGridVipMaleFirstLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.binding = LayoutMeGridVipMaleFirstBinding.inflate(from, this);
    }
}
