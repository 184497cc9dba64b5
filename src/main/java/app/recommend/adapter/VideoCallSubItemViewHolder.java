/*
 * Shows one user in the discount video call module: a square avatar sized to the screen width, an
 * online badge and a free-or-price label. Tapping the item starts a video call with that user.
 * bind keeps the item in currentData and binds the KvoBinder to its user info. A video-call-free
 * change then reaches updateVideoCallFree, which refreshes the price label from currentData. The
 * click path reads currentData too, so a tap before any bind does nothing.
 */
package app.recommend.adapter;

import android.app.Activity;
import android.view.View;

import com.drarirel.funlove.appbase.biz.user.pojo.RecommendUserInfo;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.api.ICallApiService;
import com.drarirel.funlove.call.api.pojo.CreateOrAnswerCallParam;
import com.drarirel.funlove.home.api.RecommendData;
import com.drarirel.funlove.home.databinding.AdapterRecommendDiscountVideoCallModuleSubItemBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.core.axis.Axis;

import app.activity.ActivityStackManager;

import holder.BaseItemViewHolder;

import image.ImageLoader;

import kvo.KvoBinder;

import kvo.KvoEvent;

import display.ScreenUtils;

import ui.ViewUtils;

public final class VideoCallSubItemViewHolder extends BaseItemViewHolder<RecommendData> {
    public final AdapterRecommendDiscountVideoCallModuleSubItemBinding binding;
    public RecommendData currentData;
    public final int itemSize;
    public final KvoBinder kvoHelper;

    public VideoCallSubItemViewHolder(AdapterRecommendDiscountVideoCallModuleSubItemBinding adapterRecommendDiscountVideoCallModuleSubItemBinding) {
        super(adapterRecommendDiscountVideoCallModuleSubItemBinding.getRoot());
        this.binding = adapterRecommendDiscountVideoCallModuleSubItemBinding;
        // Icon size scales with the screen width (78 of 360)
        int size = (ScreenUtils.getScreenWidth() * 78) / 360;
        this.itemSize = size;
        this.kvoHelper = new KvoBinder(this);
        adapterRecommendDiscountVideoCallModuleSubItemBinding.ivIcon.getLayoutParams().width = size;
        adapterRecommendDiscountVideoCallModuleSubItemBinding.ivIcon.getLayoutParams().height = size;
        // The click listener is set once here and reads currentData at click time, so it follows
        // whatever data the holder was last bound to.
        adapterRecommendDiscountVideoCallModuleSubItemBinding.getRoot().setOnClickListener(view -> onItemClick(this, view));
    }

    public static final void onItemClick(VideoCallSubItemViewHolder videoCallSubItemViewHolder, View view) {
        RecommendData recommendData = videoCallSubItemViewHolder.currentData;
        if (recommendData != null) {
            videoCallSubItemViewHolder.startVideoCall(recommendData);
        }
    }

    public final void startVideoCall(RecommendData recommendData) {
        UserInfo userInfo = recommendData.getUserInfo();
        if (userInfo != null) {
            // The call starts from the topmost activity. If the user info is null, there is no top
            // activity, or the call service lookup returns null, the tap does nothing.
            Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
            if (topActivity != null) {
                // The call is tagged with the "recommend_list" source and carries the uid, the IM
                // account id and the full user info.
                CreateOrAnswerCallParam createOrAnswerCallParam = new CreateOrAnswerCallParam("recommend_list", userInfo.getUid(), userInfo.getImAccId(), recommendData.getUserInfo(), 0, 0, 0, false, false, false, null, 0L, 3968, null);
                ICallApiService iCallApiService = Axis.Companion.getService(ICallApiService.class);
                if (iCallApiService != null) {
                    iCallApiService.createCallParam(topActivity, createOrAnswerCallParam);
                }
            }
        }
    }

    // Shows "free" or the diamond price
    public final void updatePriceView(boolean free, String price) {
        // Free hides the diamond icon and the price and shows the free label. Otherwise it does
        // the reverse and sets the price text each time.
        if (free) {
            ViewUtils.gone(this.binding.tvDiamondIcon);
            ViewUtils.gone(this.binding.tvPrice);
            ViewUtils.show(this.binding.tvFree);
            return;
        }
        ViewUtils.gone(this.binding.tvFree);
        ViewUtils.show(this.binding.tvDiamondIcon);
        ViewUtils.show(this.binding.tvPrice);
        this.binding.tvPrice.setText(price);
    }

    @KvoMethodAnnotation(name = "kvo_video_call_free", sourceClass = RecommendUserInfo.class)
    public final void updateVideoCallFree(KvoEvent kvoEvent) {
        RecommendData recommendData = this.currentData;
        if (recommendData != null) {
            RecommendUserInfo userInfo = recommendData.getUserInfo();
            if (userInfo != null) {
                boolean videoCallFree = userInfo.getVideoCallFree();
                String videoPriceText = userInfo.getVideoPriceText();
                // A null price text becomes an empty string, so the price view is shown blank
                // rather than given null.
                if (videoPriceText == null) {
                    videoPriceText = "";
                }
                updatePriceView(videoCallFree, videoPriceText);
            }
        }
    }

    @Override
    public void bind(RecommendData recommendData) {
        this.currentData = recommendData;
        RecommendUserInfo userInfo = recommendData.getUserInfo();
        if (userInfo != null) {
            // Old bindings are dropped before the new user is bound, so a recycled item no longer
            // reacts to the previous user's video call changes.
            this.kvoHelper.unbindAll();
            this.kvoHelper.bind(userInfo);
            RoundedImageView roundedImageView = this.binding.ivIcon;
            UserInfo userInfo2 = recommendData.getUserInfo();
            ImageLoader.loadImage(roundedImageView, userInfo2 != null ? userInfo2.getAvatar() : null, 0, null, 6, null);
            FMImageView fMImageView = this.binding.ivOnlineTag;
            UserInfo userInfo3 = recommendData.getUserInfo();
            ViewUtils.setVisible(fMImageView, userInfo3 != null && userInfo3.isOnline());
        }
    }

    @Override
    public void onDetach() {
        // Unbinding here stops price updates while the item is detached.
        this.kvoHelper.unbindAll();
    }
}
