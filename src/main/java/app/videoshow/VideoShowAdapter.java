/*
 * Adapts a list of VideoShowUserInfo items to video-show cards. Each full bind asks VideoPreloader
 * to preload the item's video URL with its position, then lets the view holder fill the thumbnail,
 * blurred cover, user strip and like/follow state. Partial updates arrive as string payloads, and
 * each payload refreshes one part of the card. When a card leaves the window, its preload is
 * cancelled by URL. Clicks go to the VideoShowActionListener the holder got when it was created,
 * so setActionListener must run before holders are made; older holders keep the previous, possibly
 * null, listener.
 */
package app.videoshow;

import avatar.AvatarLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.widget.VideoShowBottomUserLayout;
import com.drarirel.funlove.user.R;
import com.drarirel.funlove.user.api.pojo.VideoCallButtonInfo;
import com.drarirel.funlove.user.databinding.ItemHomeVideShowBinding;
import com.drarirel.funlove.user.service.protocol.VideoShowUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.video.VideoProxyCache;

import preload.VideoPreloader;

import adapter.BaseListAdapter;
import adapter.BaseListViewHolder;

import image.ImageLoader;

import user.UserManager;

public final class VideoShowAdapter extends BaseListAdapter<VideoShowUserInfo, VideoShowAdapter.VideoShowViewHolder> {
    public static final int PRELOAD_COUNT;
    /**
     * Read only in onCreateDefViewHolder, so changing it later does not reach holders that already
     * exist.
     */
    public VideoShowActionListener actionListener;
    public static final VideoShowAdapter.Companion Companion;

    public VideoShowAdapter() {
        super((List) (new ArrayList()));
    }

    @Override
    public void convert(VideoShowViewHolder helper, VideoShowUserInfo item) {
        // A null item is skipped entirely: nothing is preloaded and the holder keeps whatever it
        // showed before. The preload call passes the holder's layout position along with the URL
        // and comes before bind.
        if (item != null) {
            VideoPreloader preloader = VideoPreloader.getPreloader(this.mContext);
            String videoShowUrl = item.getVideoShowUrl();
            preloader.preload(videoShowUrl, helper.getLayoutPosition());
            helper.bind(item);
        }
    }

    @Override
    public void convertPayloads(VideoShowViewHolder helper, VideoShowUserInfo item, List<Object> payloads) {
        // Each payload key is tested on its own, so one notification may carry several keys and
        // refresh several parts of the card; unknown keys change nothing beyond what the base
        // class does.
        super.convertPayloads(helper, item, payloads);
        if (payloads.contains("call_button_payloads") && item != null) {
            VideoCallButtonInfo callButtonInfo = item.getButtonInfo();
            // A null button title becomes an empty string, matching the blank price that bind
            // sets; with no button info the price text is left as it was.
            if (callButtonInfo != null) {
                String title = callButtonInfo.getTitle();
                if (title == null) {
                    title = "";
                }
                helper.setCallPriceInfo(title);
            }
        }

        if (payloads.contains("say_hi_button_payloads") && item != null) {
            VideoCallButtonInfo callButtonInfo = item.getButtonInfo();
            // The chat flag is applied only when the item has button info, even though the flag
            // itself is read from the item, not from the button info.
            if (callButtonInfo != null) {
                boolean canPrivateChat = item.getCanPrivateChat();
                helper.setCanPrivateChat(canPrivateChat);
            }
        }

        // Unlike the two keys above, the remaining keys still update the card when the item is
        // null, resetting it to hidden call button, not followed, not liked and zero likes.
        if (payloads.contains("show_call_button_payloads")) {
            boolean shouldShowCallBtn = false;
            if (item != null) {
                shouldShowCallBtn = item.getShowCallButton();
            }
            helper.setCallButtonVisible(shouldShowCallBtn);
        }

        if (payloads.contains("user_flow_payloads")) {
            boolean flowed = false;
            if (item != null) {
                flowed = item.isUserFollow();
            }
            helper.setFollowed(flowed);
        }

        if (payloads.contains("video_show_like_payloads")) {
            boolean licked = false;
            if (item != null) {
                licked = item.isLikeVideoShow();
            }
            helper.setLiked(licked);
            long videoShowLikes = 0L;
            if (item != null) {
                videoShowLikes = item.getVideoShowLikes();
            }
            helper.setLikeNumber(videoShowLikes);
        }

    }

    @Override
    public VideoShowViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The current actionListener is captured once per holder here; the binding is inflated
        // without attaching to the parent, because the list attaches item views itself.
        LayoutInflater inflater = LayoutInflater.from(parent != null ? parent.getContext() : null);

