package com.drarirel.funlove.message.chat.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarirel.funlove.appbase.biz.config.AppConfigureData;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.api.IMessageApiService;
import com.drarirel.funlove.message.databinding.LayoutMessageChatTopBarBinding;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.user.api.IUserApiService;
import com.dorrolia.auth.EGender;
import com.dorrolia.core.axis.Axis;

import intimacy.ChatSession;

import java.util.ArrayList;
import java.util.Objects;

import resource.ResourceUtils;

import ui.ViewUtils;
import kotlin.internal.ProgressionUtilKt;
import image.ImageLoader;
import account.AccountModel;
import analytics.Analytics;
import router.Router;
import com.dorrolia.baseutil.AppContextHolder;

public final class ChatTopBar extends ConstraintLayout implements ChatSession.ChatSessionListener {

    public static final Companion Companion = new Companion();

    public final LayoutMessageChatTopBarBinding vb;
    public ChatSession chatSession;
    public float intimacy;
    public OnTopBarListener clickListener;
    public UserInfo userInfo;

    public static final class Companion {

    }

    public interface OnTopBarListener {

        void onBack();

        void onMenuClick(int type);

        void onMoreClick();

        void onIntimacyUpdated(float intimacy);
    }

    public ChatTopBar(Context context) {
        this(context, null);
    }

