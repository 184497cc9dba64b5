/*
 * Renders the user strip under a video entry: avatar, nickname, a joined line of profile facts,
 * verification and online badges, and action buttons. The two-argument constructor inflates the
 * binding and sends six child clicks through static handlers to whatever OperateListener is
 * current. setUserInfo fills every field and hides the say-hi, video-call, like and follow
 * controls for the logged-in user or anyone of the same sex. The other setters update single
 * controls such as the like count, like icon, follow icon, price tag and chat label.
 */
package com.drarirel.funlove.appbase.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.R;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.databinding.LayoutVideoShowBottomUserInfoBinding;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseui.widget.rounderimageview.RoundedImageView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import format.FloatFormatter;

import image.ImageLoader;


import session.UserSession;

import textutil.StringUtils;

import user.UserManager;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;

public final class VideoShowBottomUserLayout extends ConstraintLayout {
    /**
     * This may be null. Every handler checks it at click time, so setting it after construction
     * works and a null value turns clicks into no-ops.
     */
    public OperateListener mOperateLayoutListener;
    /**
     * setUserInfo and setMUserInfo both store this, but only setUserInfo refreshes the views.
     */
    public UserInfo mUserInfo;
    /**
     * The bound children of the inflated layout, also exposed through getVb.
     */
    public final LayoutVideoShowBottomUserInfoBinding vb;

    /**
     * Has one callback per clickable area, each called with no arguments. The implementer must
     * read mUserInfo if it needs to know which user was clicked.
     */
    public interface OperateListener {
        void onSayHiClick();

        void onVideoCallClick();

        void onFollowClick();

        void onUserAreaClick();

        void onLikeClick();

        void onBottomButtonClick();
    }

    public VideoShowBottomUserLayout(Context context) {
        // Delegates so that inflation and click wiring live only in the two-argument constructor.
        this(context, null);
    }