        ItemHomeVideShowBinding binding = ItemHomeVideShowBinding.inflate(inflater, parent, false);
        VideoShowAdapter.VideoShowActionListener listener = this.actionListener;
        return new VideoShowViewHolder(binding, listener);
    }

    @Override
    public void onViewDetachedFromWindow(VideoShowViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        List<VideoShowUserInfo> data = this.mData;
        // The item is looked up by the holder's layout position; getOrNull yields null when that
        // position is outside the data, such as -1 for a holder with no position, and then no
        // preload is cancelled. Items without a video URL have nothing to cancel either.
        UserInfo info = (UserInfo) CollectionsKt.getOrNull(data, holder.getLayoutPosition());
        if (info != null) {
            String url = info.getVideoShowUrl();
            if (url != null) {
                VideoPreloader.getPreloader(this.mContext).cancel(url);
            }
        }
    }

    public final void setActionListener(VideoShowAdapter.VideoShowActionListener listener) {
        this.actionListener = listener;
    }

    static {
        Companion = new VideoShowAdapter.Companion((DefaultConstructorMarker) null);
        PRELOAD_COUNT = 8;
    }

    public static final class VideoShowViewHolder extends BaseListViewHolder {
        public final ItemHomeVideShowBinding binding;
        public final VideoShowActionListener actionListener;

        public VideoShowViewHolder(ItemHomeVideShowBinding vb, VideoShowAdapter.VideoShowActionListener actionListener) {
            super(vb.getRoot());
            this.binding = vb;
            this.actionListener = actionListener;
        }

        /**
         * Handles a tap on the video area. Only an item not yet liked, viewed while the current
         * user info reports male, reaches onLikeClick. With no user info, or an already liked
         * item, the tap does nothing.
         */
        public static final void onVideoShowClick(VideoShowUserInfo info, VideoShowAdapter.VideoShowViewHolder holder) {
            if (!info.isLikeVideoShow()) {
                UserManager userManager = UserManager.INSTANCE;
                boolean shouldShowAwardPanel = false;
                UserInfo userInfo = userManager.getUserInfo();
                if (userInfo != null && userInfo.isMale()) {
                    shouldShowAwardPanel = true;
                }

                if (shouldShowAwardPanel) {
                    VideoShowActionListener actionListener = holder.actionListener;
                    if (actionListener != null) {
                        actionListener.onLikeClick(info);
                    }
                }
            }
        }

        /**
         * Sets every part of the card from the item, so a reused holder shows nothing from its
         * previous item. The call price is blanked and the call button hidden until the matching
         * payloads arrive.
         */
        public final void bind(VideoShowUserInfo info) {
            this.setCallPriceInfo("");
            ImageView imageView = (ImageView) this.binding.tiktokView.findViewById(R.id.iv_thumb);
            ImageLoader.loadImage(imageView, info.getVideoShowCover(), 0, null, 6, null);
            // Vertical videos fill the height and are cropped (width WRAP_CONTENT, height
            // MATCH_PARENT); other videos fill the width and fit inside the view (width
            // MATCH_PARENT, height WRAP_CONTENT).
            if (info.isVerticalVideoShow()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = -2;
                layoutParams.height = -1;
                imageView.setLayoutParams(layoutParams);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -2;
                imageView.setLayoutParams(layoutParams);
            }

            // Each bind replaces this listener, so a tap always reports the item from the latest
            // bind on this holder.
            this.binding.tiktokView.setOnVideoShowClickListener(() -> onVideoShowClick(info, this));
            VideoShowBottomUserLayout userLayout = this.binding.userInfo;
            userLayout.setUserInfo((UserInfo) info);
            this.setCallButtonVisible(false);
            this.setLiked(info.isLikeVideoShow());
            this.setFollowed(info.isUserFollow());
            this.setLikeNumber(info.getVideoShowLikes());
            // Each callback reads the holder's listener at click time and forwards this bind's
            // item; a null listener makes the click a no-op.
            userLayout.setMOperateLayoutListener(new VideoShowBottomUserLayout.OperateListener() {
                @Override
                public void onSayHiClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onItemClick(info);
                    }
                }

                @Override
                public void onVideoCallClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onCallClick(info);
                    }
                }

                @Override
                public void onFollowClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onSayHiClick(info);
                    }
                }

                @Override
                public void onUserAreaClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onFollowClick(info);
                    }

                }

                @Override
                public void onLikeClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onLikeClick(info);
                    }

                }

                @Override
                public void onBottomButtonClick() {
                    VideoShowActionListener actionListener = VideoShowViewHolder.this.getActionListener();
                    if (actionListener != null) {
                        actionListener.onAvatarClick(info);
                    }

                }
            });
            VideoProxyCache proxyCache = VideoProxyCache.INSTANCE;
            String videoShowUrl = info.getVideoShowUrl();
            // A missing video URL throws NullPointerException here, after the rest of the card is
            // bound but before the proxy URL and blurred cover are set.
            Objects.requireNonNull(videoShowUrl);
            // The proxied URL is written onto the item object, not onto the view.
            info.setProxyUrl(proxyCache.getProxyUrl(videoShowUrl));
            AvatarLoader.loadBlur(this.binding.ivBlurCover, info.getVideoShowCover(), 0, 0, 0, 14, null);
        }

        public final VideoShowActionListener getActionListener() {
            return this.actionListener;
        }

        public final ItemHomeVideShowBinding getBinding() {
            return this.binding;
        }

        /**
         * Each setter below forwards to one method of the bottom user layout; convertPayloads uses
         * them to update a single part of the card without a full bind.
         */
        public final void setCanPrivateChat(boolean canPrivateChat) {
            this.binding.userInfo.setCanPrivateChat(canPrivateChat);
        }

        public final void setCallPriceInfo(String title) {
            this.binding.userInfo.setUserCallPriceInfo(title);
        }

        public final void setFollowed(boolean followed) {
            this.binding.userInfo.setUserFollowed(followed);
        }

        public final void setLiked(boolean liked) {
            this.binding.userInfo.setVideoShowLicked(liked);
        }

        public final void setLikeNumber(long likeNumber) {
            this.binding.userInfo.setUserLikeNumber(likeNumber);
        }

        public final void setCallButtonVisible(boolean visible) {
            this.binding.userInfo.setBottomButtonVisible(visible);
        }

    }

    /**
     * Receives user actions from a card, each with the item the card was last bound to; the holder
     * skips the call when its listener is null.
     */
    public interface VideoShowActionListener {
        void onItemClick(VideoShowUserInfo userInfo);

        void onCallClick(VideoShowUserInfo userInfo);

        void onSayHiClick(VideoShowUserInfo userInfo);

        void onFollowClick(VideoShowUserInfo userInfo);

        void onAvatarClick(VideoShowUserInfo userInfo);

        void onLikeClick(VideoShowUserInfo userInfo);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
