/*
 * A "me" screen header view that shows the signed-in user's avatar, verification badge, nickname,
 * declaration, VIP icon, ID and follower, fan and intimacy counts, and routes taps to other
 * screens. The host supplies data through setUserInfo, setFollowersAndFansNumResp and setVip.
 * setUserInfo also binds the kvoObserver to the given UserInfo, so later avatar, auth, nickname
 * and declaration changes arrive through the KVO handler methods. Tap handlers look up
 * IUserApiService on each click and do nothing when it is absent. Bindings are cleared on detach
 * and on every new setUserInfo.
 */
package com.drarirel.funlove.me.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;

import app.util.AppSettings;

import avatar.AvatarLoader;

import com.drarirel.funlove.appbase.biz.user.pojo.AvatarScoreBean;
import com.drarirel.funlove.appbase.biz.user.pojo.ProfileCompleteBean;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.me.R;
import com.drarirel.funlove.me.databinding.LayoutMeTopProfileBinding;
import com.drarirel.funlove.user.api.IUserApiService;
import com.drarirel.funlove.user.api.pojo.GetFollowersAndFansResp;
import com.dorrolia.baseui.widget.FMImageView;
import com.dorrolia.baseui.widget.FMTextView;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.core.axis.Axis;

import util.ClipboardHelper;
import resource.ResourceUtils;

import app.event.MainSwitchTabEvent;
import app.event.UserUpdateEvent;

import image.ImageLoader;

import kvo.KvoEvent;

import kvo.KvoBinder;

import session.UserSession;

import textutil.StringUtils;

import toast.ToastUtil;

import viewutil.NumberFormatUtil;
import ui.ViewUtils;

public final class MeProfileLayout extends ConstraintLayout {
    public static final int STABILITY = 8;
    public static final Companion Companion = new Companion();

    /**
     * Created once per instance in the constructor and read by every setter and handler; the views
     * it holds are children of this layout.
     */
    public final LayoutMeTopProfileBinding binding;
    /**
     * Holds at most the UserInfo passed to the latest setUserInfo and routes its KVO changes to
     * the annotated methods of this view; only setUserInfo binds it.
     */
    public final KvoBinder kvoObserver;
    /**
     * Last UserInfo given to setUserInfo; it is stored here but no method in this class reads it
     * back.
     */
    public UserInfo userInfo;

