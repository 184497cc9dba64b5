/*
 * Builds the male user's VIP row: an open/renew VIP entry plus a recharge slot whose single child
 * is swapped between discount, first-recharge and normal balance views. The constructor puts a
 * normal child in place at once, so currentLayout is set before any setter runs. setRechargeType
 * picks the child type from the bean, and setDiamond caches the balance and forwards it to the
 * current child. setVipInfoResult updates the VIP icon and caption. Clicks on the recharge slot go
 * to the pay service's diamond purchase screen.
 */
package com.drarirel.funlove.me.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.LayoutMeGridVipMaleBinding;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeContentBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.dorrolia.core.axis.Axis;

import router.Router;
import result.HttpResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import uc.VipGridItem;
import analytics.Analytics;

public final class MeGridVipMaleLayout extends LinearLayout implements VipGridItem {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    public final LayoutMeGridVipMaleBinding binding;
    /**
     * This is the child now shown inside rechargeLayout. It is replaced only by
     * resetToNormalLayout or by a change of child type in setRechargeType.
     */
    public VipGridItem currentLayout;
    /**
     * This holds the last balance given to setDiamond. It is replayed into a newly built normal
     * child, so a swap made after the balance arrived still shows it.
     */
    public float diamond;

    // Default-argument constructor: bit 2 of flags means the attribute set was left out.
    public MeGridVipMaleLayout(Context context, AttributeSet attributeSet, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, flags 2 makes the call use a null attribute set, which is how the
        // one-argument constructor calls it.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    public static final void onVipClick(View view) {
        Router.navigate$default(Router.INSTANCE, "/pay/vip?from=me", null, 0, 6, null);
    }

    /**
     * The context is the one captured in the constructor. The event is logged first, and nothing
     * opens when Axis has no IPayApiService.
     */
    public static final void onDiamondClick(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Analytics.INSTANCE.onEvent("MeDiamondClick");
        IPayApiService service = Axis.Companion.getService(IPayApiService.class);
        if (service != null) {
            IPayApiService.DefaultImpls.toDiamondPurchaseActivity$default(service, context, "me", null, null, 12, null);
        }
    }

    /**
     * Clears the slot and installs a fresh normal child filling it. The cached diamond is not
     * applied here, so the balance label stays at its inflated content until setDiamond or
     * setRechargeType runs.
     */
    public final void resetToNormalLayout() {
        this.binding.rechargeLayout.removeAllViews();
        MeGridVipMaleNormalLayout meGridVipMaleNormalLayout = new MeGridVipMaleNormalLayout(getContext(), null, 2, null);
        this.binding.rechargeLayout.addView(meGridVipMaleNormalLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.currentLayout = meGridVipMaleNormalLayout;
    }

    /**
     * The balance is cached before it is forwarded, so a child created later can receive it even
     * though the current child may ignore it.
     */
    @Override // uc.VipGridItem
    public void setDiamond(float diamond) {
        this.diamond = diamond;
        VipGridItem vipGridItem = this.currentLayout;
        if (vipGridItem != null) {
            vipGridItem.setDiamond(diamond);
        }
    }

    @Override // uc.VipGridItem
    public void setPoints(float points) {
    }

    @Override // uc.VipGridItem
    public void setRechargeType(UserRechargeTypeBean userRechargeTypeBean) {
        VipGridItem vipGridItem;
        LinearLayout layout;
        Intrinsics.checkNotNullParameter(userRechargeTypeBean, "data");
        // The interface default runs first, and only then is the child chosen.
        VipGridItem.DefaultImpls.setRechargeType(this, userRechargeTypeBean);
        int countdown = 0;
        if (userRechargeTypeBean.getCountdownRecharge() != null) {
            UserRechargeTypeContentBean countdownRecharge = userRechargeTypeBean.getCountdownRecharge();
            Integer num = null;
            if (countdownRecharge != null) {
                num = countdownRecharge.getCountdown();
            }
            // A missing countdown bean or a null countdown value both count as 0.
            countdown = num == null ? 0 : num.intValue();
        }
        // Discount layout while a countdown runs, else the first-recharge or the normal balance layout.
        if (countdown > 1) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The check is strict, so a countdown of 2 or more picks the discount view, while 1 or
            // 0 falls through to the first-recharge or normal checks.
            MeGridVipMaleDiscountLayout discountLayout = new MeGridVipMaleDiscountLayout(context, null, 2, null);
            vipGridItem = discountLayout;
            layout = discountLayout;
        } else if (userRechargeTypeBean.getFirstRecharge() != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            MeGridVipMaleFirstLayout firstLayout = new MeGridVipMaleFirstLayout(context, null, 2, null);
            vipGridItem = firstLayout;
            layout = firstLayout;
        } else {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            MeGridVipMaleNormalLayout normalLayout = new MeGridVipMaleNormalLayout(context, null, 2, null);
            vipGridItem = normalLayout;
            layout = normalLayout;
            // The cached balance is applied only when it is above zero; a balance of exactly 0
            // leaves the new normal child as it was inflated.
            float diamond = this.diamond;
            if (diamond > 0.0f) {
                normalLayout.setDiamond(diamond);
            }
        }
        // Swap the child only when its type changes.
        VipGridItem current = this.currentLayout;
        // Only the runtime classes are compared. If the type is unchanged, for example normal
        // after the constructor's normal, the new instance is dropped and the existing child stays
        // in the slot.
        if (!Intrinsics.areEqual(current != null ? current.getClass() : null, vipGridItem.getClass())) {
            this.currentLayout = vipGridItem;
            // The child gets the bean before it is added.
            vipGridItem.setRechargeType(userRechargeTypeBean);
            // The old child is removed before the new one is added, so the slot never holds two
            // children.
            this.binding.rechargeLayout.removeAllViews();
            this.binding.rechargeLayout.addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    @Override // uc.VipGridItem
    public void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> httpResult) {
        Intrinsics.checkNotNullParameter(httpResult, "result");
        VipInfoResp resp = httpResult.getData();
        // When there is no data, the method returns early and the icon and caption keep their last
        // values.
        if (resp == null) {
            return;
        }
        if (resp.isVip() == 1) {
            this.binding.activateVipIcon.setImageResource(R.drawable.text_renew_vip);
            this.binding.myVipText.setText(resp.getOpenDesc());
            return;
        }
        this.binding.activateVipIcon.setImageResource(R.drawable.text_open_vip);
        this.binding.myVipText.setText(resp.getVipDesc());
    }

    public MeGridVipMaleLayout(Context context) {
        this(context, null, 2, null);
    }

    /**
     * resetToNormalLayout must run after the binding is assigned, because it fills
     * binding.rechargeLayout and sets currentLayout.
     */
    public MeGridVipMaleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        LayoutMeGridVipMaleBinding layoutMeGridVipMaleBinding = LayoutMeGridVipMaleBinding.inflate(from, this);
        this.binding = layoutMeGridVipMaleBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        layoutMeGridVipMaleBinding.openVipLayout.setOnClickListener(view -> onVipClick(view));
        // The listener sits on the recharge container itself, so it stays in place when the child
        // view inside is swapped.
        layoutMeGridVipMaleBinding.rechargeLayout.setOnClickListener(view -> onDiamondClick(context, view));
        resetToNormalLayout();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
