/*
 * Builds the female user's VIP row on the "me" screen: an open/renew VIP entry, a points balance
 * and a recharge entry, each child view wired to its own click action. Each constructor inflates
 * the same binding into this horizontal, vertically centred row and attaches the three click
 * listeners. The VipGridItem setters then fill the views: setPoints writes the formatted points
 * balance, and setVipInfoResult switches the VIP icon and its caption. Clicks either follow a
 * router path, start the points task center activity, or hand off to the pay service for diamond
 * purchase.
 */
package com.drarirel.funlove.me.vip;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.LayoutMeGridVipFemaleBinding;
import com.drarirel.funlove.me.pointstask.view.PointsTaskCenterActivity;
import com.drarirel.funlove.me.service.pojo.UserRechargeTypeBean;
import com.drarirel.funlove.me.service.pojo.VipInfoResp;
import com.drarirel.funlove.pay.api.IPayApiService;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.core.axis.Axis;

import router.Router;
import viewutil.NumberFormatUtil;
import result.HttpResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import uc.VipGridItem;
import analytics.Analytics;

public final class MeGridVipFemaleLayout extends LinearLayout implements VipGridItem {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;
    /**
     * Set once in each constructor before any listener is attached, so the setters and click
     * handlers can always reach the child views through it.
     */
    public final LayoutMeGridVipFemaleBinding binding;

    /**
     * The handler is static and reads no instance state, so the clicked view is ignored and the
     * destination is always the VIP pay route with "me" as its origin.
     */
    public static final void onVipClick(View view) {
        Router.navigate$default(Router.INSTANCE, "/pay/vip?from=me", null, 0, 6, null);
    }

    /**
     * Because the handler is static, the row is passed in explicitly and its context is used to
     * launch the points task center.
     */
    public static final void onPointsClick(MeGridVipFemaleLayout meGridVipFemaleLayout, View view) {
        Intrinsics.checkNotNullParameter(meGridVipFemaleLayout, "this$0");
        Context context = meGridVipFemaleLayout.getContext();
        meGridVipFemaleLayout.getContext().startActivity(new Intent(context, PointsTaskCenterActivity.class));
    }

    /**
     * The click event is logged before the service lookup, so it is recorded even when Axis has no
     * IPayApiService registered and nothing opens.
     */
    public static final void onDiamondClick(MeGridVipFemaleLayout meGridVipFemaleLayout, View view) {
        Intrinsics.checkNotNullParameter(meGridVipFemaleLayout, "this$0");
        Analytics.INSTANCE.onEvent("MeDiamondClick");
        IPayApiService service = Axis.Companion.getService(IPayApiService.class);
        if (service != null) {
            Context context = meGridVipFemaleLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            IPayApiService.DefaultImpls.toDiamondPurchaseActivity$default(service, context, "me", null, null, 12, null);
        }
    }

    @Override // uc.VipGridItem
    public void setDiamond(float diamond) {
    }

    /**
     * The points value is passed straight to NumberFormatUtil, which decides how it appears in the
     * integral label; each call replaces the previous text.
     */
    @Override // uc.VipGridItem
    public void setPoints(float points) {
        FMTextView txtIntegral = this.binding.integralText;
        Intrinsics.checkNotNullExpressionValue(txtIntegral, "vb.txtIntegral");
        NumberFormatUtil.setNumberText(txtIntegral, points);
    }

    /**
     * This row has no view of its own for the recharge type, so the interface's default handling
     * is used.
     */
    @Override // uc.VipGridItem
    public void setRechargeType(UserRechargeTypeBean userRechargeTypeBean) {
        VipGridItem.DefaultImpls.setRechargeType(this, userRechargeTypeBean);
    }

    /**
     * The icon and caption change together: a member sees the renew icon with the open
     * description, anyone else sees the open icon with the VIP description.
     */
    @Override // uc.VipGridItem
    public void setVipInfoResult(HttpResult<VipInfoResp, HttpErrorRsp> httpResult) {
        Intrinsics.checkNotNullParameter(httpResult, "result");
        VipInfoResp resp = httpResult.getData();
        // When there is no data, for example after a failed request, the method returns early and
        // the icon and caption keep their last values.
        if (resp == null) {
            return;
        }
        // Only the exact value 1 counts as a member; 0 or any other number falls through to the
        // open-VIP branch.
        if (resp.isVip() == 1) {
            this.binding.activateVipIcon.setImageResource(R.drawable.text_renew_vip);
            this.binding.myVip.setText(resp.getOpenDesc());
            return;
        }
        this.binding.activateVipIcon.setImageResource(R.drawable.text_open_vip);
        this.binding.myVip.setText(resp.getVipDesc());
    }

    /**
     * All three constructors repeat the same steps, so a change to the inflation or the listeners
     * must be copied into each of them.
     */
    public MeGridVipFemaleLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        // The layout is inflated with this row as its parent, so its views become children of this
        // LinearLayout.
        LayoutMeGridVipFemaleBinding layoutMeGridVipFemaleBinding = LayoutMeGridVipFemaleBinding.inflate(from, this);
        this.binding = layoutMeGridVipFemaleBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        layoutMeGridVipFemaleBinding.openVipLayout.setOnClickListener(view -> onVipClick(view));
        MeGridVipFemaleLayout layout = this;
        // The local reference to this row is captured so the static handlers receive the row whose
        // context they use.
        layoutMeGridVipFemaleBinding.integralLayout.setOnClickListener(view -> onPointsClick(layout, view));
        layoutMeGridVipFemaleBinding.rechargeLayout.setOnClickListener(view -> onDiamondClick(layout, view));
    }

    public MeGridVipFemaleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        LayoutMeGridVipFemaleBinding layoutMeGridVipFemaleBinding = LayoutMeGridVipFemaleBinding.inflate(from, this);
        this.binding = layoutMeGridVipFemaleBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        layoutMeGridVipFemaleBinding.openVipLayout.setOnClickListener(view -> onVipClick(view));
        MeGridVipFemaleLayout layout = this;
        layoutMeGridVipFemaleBinding.integralLayout.setOnClickListener(view -> onPointsClick(layout, view));
        layoutMeGridVipFemaleBinding.rechargeLayout.setOnClickListener(view -> onDiamondClick(layout, view));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * This variant also forwards a default style attribute to LinearLayout; after that it sets up
     * the row exactly as the other two constructors do.
     */
    public MeGridVipFemaleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        LayoutMeGridVipFemaleBinding layoutMeGridVipFemaleBinding = LayoutMeGridVipFemaleBinding.inflate(from, this);
        this.binding = layoutMeGridVipFemaleBinding;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        layoutMeGridVipFemaleBinding.openVipLayout.setOnClickListener(view -> onVipClick(view));
        MeGridVipFemaleLayout layout = this;
        layoutMeGridVipFemaleBinding.integralLayout.setOnClickListener(view -> onPointsClick(layout, view));
        layoutMeGridVipFemaleBinding.rechargeLayout.setOnClickListener(view -> onDiamondClick(layout, view));
    }
}
