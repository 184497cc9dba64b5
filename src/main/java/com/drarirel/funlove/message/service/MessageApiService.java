/*
 * Connects the message module to the IM notification center and exposes chat and navigation entry
 * points through the message service interface. initMessageService registers the custom attachment
 * parser and one shared listener for eight custom notification types. onExit removes that same
 * listener for the same types, so the two calls form a pair. The listener reads the type from each
 * notification's content and either stores a message locally or triggers a floating notification,
 * a full-screen dialog, a red-point update, new free-call settings or a delayed score dialog.
 */
package com.drarirel.funlove.message.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.drarirel.funlove.message.chat.data.CustomAttachParser;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.NIMClient;
import com.drarirel.funlove.message.chat.ChatActivity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfFreeInviteCallInfo;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.biz.im.data.FLIMMessage;
import com.drarirel.funlove.appbase.biz.message.pojo.AppCommonPush;
import com.drarirel.funlove.appbase.biz.message.pojo.AppDialog;
import com.drarirel.funlove.appbase.biz.message.pojo.AppRedPointEvent;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.call.api.ICallApiService;
import com.drarirel.funlove.message.api.IMessageApiService;
import com.drarirel.funlove.message.home.MessageHomeFragment;
import com.drarirel.funlove.message.widget.AppDialogLayout;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.dorrolia.annotation.ServiceRegister;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import app.activity.ActivityStackManager;
import activitystack.NoScoreDialogActivity;

import im.chat.ChatMessageHelper;

import notification.ImCustomNotificationCenter;
import notification.ImCustomNotificationListener;
import im.ImMessageFactory;
import im.ImMessageStore;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import notification.FloatNotificationHelper;

import popup.PopupManager;

import app.redpoint.MainRedPointManager;

import router.Router;

import user.UserManager;