    public ChatTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.vb = LayoutMessageChatTopBarBinding.inflate(inflater, this);
        this.vb.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onOtherAvatarClick(ChatTopBar.this, view);
            }
        });
        UserInfo userInfo = AccountModel.INSTANCE.getUserInfo();
        // The own avatar is loaded once, from the account at construction time. With no account,
        // the default shape is shown.
        ImageLoader.loadImage(vb.myAvatar, userInfo != null ? userInfo.getAvatar() : null, R.drawable.shape_user_avatar_default_bg, null, 4, null);
        this.vb.myAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onSelfAvatarClick(ChatTopBar.this, view);
            }
        });
        this.vb.intimacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onIntimacyClick(ChatTopBar.this, view);
            }
        });
        this.vb.blackQuashText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onSettingsClick(ChatTopBar.this, view);
            }
        });
        setupWarningBar();
        this.vb.intimacyText.setMPrefix(ResourceUtils.getString(R.string.intimacy));
        this.vb.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onBackClick(ChatTopBar.this, view);
            }
        });
        this.vb.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatTopBar.onReportClick(ChatTopBar.this, view);
            }
        });
    }

    public static final void onOtherAvatarClick(ChatTopBar chatTopBar, View view) {
        Analytics.INSTANCE.report("MsgTopOtherAvatarClick");
        UserInfo userInfo = chatTopBar.userInfo;
        if (userInfo != null) {
            IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
            if (iUserApiService != null) {
                Context context = chatTopBar.getContext();
                // "message_private" is passed as the source of the profile visit.
                iUserApiService.toUserInfoActivity(context, userInfo.getUid(), userInfo, "message_private");
            }
        }
    }

    public static final void onSelfAvatarClick(ChatTopBar chatTopBar, View view) {
        Analytics.INSTANCE.report("MsgTopSelfAvatarClick");
        UserInfo userInfo = AccountModel.INSTANCE.getUserInfo();
        if (userInfo != null) {
            IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
            if (iUserApiService != null) {
                Context context = chatTopBar.getContext();
                // Unlike the other avatar, this passes no source, so the default is used.
                iUserApiService.toUserInfoActivity(context, userInfo.getUid(), userInfo, null);
            }
        }
    }

    public static final void onIntimacyClick(ChatTopBar chatTopBar, View view) {
        IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
        boolean enabled = false;
        if (iMixApiService != null) {
            AppConfigureData appConfig = iMixApiService.getAppConfig();
            // Opening the page needs the config flag, which counts as off if the service or config
            // is missing, and a current userInfo.
            if (appConfig != null && appConfig.isIntimacyPrivilegeEnable()) {
                enabled = true;
            }
        }
        if (enabled) {
            UserInfo userInfo = chatTopBar.userInfo;
            if (userInfo != null) {
                IMessageApiService iMessageApiService = Axis.Companion.getService(IMessageApiService.class);
                if (iMessageApiService != null) {
                    IMessageApiService.DefaultImpls.openIntimacyPage(iMessageApiService, userInfo.getUid(), userInfo.getImAccId(), chatTopBar.intimacy, userInfo, 0, 16, null);
                }
            }
        }
    }

    public static final void onSettingsClick(ChatTopBar chatTopBar, View view) {
        OnTopBarListener onTopBarListener = chatTopBar.clickListener;
        if (onTopBarListener != null) {
            // Menu type 2 is sent for the blacked-warning text.
            onTopBarListener.onMenuClick(2);
        }
    }

    public static final void onBackClick(ChatTopBar chatTopBar, View view) {
        OnTopBarListener onTopBarListener = chatTopBar.clickListener;
        if (onTopBarListener != null) {
            onTopBarListener.onBack();
        }
    }

    public static final void onReportClick(ChatTopBar chatTopBar, View view) {
        OnTopBarListener onTopBarListener = chatTopBar.clickListener;
        if (onTopBarListener != null) {
            onTopBarListener.onMoreClick();
        }
    }

    public static final void onWarningItemClick(int position) {
        // The clicked position is ignored; every item opens the same route.
        Router.navigate(Router.INSTANCE, AppContextHolder.INSTANCE.getContext(), null, 0, 6, null);
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    public final void setOnClickListener(OnTopBarListener onTopBarListener) {
        this.clickListener = onTopBarListener;
    }

    public final void setUnread(int count) {
        // A count of zero or below hides the badge. The text is still set for every count.
        if (count <= 0) {
            this.vb.unreadText.setVisibility(View.GONE);
        } else {
            this.vb.unreadText.setVisibility(View.VISIBLE);
        }
        this.vb.unreadText.setText(String.valueOf(count));
    }

    public final void setUserInfo(UserInfo userInfo) {
        // Store userInfo before subscribing so onIntimacyChanged can match its IM account id.
        this.userInfo = userInfo;
        ImageLoader.loadImage(this.vb.userAvatar, userInfo.getAvatar(), R.drawable.shape_user_avatar_default_bg, null, 4, null);
        TextView textView = this.vb.targetNameText;
        IUserApiService iUserApiService = Axis.Companion.getService(IUserApiService.class);
        String userRemark = iUserApiService != null ? iUserApiService.getUserRemark(userInfo.getUid(), userInfo.getNickname()) : null;
        // A missing user service or a null remark leaves the name empty rather than null.
        if (userRemark == null) {
            userRemark = "";
        }
        textView.setText(userRemark);
        subscribeChatSession(userInfo);
        // Value 1 means blacked; any other value counts as not blacked.
        updateBlackedState(userInfo.isBlacked());
    }

    public final void setTargetName(String name) {
        this.vb.targetNameText.setText(name);
    }

    /** A new remark for the chat's user: an empty one shows the nickname again. */
    public final void updateRemarkName(String remarkName) {
        UserInfo info = this.userInfo;
        setTargetName(remarkName.isEmpty() && info != null ? info.getNickname() : remarkName);
    }

    /**
     * The tvIntimacy text is hidden, but the visibility of layoutIntimacy and tvTargetName is left
     * as it was.
     */
    public final void reset() {
        this.userInfo = null;
        releaseChatSession();
        this.vb.userAvatar.setImageResource(R.drawable.shape_user_avatar_default_bg);
        this.intimacy = 0.0f;
        this.vb.intimacyText.resetIntimacy();
        ViewUtils.gone(this.vb.intimacyText);
    }

    public final void subscribeChatSession(UserInfo userInfo) {
        ChatSession currentSession = this.chatSession;
        // Same IM account as the live session means no new session is made. If there is no session
        // and getImAccId() is null, both sides are null and nothing is subscribed.
        if (Objects.equals(currentSession != null ? currentSession.getSessionId() : null, userInfo.getImAccId())) {
            return;
        }
        // Release the old session before replacing it so only one session reports to this view.
        releaseChatSession();
        ChatSession newSession = new ChatSession(userInfo.getImAccId());
        this.chatSession = newSession;
        newSession.setListener(this);
    }

    public final void setupWarningBar() {
        this.vb.verticalWarningText.setOnItemClickListener(position -> onWarningItemClick(position));
        UserInfo userInfo = AccountModel.INSTANCE.getUserInfo();
        boolean isMale = true;
        // A missing account is treated as not male, so the female text is used. The choice is made
        // once, when the view is built.
        if (userInfo == null || userInfo.getSex() != EGender.MALE.getValue()) {
            isMale = false;
        }
        String string = isMale ? getContext().getString(R.string.chat_top_warning_bar_male) : getContext().getString(R.string.chat_top_warning_bar_female);
        ArrayList<String> splitText = splitText(string);
        this.vb.verticalWarningText.setTextList(splitText);
        this.vb.verticalWarningText.setText(13.0f, 0, Color.parseColor("#ffff6465"));
        // Each line stays 5000 ms and scrolls in 300 ms.
        this.vb.verticalWarningText.setTextStillTime(5000L);
        this.vb.verticalWarningText.setAnimTime(300L);
        // Scrolling starts at construction. onPause and onResume stop and restart it.
        this.vb.verticalWarningText.startAutoScroll();
        ViewUtils.visible(this.vb.warningLayout);
    }

    // Splits the text into chunks of at most 26 characters
    public final ArrayList<String> splitText(String text) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (text.length() > 26) {
            int last = ProgressionUtilKt.getProgressionLastElement(0, text.length() - 1, 26);
            int start = 0;
            int index = 0;
            int end = 26;
            if (last >= 0) {
                while (true) {
                    String substring = text.substring(start, end);
                    arrayList.add(substring);
                    // The end of the next chunk is clamped to the text length, so the final chunk
                    // can be shorter than 26.
                    int next = end + 26;
                    if (next > text.length()) {
                        next = text.length();
                    }
                    if (index == last) {
                        break;
                    }
                    index += 26;
                    start = end;
                    end = next;
                }
            }
        } else {
            arrayList.add(text);
        }
        return arrayList;
    }

    public final void releaseChatSession() {
        ChatSession currentSession = this.chatSession;
        if (currentSession != null) {
            currentSession.release();
        }
        this.chatSession = null;
    }

    /**
     * This overrides the llWarning visibility that setupWarningBar sets in the constructor.
     */
    public final void updateBlackedState(int blacked) {
        boolean isBlacked = blacked == 1;
        ViewUtils.setVisible(this.vb.warningLayout, !isBlacked);
        ViewUtils.setVisible(this.vb.blackWarningLayout, isBlacked);
    }

    @Override // intimacy.ChatSession.ChatSessionListener
    public void onIntimacyChanged(String session, float intimacy, boolean animate) {
        UserInfo userInfo = this.userInfo;
        // Drop updates for any session other than the shown user's. After reset() userInfo is
        // null, so only a null session id would pass.
        if (Objects.equals(session, userInfo != null ? userInfo.getImAccId() : null)) {
            updateIntimacy(intimacy, animate);
            OnTopBarListener onTopBarListener = this.clickListener;
            if (onTopBarListener != null) {
                onTopBarListener.onIntimacyUpdated(intimacy);
            }
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.vb.intimacyAnimation.cancelAnimation();
        this.vb.intimacyAnimation.clearAnimation();
        // The session is dropped on detach. After reattaching, setUserInfo must be called again,
        // because with no session the id check no longer matches.
        releaseChatSession();
    }

    public final void onPause() {
        this.vb.verticalWarningText.stopAutoScroll();
    }

    public final void onResume() {
        this.vb.verticalWarningText.startAutoScroll();
    }

    public final void updateIntimacy(float intimacy, boolean animate) {
        // Zero or negative hides the intimacy block and shows the name instead. The value is
        // stored either way.
        if (intimacy > 0.0f) {
            ViewUtils.visible(this.vb.intimacyLayout);
            ViewUtils.visible(this.vb.intimacyText);
            this.vb.intimacyText.setIntimacy(intimacy, animate);
            this.vb.intimacyAnimation.playAnimation();
            ViewUtils.gone(this.vb.targetNameText);
        } else {
            ViewUtils.gone(this.vb.intimacyLayout);
            ViewUtils.visible(this.vb.targetNameText);
        }
        // onIntimacyClick passes this stored value to the intimacy page.
        this.intimacy = intimacy;
    }
}