    /**
     * Exists as a static method so that the constructor's lambdas stay one-liners. The clicked
     * view is ignored.
     */
    public static final void handleSayHiClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onSayHiClick();
        }
    }

    public static final void handleBottomButtonClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onBottomButtonClick();
        }
    }

    public static final void handleVideoCallClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onVideoCallClick();
        }
    }

    public static final void handleUserAreaClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onUserAreaClick();
        }
    }

    public static final void handleLikeClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onLikeClick();
        }
    }

    public static final void handleFollowClick(VideoShowBottomUserLayout layout, View view) {
        OperateListener listener = layout.mOperateLayoutListener;
        if (listener != null) {
            listener.onFollowClick();
        }
    }

    // True for the logged-in user's own info or a user of the same gender.
    public final boolean isSelfOrSameGender(UserInfo userInfo) {
        UserInfo currentUser = UserManager.INSTANCE.getUserInfo();
        // The && binds tighter than ||. If no current user is loaded, only the uid comparison
        // decides. userInfo is dereferenced, so it must not be null.
        return (currentUser != null && currentUser.getSex() == userInfo.getSex()) || userInfo.getUid() == UserSession.INSTANCE.getUid();
    }

    public final void setBottomButtonVisible(boolean visible) {
        LinearLayout bottomButtonLayout = this.vb.llBottomButton;
        ViewUtils.setVisible(bottomButtonLayout, visible);
    }

    public final OperateListener getMOperateLayoutListener() {
        return this.mOperateLayoutListener;
    }

    public final UserInfo getMUserInfo() {
        return this.mUserInfo;
    }

    public final LayoutVideoShowBottomUserInfoBinding getVb() {
        return this.vb;
    }

    /**
     * True shows the literal "私聊" with the chat icon. False restores the say_hi string resource
     * and the say-hi icon.
     */
    public final void setCanPrivateChat(boolean canPrivateChat) {
        if (canPrivateChat) {
            this.vb.txtSayHi.setText("私聊");
            FMTextView sayHiView = this.vb.txtSayHi;
            NumberFormatUtil.setDrawableLeft(sayHiView, R.drawable.ic_video_show_list_chat, 0, 0, 6, null);
            return;
        }
        FMTextView sayHiView = this.vb.txtSayHi;
        NumberFormatUtil.setDrawableLeft(sayHiView, R.drawable.ic_video_show_list_say_hi, 0, 0, 6, null);
        this.vb.txtSayHi.setText(R.string.say_hi);
    }

    public final void setMOperateLayoutListener(OperateListener operateListener) {
        this.mOperateLayoutListener = operateListener;
    }

    public final void setMUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
    }

    public final void setUserCallPriceInfo(String title) {
        FMTextView freeTagView = this.vb.txtFreeTag;
        // The XOR with true negates isEmpty, so both null and "" hide the tag. The text is still
        // assigned even when the tag is hidden.
        ViewUtils.setVisible(freeTagView, true ^ TextUtils.isEmpty(title));
        this.vb.txtFreeTag.setText(title);
    }

    public final void setUserFollowed(boolean followed) {
        // Swaps only the icon and does not change the follow control's visibility.
        this.vb.ivFollow.setImageResource(followed ? R.drawable.ic_video_list_followed : R.drawable.ic_video_list_un_follow);
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        LayoutVideoShowBottomUserInfoBinding binding = this.vb;
        // When this is false, the four action controls are hidden and setCanPrivateChat is
        // skipped, so the say-hi label keeps its previous state. The avatar, nickname, info line
        // and badges are always refreshed.
        boolean showActions = !isSelfOrSameGender(userInfo);
        FMTextView sayHiView = binding.txtSayHi;
        ViewUtils.setVisible(sayHiView, showActions);
        FMTextView videoCallView = binding.txtVideoCall;
        ViewUtils.setVisible(videoCallView, showActions);
        FMTextView likeView = binding.ivLike;
        ViewUtils.setVisible(likeView, showActions);
        FMImageView followView = binding.ivFollow;
        ViewUtils.setVisible(followView, showActions);
        if (showActions) {
            setCanPrivateChat(userInfo.getCanPrivateChat());
        }
        RoundedImageView avatarView = binding.rivAvatar;
        ImageLoader.load(avatarView, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        binding.txtNickname.setText(userInfo.getNickname());
        TextView userInfoView = binding.txtUserInfo;
        // Each slot is either a displayable fragment or null, and a null slot is dropped before
        // joining.
        String[] parts = new String[5];
        String currentCity = userInfo.getCurrentCity();
        // An empty city becomes null, so it adds no empty segment or stray separator.
        if (!StringUtils.isNotEmpty(currentCity)) {
            currentCity = null;
        }
        parts[0] = currentCity;
        Integer age = userInfo.getAge();
        String occupationPart = null;
        // An age of zero or below counts as unknown and is left out. Height and weight below apply
        // the same rule with 0.0f.
        if (age.intValue() <= 0) {
            age = null;
        }
        parts[1] = age == null ? null : age.intValue() + " 岁";
        Float height = userInfo.getHeight();
        if (height.floatValue() <= 0.0f) {
            height = null;
        }
        parts[2] = height == null ? null : FloatFormatter.format(height.floatValue()) + " cm";
        Float weight = userInfo.getWeight();
        if (weight.floatValue() <= 0.0f) {
            weight = null;
        }
        parts[3] = weight == null ? null : FloatFormatter.format(weight.floatValue()) + " kg";
        String occupation = userInfo.getOccupation();
        if (StringUtils.isNotEmpty(occupation)) {
            occupationPart = occupation;
        }
        parts[4] = occupationPart;
        // Joins with " | " and no prefix, suffix or limit. A city of "Paris", age 25 and nothing
        // else yields "Paris | 25 岁". If every slot is null, the text becomes empty.
        userInfoView.setText(CollectionsKt.joinToString(ArraysKt.filterNotNull(parts), " | ", "", "", -1, "...", null));
        FMImageView photoAuthView = binding.ivPhotoAuth;
        ViewUtils.setVisible(photoAuthView, userInfo.isAvatarAuth());
        FMImageView idAuthView = binding.ivIdAuth;
        ViewUtils.setVisible(idAuthView, userInfo.isIdAuth());
        FMImageView onlineTagView = binding.ivUserOnlineTag;
        ViewUtils.setVisible(onlineTagView, userInfo.isOnline());
    }

    public final void setUserLikeNumber(long likeCount) {
        String text;
        // For example, 150 gives "99+", 42 gives "42", and 0 or a negative count gives the "点赞"
        // label.
        if (likeCount > 99) {
            text = "99+";
        } else {
            text = 1 <= likeCount && likeCount <= 99 ? String.valueOf(likeCount) : "点赞";
        }
        this.vb.ivLike.setText(text);
    }

    /**
     * Changes only the left drawable. The count text from setUserLikeNumber stays as it is.
     */
    public final void setVideoShowLicked(boolean liked) {
        FMTextView likeView = this.vb.ivLike;
        NumberFormatUtil.setDrawableLeft(likeView, liked ? R.drawable.ic_video_list_liked : R.drawable.ic_video_list_un_like, 0, 0, 6, null);
    }

    public VideoShowBottomUserLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The third argument attaches the inflated layout to this view.
        LayoutVideoShowBottomUserInfoBinding binding = LayoutVideoShowBottomUserInfoBinding.inflate(inflater, this, true);
        this.vb = binding;
        // Each lambda captures this layout, not the listener, so the handler reads the listener
        // current at the time of the click.
        binding.txtSayHi.setOnClickListener(view -> handleSayHiClick(this, view));
        binding.llBottomButton.setOnClickListener(view -> handleBottomButtonClick(this, view));
        binding.txtVideoCall.setOnClickListener(view -> handleVideoCallClick(this, view));
        binding.userArea.setOnClickListener(view -> handleUserAreaClick(this, view));
        binding.ivLike.setOnClickListener(view -> handleLikeClick(this, view));
        binding.ivFollow.setOnClickListener(view -> handleFollowClick(this, view));
    }
}