    /**
     * Wiring is repeated in all three constructors, so a change to a listener or to the ID label
     * must be made in each of them.
     */
    public MeProfileLayout(Context context) {
        super(context);
        // Inflates the profile layout into this view first, because every listener below is set on
        // one of its child views.
        this.binding = LayoutMeTopProfileBinding.inflate(LayoutInflater.from(getContext()), this);
        this.kvoObserver = new KvoBinder(this);
        this.binding.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onBtnEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.editUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFollowersClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFansClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llIntimacy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onMessageClick(view);
            }
        });
        this.binding.tvUserId.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onCopyIdClick(MeProfileLayout.this, view);
            }
        });
        // The whole layout is also clickable, so taps that no child listener consumes open the
        // user's own profile page.
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileClick(MeProfileLayout.this, view);
            }
        });
        // The ID label prefix depends on the app type
        if (AppSettings.INSTANCE.getAppType() == 1) {
            // The UID is read once here, so the label does not follow a later change of session
            // user unless the view is rebuilt.
            this.binding.tvUserId.setText("趣爱号：" + UserSession.INSTANCE.getUid());
        } else if (AppSettings.INSTANCE.getAppType() == 5) {
            this.binding.tvUserId.setText("甜语号：" + UserSession.INSTANCE.getUid());
        } else {
            this.binding.tvUserId.setText("可亲号：" + UserSession.INSTANCE.getUid());
        }
    }

    /**
     * Called through the KVO binding when the bound UserInfo's avatar auth value changes.
     */
    @KvoMethodAnnotation(name = "kvo_avatar_auth", sourceClass = UserInfo.class)
    private final void avatarAuthUpdate(KvoEvent kvoEvent) {
        // A null new value is treated as 0, which hides the badge.
        Integer num = (Integer) kvoEvent.getNewValue();
        setAvatarAuth((num == null ? Integer.valueOf(0) : num).intValue());
    }

    /**
     * Shares its analytics event and target screen with onProfileEditClick, so the two edit entry
     * points cannot be told apart in the reports.
     */
    public static final void onBtnEditClick(MeProfileLayout layout, View view) {
        Analytics.INSTANCE.report("MeUserProfileEditClick");
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        // When the service is not registered, the click only sends the analytics event.
        if (service != null) {
            service.toUserInfoEditActivity(layout.getContext());
        }
    }

    public static final void onCopyIdClick(MeProfileLayout layout, View view) {
        // Copies the UID as a plain decimal string, without the prefix shown in the label, then
        // shows a short confirmation toast.
        ClipboardHelper.from(layout.getContext()).copy(String.valueOf(UserSession.INSTANCE.getUid()));
        ToastUtil.showToast$default(ToastUtil.INSTANCE, "已复制", 0, 0L, 0, 0, 30, null);
    }

    public static final void onFansClick(MeProfileLayout layout, View view) {
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            // Same screen as onFollowersClick; the only difference is the value 2 passed here
            // instead of 1.
            service.toRelationshipActivity(layout.getContext(), 2);
        }
    }

    public static final void onFollowersClick(MeProfileLayout layout, View view) {
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.toRelationshipActivity(layout.getContext(), 1);
        }
    }

    /**
     * Tapping the intimacy block switches the main screen to the "message" tab and then posts a
     * UserUpdateEvent; both go through the default EventBus, so any subscribers receive them in
     * that order.
     */
    public static final void onMessageClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MainSwitchTabEvent("message", null, null, false));
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserUpdateEvent());
    }

    public static final void onProfileClick(MeProfileLayout layout, View view) {
        Analytics.INSTANCE.report("MeUserProfileClick");
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            Context context = layout.getContext();
            // Mask 12: the last two parameters take their default values
            IUserApiService.DefaultImpls.toUserInfoActivity$default(service, context, UserSession.INSTANCE.getUid(), null, null, 12, null);
        }
    }

    public static final void onProfileEditClick(MeProfileLayout layout, View view) {
        Analytics.INSTANCE.report("MeUserProfileEditClick");
        IUserApiService service = Axis.Companion.getService(IUserApiService.class);
        if (service != null) {
            service.toUserInfoEditActivity(layout.getContext());
        }
    }

    private final void setAvatar(String url) {
        AvatarLoader.loadAvatar$default(this.binding.rivAvatar, url, R.drawable.shape_user_avatar_default_bg, null, 4, null);
    }

    private final void setAvatarAuth(int authStatus) {
        // The badge is shown only for status 1; any other value, including 0, hides it.
        ViewUtils.setVisible(this.binding.layoutAvatarAuth, authStatus == 1);
    }

    private final void setDeclaration(String declaration) {
        // When StringUtils.isNotEmpty rejects the declaration, a placeholder tip string from
        // resources is shown in its place.
        this.binding.tvDesc.setText(!StringUtils.isNotEmpty(declaration) ? getContext().getString(R.string.me_declaration_null_tips) : declaration);
    }

    /**
     * Chooses between two modes of the edit button. If the avatar score asks for a notice, the
     * button shows the scoring text and the robot image, and the red-packet image is hidden.
     * Otherwise it shows the plain edit text and the red-packet image from the profile-complete
     * info. userInfo must be non-null, since getAvatarScore is called on it without a check.
     */
    private final void setEditDataAndAvatarRating(UserInfo userInfo) {
        ProfileCompleteBean profileComplete;
        AvatarScoreBean avatarScore = userInfo.getAvatarScore();
        boolean needNotice = false;
        if (avatarScore != null && avatarScore.isNeedNotice()) {
            needNotice = true;
        }
        if (needNotice) {
            AvatarScoreBean scoreBean = userInfo.getAvatarScore();
            Integer scoreValue;
            int score = 0;
            // A missing score bean or a null score falls back to 0.
            if (scoreBean != null && (scoreValue = scoreBean.getScore()) != null) {
                score = scoreValue.intValue();
            }
            ViewUtils.setVisible(this.binding.ivAvatarRating, true);
            ViewUtils.setVisible(this.binding.redPackage, false);
            FMTextView editButton = this.binding.tvBtnEdit;
            // Appends the score to the scoring label and highlights just the score digits, e.g.
            // score 85 gives the label text followed by "85", with "85" in the highlight color;
            // with a null score the highlighted part is "0".
            NumberFormatUtil.setHighlightText(editButton, ResourceUtils.getString(R.string.common_avatar_scoring) + score, String.valueOf(score), R.color.invite_info_type_selected);
            ImageLoader.loadResource$default(this.binding.ivAvatarRating, R.drawable.ic_me_avatar_roboot, 0, 2, null);
            // Returning here skips the red-packet logic below, so the red-packet view stays hidden
            // while a score notice is shown.
            return;
        }
        ViewUtils.setVisible(this.binding.ivAvatarRating, false);
        this.binding.tvBtnEdit.setText(ResourceUtils.getString(R.string.me_edit_data));
        String redPacket = (profileComplete = userInfo.getProfileComplete()) == null ? null : profileComplete.getRedPacket();
        // An empty but non-null URL is still passed to the loader, but the visibility check below
        // hides the view in that case.
        if (redPacket != null) {
            ImageLoader.loadUrl$default(this.binding.redPackage, redPacket, 0, null, 6, null);
        }
        FMImageView redPackageView = this.binding.redPackage;
        ProfileCompleteBean completeInfo = userInfo.getProfileComplete();
        String redPacketUrl = completeInfo == null ? null : completeInfo.getRedPacket();
        // The red-packet view is visible only when the URL is non-null and non-empty; a null
        // profileComplete counts as having no URL.
        ViewUtils.setVisible(redPackageView, !(redPacketUrl == null || redPacketUrl.length() == 0));
    }

    private final void setNickname(String nickname) {
        FMTextView nicknameView = this.binding.tvNickname;
        if (nickname == null) {
            // Null becomes an empty string, so a missing nickname clears any earlier text instead
            // of leaving it on screen.
            nickname = "";
        }
        nicknameView.setText(nickname);
    }

    @KvoMethodAnnotation(name = "kvo_avatar", sourceClass = UserInfo.class)
    private final void updateAvatar(KvoEvent kvoEvent) {
        // The new value is cast to String; a null value is passed on to the avatar loader as it
        // is.
        setAvatar((String) kvoEvent.getNewValue());
    }

    @KvoMethodAnnotation(name = "kvo_declaration", sourceClass = UserInfo.class)
    private final void updateDeclaration(KvoEvent kvoEvent) {
        setDeclaration((String) kvoEvent.getNewValue());
    }

    @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = UserInfo.class)
    private final void updateNickname(KvoEvent kvoEvent) {
        setNickname((String) kvoEvent.getNewValue());
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the KVO binding so the UserInfo no longer pushes changes into a detached view;
        // nothing binds again until setUserInfo is called once more.
        this.kvoObserver.clear();
    }

    /**
     * resp must be non-null. Follower and fan counts are shown as plain decimal strings with no
     * number formatting.
     */
    public final void setFollowersAndFansNumResp(GetFollowersAndFansResp resp) {
        this.binding.tvFollowersNum.setText(String.valueOf(resp.getFollowNum()));
        this.binding.tvFansNum.setText(String.valueOf(resp.getFansNum()));
        this.binding.txtIntimacy.setText(resp.getIntimacyNum());
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Clearing before binding stops a UserInfo that was bound earlier from still updating this
        // view alongside the new one.
        this.kvoObserver.clear();
        this.kvoObserver.bind(userInfo);
        // Only the edit button and red-packet area are filled here from the snapshot; avatar,
        // auth, nickname and declaration change only through KVO events.
        setEditDataAndAvatarRating(userInfo);
    }

    public final void setVip(int vipStatus) {
        // Only status 1 shows the activated icon; any other value shows the inactive one.
        if (vipStatus == 1) {
            this.binding.ivUserVipIcon.setImageResource(R.drawable.vip_icon_activated);
        } else {
            this.binding.ivUserVipIcon.setImageResource(R.drawable.vip_icon_not_activated);
        }
    }

    /**
     * Used when the view is inflated from XML; it does the same wiring as the one-argument
     * constructor.
     */
    public MeProfileLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = LayoutMeTopProfileBinding.inflate(LayoutInflater.from(getContext()), this);
        this.kvoObserver = new KvoBinder(this);
        this.binding.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onBtnEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.editUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFollowersClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFansClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llIntimacy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onMessageClick(view);
            }
        });
        this.binding.tvUserId.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onCopyIdClick(MeProfileLayout.this, view);
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileClick(MeProfileLayout.this, view);
            }
        });
        if (AppSettings.INSTANCE.getAppType() == 1) {
            this.binding.tvUserId.setText("趣爱号：" + UserSession.INSTANCE.getUid());
        } else if (AppSettings.INSTANCE.getAppType() == 5) {
            this.binding.tvUserId.setText("甜语号：" + UserSession.INSTANCE.getUid());
        } else {
            this.binding.tvUserId.setText("可亲号：" + UserSession.INSTANCE.getUid());
        }
    }

    /**
     * XML constructor with a default style attribute; the wiring matches the other two
     * constructors.
     */
    public MeProfileLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.binding = LayoutMeTopProfileBinding.inflate(LayoutInflater.from(getContext()), this);
        this.kvoObserver = new KvoBinder(this);
        this.binding.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onBtnEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.editUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileEditClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFollowersClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onFansClick(MeProfileLayout.this, view);
            }
        });
        this.binding.llIntimacy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onMessageClick(view);
            }
        });
        this.binding.tvUserId.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onCopyIdClick(MeProfileLayout.this, view);
            }
        });
        setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MeProfileLayout.onProfileClick(MeProfileLayout.this, view);
            }
        });
        if (AppSettings.INSTANCE.getAppType() == 1) {
            this.binding.tvUserId.setText("趣爱号：" + UserSession.INSTANCE.getUid());
        } else if (AppSettings.INSTANCE.getAppType() == 5) {
            this.binding.tvUserId.setText("甜语号：" + UserSession.INSTANCE.getUid());
        } else {
            this.binding.tvUserId.setText("可亲号：" + UserSession.INSTANCE.getUid());
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
