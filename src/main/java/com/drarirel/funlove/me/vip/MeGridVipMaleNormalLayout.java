/*
 * Holds the male user's normal recharge slot, which shows a diamond balance label. setDiamond
 * rewrites that label on every call. The other VipGridItem setters either defer to the interface
 * default or only check their argument for null. MeGridVipMaleLayout creates this view, through
 * the flags constructor, as its default child and as the fallback in setRechargeType.
 */
package com.drarirel.funlove.me.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.databinding.LayoutMeGridVipMaleNormalBinding;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;

import viewutil.NumberFormatUtil;
import result.HttpResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import uc.VipGridItem;

public final class MeGridVipMaleNormalLayout extends LinearLayout implements VipGridItem {
    public final LayoutMeGridVipMaleNormalBinding binding;

    // Default-argument constructor: bit 2 of flags means the attribute set was left out.
    public MeGridVipMaleNormalLayout(Context context, AttributeSet attributeSet, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, flags 2 makes the call use a null attribute set, which is how the
        // one-argument constructor and the parent row call it.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    /**
     * Each call replaces the whole label with a fixed balance prefix followed by
     * NumberFormatUtil's rendering of the value. For example, 12.0f is boxed and formatted there,
     * so the number's final look depends on that utility.
     */
    @Override // uc.VipGridItem
    public void setDiamond(float diamond) {
        this.binding.chargeGiftText.setText("余额：" + NumberFormatUtil.formatNumber(Float.valueOf(diamond)));
    }

    @Override // uc.VipGridItem
    public void setPoints(float points) {
    }

    /**
     * The interface's default handling is used for the recharge bean.
     */
    @Override // uc.VipGridItem
    public void setRechargeType(UserRechargeTypeBean userRechargeTypeBean) {
        VipGridItem.DefaultImpls.setRechargeType(this, userRechargeTypeBean);
    }

    @Override // uc.VipGridItem
    public void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> httpResult) {
        // Only the non-null check is done, and the VIP result does not change this slot.
        Intrinsics.checkNotNullParameter(httpResult, "result");
    }

    public MeGridVipMaleNormalLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * The binding is inflated with this layout as its parent. The balance label keeps its inflated
     * content until setDiamond is called.
     */
    public MeGridVipMaleNormalLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.binding = LayoutMeGridVipMaleNormalBinding.inflate(from, this);
    }
}