@Keep
@ServiceRegister(serviceInterface = IMessageApiService.class)
public final class MessageApiService implements IMessageApiService {
    public static final String TAG = "MessageApiService";
    /**
     * Companion holds no members; it only gives the class a static companion instance.
     */
    public static final MessageApiService.Companion Companion = new MessageApiService.Companion(null);
    /**
     * The same array drives both registration in initMessageService and removal in onExit, so the
     * two always cover the same types.
     */
    private final int[] mRegisterCustomNtfType = new int[]{22, 5, 14, 15, 20, 13, 8, 37};
    /**
     * The listener instance is kept in a field so that unregisterObserver in onExit receives the
     * same object that initMessageService registered.
     */
    private final ImCustomNotificationListener mCustomNotificationObserve = new ImCustomNotificationListener() {
        // Shows the app score dialog on the top activity unless that activity opts out
        public final void showAppScoreDialog() {
            // This runs when the delayed task fires, so the activity checked is the one on top two
            // seconds after the notification arrived, not at arrival. No dialog appears if there
            // is no top activity or no IMixApiService is registered.
            Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
            if (topActivity != null && !(topActivity instanceof NoScoreDialogActivity)) {
                IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
                if (iMixApiService != null) {
                    iMixApiService.showAppScoreDialog(topActivity);
                }
            }
        }

        // Routes by content type: 5 saves a tips message, 14 shows a floating notification, 20
        // shows a dialog, 15 forwards a red-point event, 22 updates free-call settings, 8 saves a
        // custom message and 37 schedules the score dialog. Type 13, a null content and any other
        // type end with no action.
        @Override
        public void onImNotificationReceive(ImCustomNotification imCustomNotification) {
            Integer type;
            Intrinsics.checkNotNullParameter(imCustomNotification, "ntf");
            FMLog.INSTANCE.debug(MessageApiService.TAG, "onImNotificationReceive ntf=" + imCustomNotification);
            ImCustomNtfContent content = imCustomNotification.getNtfContent();
            if (content != null) {
                type = content.getType();
            } else {
                type = null;
            }
            // Each nested test peels off one type, and a null type fails every test and reaches
            // the final else. Reaching an inner branch implies content was non-null, which is why
            // the later content calls skip a null check.
            if (type == null || type.intValue() != 5) {
                if (type == null || type.intValue() != 13) {
                    if (type == null || type.intValue() != 14) {
                        if (type == null || type.intValue() != 20) {
                            if (type == null || type.intValue() != 15) {
                                if (type == null || type.intValue() != 22) {
                                    // Type 8 stores the content as a custom message in the
                                    // conversation named by the session id. It does nothing if the
                                    // user info or account id is missing, or if the session is the
                                    // user's own account.
                                    if (type != null && type.intValue() == 8) {
                                        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
                                        if (userInfo != null) {
                                            String imAccId = userInfo.getImAccId();
                                            if (imAccId != null) {
                                                // Intrinsics.areEqual compares with equals and
                                                // treats two nulls as equal, so a null session id
                                                // never matches the non-null account id.
                                                if (Intrinsics.areEqual(imCustomNotification.getSessionId(), imAccId)) {
                                                    return;
                                                }
                                                // Mask 4 marks the third argument as defaulted, so
                                                // the null passed there is replaced by the
                                                // parameter's default.
                                                FLIMMessage message = ImMessageFactory.createCustomMessage$default(ImMessageFactory.INSTANCE, imCustomNotification.getSessionId(), content, null, 4, null);
                                                // Mask 28 marks the last three arguments as
                                                // defaulted, so only the message and true take
                                                // effect here.
                                                ImMessageStore.DefaultImpls.saveMessage$default(ImCustomNotificationCenter.INSTANCE, message, true, false, 0L, null, 28, null);
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    } else if (type != null && type.intValue() == 37) {
                                        // Delay so the score dialog shows on a settled activity
                                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                            // Posting on the main looper runs the dialog code on
                                            // the UI thread after 2000 ms, whatever thread
                                            // delivered the notification.
                                            @Override
                                            public final void run() {
                                                showAppScoreDialog();
                                            }
                                        }, 2000L);
                                        return;
                                    } else {
                                        return;
                                    }
                                }
                                // For type 22, the two config strings and the free audio and video
                                // counts are passed on only if the content carries free-call info
                                // and ICallApiService is registered.
                                IMNtfFreeInviteCallInfo ntfInviteCallInfo = content.getFreeInviteCallInfo();
                                if (ntfInviteCallInfo != null) {
                                    ICallApiService iCallApiService = Axis.Companion.getService(ICallApiService.class);
                                    if (iCallApiService != null) {
                                        String inviteCallAudioConfigContent = ntfInviteCallInfo.getInviteCallAudioConfigContent();
                                        // The empty string is the fallback for both configs: a
                                        // null audio config becomes it, and the video config keeps
                                        // it unless a non-null value arrives.
                                        String videoConfigContent = "";
                                        if (inviteCallAudioConfigContent == null) {
                                            inviteCallAudioConfigContent = videoConfigContent;
                                        }
                                        String inviteCallVideoConfigContent = ntfInviteCallInfo.getInviteCallVideoConfigContent();
                                        if (inviteCallVideoConfigContent != null) {
                                            videoConfigContent = inviteCallVideoConfigContent;
                                        }
                                        iCallApiService.updateInviteCallConfigInfo(inviteCallAudioConfigContent, videoConfigContent, ntfInviteCallInfo.getInviteAudioFreeCount(), ntfInviteCallInfo.getInviteVideoFreeCount());
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // For type 15, a present red-point event goes to the main red-point
                            // manager.
                            AppRedPointEvent appRedPointEvent = content.getAppRedPointEvent();
                            if (appRedPointEvent != null) {
                                MainRedPointManager.instance.onRedPointEvent(appRedPointEvent);
                                return;
                            }
                            return;
                        }
                        // For type 20, a present dialog payload goes to showDialog, which drops it
                        // when no activity is on top.
                        AppDialog dialog = content.getAppDialog();
                        if (dialog != null) {
                            MessageApiService.this.showDialog(dialog);
                            return;
                        }
                        return;
                    }
                    // For type 14, a present push payload becomes a floating notification built
                    // from its account id, icon, name, text, jump URL and button.
                    AppCommonPush appCommonPush = content.getAppCommonPush();
                    if (appCommonPush != null) {
                        // Mask 64 marks the seventh argument as defaulted, so the null passed
                        // there is not used.
                        FloatNotificationHelper.showNotification$default(FloatNotificationHelper.INSTANCE, appCommonPush.getImId(), appCommonPush.getIcon(), appCommonPush.getName(), appCommonPush.getContent(), appCommonPush.getJumpUrl(), appCommonPush.getButton(), null, 64, null);
                        return;
                    }
                    return;
                }
                return;
            }
            MessageApiService.this.receiveSystemTips(imCustomNotification, content);
        }
    };

    /**
     * Stores a system tips message in the conversation named by the notification's session id,
     * timestamped with the notification's time. It does nothing when there is no user info, when
     * the account id is null, or when the session is the user's own account.
     */
    private final void receiveSystemTips(ImCustomNotification imCustomNotification, ImCustomNtfContent imCustomNtfContent) {
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        if (userInfo != null) {
            String imAccId = userInfo.getImAccId();
            if (imAccId != null) {
                if (Intrinsics.areEqual(imCustomNotification.getSessionId(), imAccId)) {
                    return;
                }
                // With mask 12, the tips message is built from only the session id and content.
                // Mask 18 defaults the second and fifth save arguments, so the message, true and
                // the notification time take effect.
                ImMessageStore.DefaultImpls.saveMessage$default(ImCustomNotificationCenter.INSTANCE, ImMessageFactory.createTipsMessage$default(ImMessageFactory.INSTANCE, imCustomNotification.getSessionId(), imCustomNtfContent, null, 0L, 12, null), false, true, imCustomNotification.getTime(), null, 18, null);
            }
        }
    }

    /**
     * Without a top activity the dialog is dropped, not queued. MATCH_PARENT for both sizes makes
     * the popup fill the screen.
     */
    private final void showDialog(AppDialog appDialog) {
        Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
        if (topActivity != null) {
            AppDialogLayout appDialogLayout = new AppDialogLayout(topActivity);
            appDialogLayout.setAppDialogData(appDialog);
            PopupManager.INSTANCE.show(null, appDialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private final void showTvWallStatusSwitchWarnDialog() {
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public void initMessageService() {
        // Custom messages (gifts, call records, greetings, notices) are read by the app's parser.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // Makes one registerObserver call per type in the array, eight in all, each with the same
        // listener.
        for (int type : this.mRegisterCustomNtfType) {
            ImCustomNotificationCenter.INSTANCE.registerObserver(type, this.mCustomNotificationObserve);
        }
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public String messageFragmentName() {
        String name = MessageHomeFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "MessageHomeFragment::class.java.name");
        return name;
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public void onExit() {
        // Mirrors initMessageService: the same eight types and the same listener instance are
        // passed, so each registration made there has a matching removal call.
        for (int type : this.mRegisterCustomNtfType) {
            ImCustomNotificationCenter.INSTANCE.unregisterObserver(type, this.mCustomNotificationObserve);
        }
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public void toChat(Context context, long uid, String imAccId, UserInfo userInfo, boolean afterSayHi) {
        // ctx and imAccId are checked up front and fail immediately naming the parameter; userInfo
        // and the other arguments are not checked.
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(imAccId, "imAccId");
        Intent intent = new Intent(context, ChatActivity.class);
        // The keys uid, imid, user_info and after_say_hi carry all the data this method passes to
        // the chat screen.
        intent.putExtra("uid", uid);
        intent.putExtra("imid", imAccId);
        intent.putExtra("user_info", userInfo);
        intent.putExtra("after_say_hi", afterSayHi);
        // A non-Activity context has no task to start into, and without FLAG_ACTIVITY_NEW_TASK
        // Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public void toPrivilegeInfo(long uid, String imId, float intimacy, UserInfo userInfo, int index) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        // Opens the privilege_info route with five parameters. target_avatar is null when userInfo
        // is null, and mask 4 makes the third open argument take its default instead of 0.
        Router.open$default(Router.INSTANCE, "privilege_info", kotlin.collections.MapsKt.mapOf(TuplesKt.to("uid", Long.valueOf(uid)), TuplesKt.to("imid", imId), TuplesKt.to("target_avatar", userInfo != null ? userInfo.getAvatar() : null), TuplesKt.to("intimacy", Float.valueOf(intimacy)), TuplesKt.to("index", Integer.valueOf(index))), 0, 4, null);
    }

    @Override // com.drarirel.funlove.message.api.IMessageApiService
    public void updateChatUserIntimacy(String imId, float intimacy) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        ChatMessageHelper.INSTANCE.updateIntimacy(imId, intimacy);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a marker argument only to match the call in the Companion field initializer, and
         * simply delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
