/*
 * Supplies the message tab with the conversation list, recent chat users, a tips flag, a
 * matchmaking cooling notice and an anti-fraud warning, each kept as a mutable LiveData paired
 * with a read-only view for observers. The constructor installs a conversation listener and
 * registers IM custom notification listeners for types 19 and 6; onCleared removes them and then
 * calls onExit, which sets exited and unbinds the KVO binder. Each conversation update publishes
 * the list and reloads recent chat users over HTTP. Only the first update also starts a dialog
 * chain: a reply-to-make-money request, followed by the anti-fraud warning when that dialog is not
 * shown or the request fails, with the warning's icon downloaded before the warning is posted.
 */
package message;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.funmeet.fileloader.download.FileDownloadData;
import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;
import cn.jpush.android.api.JPushInterface;

import com.drarirel.funlove.appbase.biz.im.attachment.SystemTipsAttachment;
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNotification;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.message.MessageData;
import com.drarirel.funlove.message.R;
import com.drarirel.funlove.message.api.IConversationApiService;
import com.drarirel.funlove.message.conversation.model.message.MessageKvoListData;
import com.drarirel.funlove.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;
import com.drarirel.funlove.mix.api.IMixApiService;
import com.drarirel.funlove.mix.api.pojo.AntiFraudWarnDialogItem;
import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.time.TimeUtils;
import com.dorrolia.core.axis.Axis;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.activity.ActivityStackManager;
import callback.ResultCallback;
import app.chat.request.UserRecentlyChatRequest;
import app.config.ReplyDialogSwitch;
import app.context.AppContext;
import app.conversation.ConversationListener;
import device.DeviceUtils;
import app.dialog.DialogManager;
import app.download.DownloadManager;
import download.DownloadListener;
import notification.ImCustomNotificationCenter;
import notification.ImCustomNotificationListener;
import kvo.KvoBinder;
import kvo.KvoEvent;
import app.message.request.MatchmakingNoticeRequest;
import app.message.request.ReplyToMakeMoneyDialogRequest;
import app.network.callback.ResponseCallback;
import app.notification.VivoNotificationDialog;
import textutil.StringUtils;
import app.util.AppSettings;

import message.dialog.ReplyToMakeMoneyDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Some paths publish with setValue: onListUpdate and RecentChatUserCallback.onSuccess. LiveData
 * requires setValue on the main thread, so those callbacks must arrive there. Notification and
 * download paths use postValue, which any thread may call.
 */
public final class MessageViewModel extends AndroidViewModel {
    /**
     * The companion has no members and is only created as this single static instance.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "MessageViewModel";
    /**
     * Created with this view model as its target and unbound once in onExit, which the exited flag
     * guards.
     */
    public final KvoBinder eventHub;
    /**
     * Set by onExit. A reply-dialog response that arrives afterwards is dropped, so no dialog is
     * shown for a closed screen.
     */
    public boolean exited;
    /**
     * True from construction until the first onListUpdate, which clears it before calling
     * checkFirstDialog, so the dialog chain runs at most once per view model.
     */
    public boolean firstListUpdate;
    public final LiveData<AntiFraudWarnDialogItem> antiFraudWarn;
    public final List<MessageData> messageBuffer;
    public final LiveData<List<MessageData>> messageList;
    public final LiveData<IMNtfMatchmakingCollingNotice> matchmakingNotice;
    public final MutableLiveData<AntiFraudWarnDialogItem> mutableAntiFraudWarn;
    public final MutableLiveData<List<MessageData>> mutableMessageList;
    public final MutableLiveData<IMNtfMatchmakingCollingNotice> mutableMatchmakingNotice;
    /**
     * Receives the merged recent chat users, sorted newest first, with blacked users removed.
     */
    public final MutableLiveData<List<MessageData>> mutableRecentUsers;
    /**
     * Set to TRUE for each KVO message-delete event that is not skipped.
     */
    public final MutableLiveData<Boolean> mutableShowTips;
    public final LiveData<List<MessageData>> recentUsers;
    public final LiveData<Boolean> showTips;

    /**
     * Registered under type 19 in the constructor and removed in onCleared; it publishes with
     * postValue, so notifications may arrive on any thread.
     */
    public final ImCustomNotificationListener matchmakingNoticeListener = new ImCustomNotificationListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            FMLog.INSTANCE.debug("MessageViewModel", "onImNotificationReceive ntf=" + ntf);
            ImCustomNtfContent content = ntf.getContent();
            // A notification with no content is dropped.
            if (content == null) {
                return;
            }
            // Type 19 carries a matchmaking cooling notice
            if (content.getType() == 19) {
                IMNtfMatchmakingCollingNotice matchmakingCollingNotice = content.getMatchmakingCollingNotice();
                // A missing notice is ignored, so observers never get null from this path.
                if (matchmakingCollingNotice != null) {
                    mutableMatchmakingNotice.postValue(matchmakingCollingNotice);
                }
            }
        }
    };

    /**
     * Installed into the conversation service at construction and cleared in onCleared. The list
     * is published first, then used for the one-time dialog check and the recent-users reload.
     */
    public final ConversationListener conversationListener = new ConversationListener() {
        @Override
        public void onListUpdate(List<MessageData> list) {
            FMLog.INSTANCE.debug("MessageViewModel", "onListUpdate");
            mutableMessageList.setValue(list);
            if (firstListUpdate) {
                firstListUpdate = false;
                checkFirstDialog(list);
            }
            // Passing the fresh list lets RecentChatUserCallback merge against it instead of
            // falling back to the LiveData value.
            MessageViewModel.this.loadRecentChatUsers(list);
        }
    };

    /**
     * Registered under type 6. The path is: find the conversation whose imId equals the
     * notification's session id, require a status entry equal to 3, load that contact's most
     * recent message, and mark the contact when the message carries a system tip attachment.
     */
    public final ImCustomNotificationListener rewardExpiryListener = new ImCustomNotificationListener() {
        @Override
        public void onImNotificationReceive(ImCustomNotification ntf) {
            ImCustomNtfContent content = ntf.getContent();
            if (content == null || content.getType() != 6) {
                return;
            }
            // Once a point status of 3 arrives for this session, the latest system tip's reward is flagged as expired
            try {
                // Does nothing until a conversation list has been published.
                List<MessageData> value = MessageViewModel.this.getMessageListLiveData().getValue();
                MessageData messageData = null;
                if (value != null) {
                    Iterator<MessageData> it = value.iterator();
                    while (it.hasNext()) {
                        MessageData item = it.next();
                        // Intrinsics.areEqual compares with null safety, and only the first
                        // matching conversation is used.
                        if (Intrinsics.areEqual(item.getImId(), ntf.getSessionId())) {
                            messageData = item;
                            break;
                        }
                    }
                    if (messageData != null) {
                        // An empty status list ends the handler without touching the contact.
                        if (content.getMsgPointStatusList().isEmpty()) {
                            return;
                        }
                        ImMsgPointStatus pointStatus = null;
                        Iterator<ImMsgPointStatus> statusIterator = content.getMsgPointStatusList().iterator();
                        while (statusIterator.hasNext()) {
                            ImMsgPointStatus status = statusIterator.next();
                            if (status.getStatus() == 3) {
                                pointStatus = status;
                                break;
                            }
                        }
                        if (pointStatus == null) {
                            return;
                        }
                        // Any throwable from these IM lookups is caught below and only logged,
                        // which leaves the contact unchanged.
                        RecentContact queryRecentContact = NIMClient.getService(MsgService.class).queryRecentContact(messageData.getImId(), SessionTypeEnum.P2P);
                        // The single recent message id is wrapped in a list for the UUID query,
                        // and only the first returned message is examined.
                        List<IMMessage> queryMessageListByUuidBlock = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(new ArrayList<>(Arrays.asList(queryRecentContact.getRecentMessageId())));
                        // No message found for the id means nothing is marked.
                        if (queryMessageListByUuidBlock.isEmpty()) {
                            return;
                        }
                        IMMessage iMMessage = CollectionsKt.firstOrNull(queryMessageListByUuidBlock);
                        if (iMMessage != null) {
                            MsgAttachment attachment = iMMessage.getAttachment();
                            SystemTipsAttachment systemTipsAttachment;
                            if (attachment instanceof SystemTipsAttachment) {
                                systemTipsAttachment = (SystemTipsAttachment) attachment;
                            } else {
                                systemTipsAttachment = null;
                            }
                            if (systemTipsAttachment != null) {
                                // The extension passed is a new map holding only
                                // reward_expires=true.
                                queryRecentContact.setExtension(MapsKt.mapOf(TuplesKt.to("reward_expires", Boolean.TRUE)));
                                // Writes the changed contact back through the IM message service.
                                NIMClient.getService(MsgService.class).updateRecentAndNotify(queryRecentContact);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                FMLog.INSTANCE.debug("MessageViewModel", "reward expiry update failed: " + th);
            }
        }
    };

    /**
     * Of the download callbacks, only success has its own behavior; each other callback hands off
     * to the interface defaults. The warning item is held until its icon is saved.
     */
    public static final class AntiFraudIconDownloadListener implements DownloadListener {
        private final AntiFraudWarnDialogItem item;
        private final MessageViewModel viewModel;

        public AntiFraudIconDownloadListener(AntiFraudWarnDialogItem antiFraudWarnDialogItem, MessageViewModel messageViewModel) {
            this.item = antiFraudWarnDialogItem;
            this.viewModel = messageViewModel;
        }

        @Override
        public void onDownloadFailed(FileDownloadData fileDownloadData, String url, String message, Map<String, ? extends Object> extras) {
            DownloadListener.DownloadListenerDefaults.onDownloadFailed(this, fileDownloadData, url, message, extras);
        }

        @Override
        public void onDownloadCanceled(FileDownloadData fileDownloadData, String url, String savePath) {
            DownloadListener.DownloadListenerDefaults.onDownloadCanceled(this, fileDownloadData, url, savePath);
        }

        @Override
        public void onDownloadStart(FileDownloadData fileDownloadData) {
            DownloadListener.DownloadListenerDefaults.onDownloadStart(this, fileDownloadData);
        }

        @Override
        public void onDownloadProgress(FileDownloadData fileDownloadData, int progress) {
            DownloadListener.DownloadListenerDefaults.onDownloadProgress(this, fileDownloadData, progress);
        }

        @Override
        public void onDownloadRetry(FileDownloadData fileDownloadData, String url, String message, Map<String, ? extends Object> extras) {
            DownloadListener.DownloadListenerDefaults.onDownloadRetry(this, fileDownloadData, url, message, extras);
        }

        @Override
        public void onDownloadPaused(FileDownloadData fileDownloadData, int progress) {
            DownloadListener.DownloadListenerDefaults.onDownloadPaused(this, fileDownloadData, progress);
        }

        @Override
        public void onDownloadSuccess(FileDownloadData data, String url, String savePath) {
            FMLog.INSTANCE.debug("MessageViewModel", "downloadAntiFraudWarnIcon downloadSuccess");
            // The local path is set before posting, so observers always receive an item that
            // points at the saved icon.
            this.item.setLocalPath(savePath);
            this.viewModel.mutableAntiFraudWarn.postValue(this.item);
        }

        @Override
        public void onDownloadError(FileDownloadData fileDownloadData, int code, Map<String, ? extends Object> extras) {
            DownloadListener.DownloadListenerDefaults.onDownloadError(this, fileDownloadData, code, extras);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The messages list may be null, as loadRecentChatUsers$default passes with mask bit 1. In
     * that case the current messageList value is used, or an empty list if nothing has been
     * published yet.
     */
    public static final class RecentChatUserCallback implements ResponseCallback<List<? extends UserInfo>> {
        private final List<MessageData> messages;
        private final MessageViewModel viewModel;

        public RecentChatUserCallback(List<MessageData> list, MessageViewModel messageViewModel) {
            this.messages = list;
            this.viewModel = messageViewModel;
        }

        @Override
        public void onSuccess(DataFrom dataFrom, List<? extends UserInfo> list) {
            FMLog log = FMLog.INSTANCE;
            StringBuilder sb = new StringBuilder();
            sb.append("getProRecentlyChatUser onSuccess:");
            sb.append(list != null ? Integer.valueOf(list.size()) : null);
            log.debug("MessageViewModel", sb.toString());
            try {
                List<MessageData> iterable = this.messages;
                if (iterable == null) {
                    List<MessageData> list2 = this.viewModel.mutableMessageList.getValue();
                    iterable = list2 == null ? CollectionsKt.<MessageData>emptyList() : list2;
                }
                ArrayList<MessageData> chatMsg = new ArrayList<>();
                for (MessageData messageData : iterable) {
                    if (messageData.isChatMsg()) {
                        chatMsg.add(messageData);
                    }
                }
                // Sizes the map for the chat entries with a floor of 16, so 3 chat entries still
                // get capacity 16.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chatMsg, 10)), 16);
                Map<Object, MessageData> messageDataMap = new LinkedHashMap<>(capacity);
                for (MessageData messageData : chatMsg) {
                    // Keyed by uid. When two chat entries share a uid, the later one overwrites
                    // the earlier one.
                    messageDataMap.put(messageData.getUid(), messageData);
                }
                ArrayList<MessageData> recentlyChatUserList = new ArrayList<>();
                if (list != null) {
                    for (UserInfo userInfo : list) {
                        // Users with a blank IM account id are logged and dropped. Built entries
                        // carry only uid, imId, name and avatar.
                        if (StringUtils.isNotBlank(userInfo.getImAccId())) {
                            MessageData messageData = new MessageData();
                            messageData.setUid(userInfo.getUid());
                            messageData.setImId(userInfo.getImAccId());
                            messageData.setName(userInfo.getNickname());
                            messageData.setAvatar(userInfo.getAvatar());
                            recentlyChatUserList.add(messageData);
                        } else {
                            FMLog.INSTANCE.debug("MessageViewModel", "getProRecentlyChatUser imAccId null or blank:" + userInfo.getImAccId());
                        }
                    }
                }
                // Prefer the existing conversation entry for a user over the freshly built one
                ArrayList<MessageData> messageDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentlyChatUserList, 10));
                for (MessageData messageData : recentlyChatUserList) {
                    MessageData existing = messageDataMap.get(messageData.getUid());
                    if (existing != null) {
                        messageData = existing;
                    }
                    messageDataList.add(messageData);
                }
                ArrayList<MessageData> notBlackedList = new ArrayList<>();
                for (MessageData messageData : messageDataList) {
                    // Blacked state is checked after the merge, so for users with a conversation
                    // it comes from that conversation entry.
                    if (!messageData.isUserBlacked()) {
                        notBlackedList.add(messageData);
                    }
                }
                // Newest first
                Comparator<MessageData> byTimeDescending = new Comparator<MessageData>() {
                    @Override
                    public final int compare(MessageData first, MessageData second) {
                        // Arguments are swapped to get descending order: times 100 and 200 sort as
                        // 200, then 100.
                        return ComparisonsKt.compareValues(second.getTime(), first.getTime());
                    }
                };
                // sortedWith returns a new list and is stable, so entries with equal times keep
                // the server's order.
                this.viewModel.mutableRecentUsers.setValue(CollectionsKt.sortedWith(notBlackedList, byTimeDescending));
            } catch (Exception e) {
                FMLog.INSTANCE.debug("MessageViewModel", "getProRecentlyChatUser exception");
            }
        }

        @Override
        public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
            FMLog.INSTANCE.debug("MessageViewModel", "getProRecentlyChatUser onFail:" + httpErrorRsp);
        }
    }

    /**
     * Each read-only LiveData field is the same object as its mutable twin. The listener fields
     * are already initialized when the body runs, so the listeners registered here are never null.
     */
    public MessageViewModel(Application application) {
        super(application);
        this.mutableMessageList = new MutableLiveData<>();
        this.messageList = this.mutableMessageList;
        this.mutableRecentUsers = new MutableLiveData<>();
        this.recentUsers = this.mutableRecentUsers;
        this.mutableShowTips = new MutableLiveData<>();
        this.showTips = this.mutableShowTips;
        this.mutableMatchmakingNotice = new MutableLiveData<>();
        this.matchmakingNotice = this.mutableMatchmakingNotice;
        this.mutableAntiFraudWarn = new MutableLiveData<>();
        this.antiFraudWarn = this.mutableAntiFraudWarn;
        this.messageBuffer = new ArrayList<>();
        this.firstListUpdate = true;
        this.eventHub = new KvoBinder(this);
        IConversationApiService iConversationApiService = Axis.Companion.getService(IConversationApiService.class);
        // Without the conversation service no list updates arrive, so neither the dialog chain nor
        // the recent-users reload starts from here.
        if (iConversationApiService != null) {
            iConversationApiService.setConversationListener(this.conversationListener);
        }
        ImCustomNotificationCenter imCustomNotificationCenter = ImCustomNotificationCenter.INSTANCE;
        // These type codes match the checks inside each listener.
        imCustomNotificationCenter.addListener(19, this.matchmakingNoticeListener);
        imCustomNotificationCenter.addListener(6, this.rewardExpiryListener);
    }

    /**
     * A missing info object counts as 0 shows. A value of 0 or 1 continues, while 2 or more
     * returns. When the switch allows it, the first chat or type-4 entry starts the reply dialog
     * request, and the anti-fraud step is then decided in that request's callback. If the switch
     * is off or no entry matches, control falls through to the anti-fraud check.
     */
    public final void checkFirstDialog(List<MessageData> list) {
        MessageHomeTabInfo homeTabInfo = PermissionManager.INSTANCE.getHomeDialogShowInfo();
        if ((homeTabInfo != null ? homeTabInfo.getTodayShowTime() : 0) > 1) {
            FMLog.INSTANCE.warn(TAG, "checkFirstDialog but message tab is not first time show");
            return;
        }
        if (ReplyDialogSwitch.INSTANCE.isAllow()) {
            // Conversation type 4 is checked alongside chat messages
            for (MessageData messageData : list) {
                if (messageData.isChatMsg() || messageData.getConversationType() == 4) {
                    getReplyToMakeMoneyDialogData();
                    return;
                }
            }
        } else {
            FMLog.INSTANCE.warn(TAG, "do not need check ReplyToMakeMoneyDialog");
        }
        maybeShowAntiFraudDialog();
    }

    /**
     * When the mask's bit with value 2 is set, isLocal becomes false. source has no default.
     */
    public static void deleteConversation$default(MessageViewModel messageViewModel, MessageData messageData, boolean isLocal, int source, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isLocal = false;
        }
        messageViewModel.deleteConversation(messageData, isLocal, source);
    }

    /**
     * A null or empty icon means no download, so this warning is never posted.
     */
    public final void downloadAntiFraudWarnIcon(AntiFraudWarnDialogItem antiFraudWarnDialogItem) {
        FMLog.INSTANCE.debug(TAG, "downloadAntiFraudWarnIcon " + antiFraudWarnDialogItem.getIcon());
        String icon = antiFraudWarnDialogItem.getIcon();
        if (!(icon == null || icon.length() == 0)) {
            AntiFraudIconDownloadListener listener = new AntiFraudIconDownloadListener(antiFraudWarnDialogItem, this);
            // Mask 88 leaves the last two flags and the trailing argument at their defaults
            DownloadManager.download$default(DownloadManager.INSTANCE, AppContext.INSTANCE.getImageSource(), antiFraudWarnDialogItem.getIcon(), true, false, false, listener, null, 88, null);
        }
    }

    /**
     * The reply dialog and the anti-fraud warning are exclusive. A failed request or a response
     * with display false leads to the anti-fraud check.
     */
    public final void getReplyToMakeMoneyDialogData() {
        FMLog.INSTANCE.info(TAG, "getReplyToMakeMoneyDialogData");
        HttpMaster.INSTANCE.request(new ReplyToMakeMoneyDialogRequest(), new ResponseCallback<ShowReplyToMakeMoneyDialogResp>() {
            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                FMLog.INSTANCE.error("MessageViewModel", "getReplyToMakeMoneyDialogData failed=" + httpErrorRsp);
                MessageViewModel.this.maybeShowAntiFraudDialog();
            }

            @Override
            public void onSuccess(DataFrom dataFrom, ShowReplyToMakeMoneyDialogResp showReplyToMakeMoneyDialogResp) {
                FMLog.INSTANCE.info("MessageViewModel", "getReplyToMakeMoneyDialogData success=" + showReplyToMakeMoneyDialogResp);
                // After onExit the response is ignored, including the anti-fraud fallback.
                if (MessageViewModel.this.exited) {
                    return;
                }
                // When display is true the anti-fraud check is skipped, even if there is no top
                // activity to show the dialog on.
                if (showReplyToMakeMoneyDialogResp != null && showReplyToMakeMoneyDialogResp.display()) {
                    Activity topActivity = ActivityStackManager.INSTANCE.getTopActivity();
                    if (topActivity != null) {
                        DialogManager.show(new ReplyToMakeMoneyDialog(topActivity));
                    }
                    return;
                }
                MessageViewModel.this.maybeShowAntiFraudDialog();
            }
        });
    }

    /**
     * Mask bit 1 replaces the list with null, and the callback then reads the current message list
     * instead.
     */
    public static void loadRecentChatUsers$default(MessageViewModel messageViewModel, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = null;
        }
        messageViewModel.loadRecentChatUsers(list);
    }

    /**
     * Warning data is requested only when the permission manager allows the warning.
     */
    public final void maybeShowAntiFraudDialog() {
        if (PermissionManager.INSTANCE.shouldShowAntiFraudWarn()) {
            getAntiFraudWarnDialogData();
        }
    }

    @KvoMethodAnnotation(name = "kvo_msg_delete", sourceClass = MessageKvoListData.class)
    public final void onMessageDelete(KvoEvent event) {
        FMLog.INSTANCE.debug(TAG, "onMessageDelete");
        if (event.shouldSkip()) {
            return;
        }
        this.mutableShowTips.postValue(Boolean.TRUE);
    }

    /**
     * Does nothing when the conversation service is unavailable.
     */
    public final void deleteConversation(MessageData messageData, boolean isLocal, int source) {
        IConversationApiService iConversationApiService = Axis.Companion.getService(IConversationApiService.class);
        if (iConversationApiService != null) {
            iConversationApiService.deleteConversation(messageData, isLocal, source);
        }
    }

    public final void getAntiFraudWarnDialogData() {
        FMLog.INSTANCE.info(TAG, "getAntiFraudWarnDialogData");
        // A non-null item starts the icon download, and a null item or error ends the chain
        // silently. onSuccess uses the interface default.
        ResultCallback<AntiFraudWarnDialogItem> resultCallback = new ResultCallback<AntiFraudWarnDialogItem>() {
            @Override
            public void onResult(AntiFraudWarnDialogItem antiFraudWarnDialogItem, HttpErrorRsp httpErrorRsp) {
                if (antiFraudWarnDialogItem != null) {
                    MessageViewModel.this.downloadAntiFraudWarnIcon(antiFraudWarnDialogItem);
                }
            }

            @Override
            public void onSuccess(AntiFraudWarnDialogItem antiFraudWarnDialogItem) {
                ResultCallback.DefaultImpls.onSuccess(this, antiFraudWarnDialogItem);
            }
        };
        IMixApiService iMixApiService = Axis.Companion.getService(IMixApiService.class);
        if (iMixApiService != null) {
            iMixApiService.getAntiFraudWarnDialogData(resultCallback);
        }
    }

    /**
     * The getters return read-only views, so only this class changes the values.
     */
    public final LiveData<AntiFraudWarnDialogItem> getAntiFraudWarnLiveData() {
        return this.antiFraudWarn;
    }

    public final LiveData<List<MessageData>> getMessageListLiveData() {
        return this.messageList;
    }

    public final LiveData<Boolean> getShowTipsLiveData() {
        return this.showTips;
    }

    public final LiveData<IMNtfMatchmakingCollingNotice> getMatchmakingNoticeLiveData() {
        return this.matchmakingNotice;
    }

    public final LiveData<List<MessageData>> getRecentUsersLiveData() {
        return this.recentUsers;
    }

    /**
     * Pulls the same cooling notice that type-19 notifications push. Both sources post to one
     * LiveData, so the latest post wins.
     */
    public final void getMatchmakingCollingNotice() {
        FMLog.INSTANCE.debug(TAG, "getMatchmakingCollingNotice");
        HttpMaster.INSTANCE.request(new MatchmakingNoticeRequest(), new ResponseCallback<IMNtfMatchmakingCollingNotice>() {
            @Override
            public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
                FMLog.INSTANCE.error("MessageViewModel", "getMatchmakingCollingNotice onFail=" + httpErrorRsp);
            }

            @Override
            public void onSuccess(DataFrom dataFrom, IMNtfMatchmakingCollingNotice iMNtfMatchmakingCollingNotice) {
                FMLog.INSTANCE.debug("MessageViewModel", "getMatchmakingCollingNotice onSuccess=" + iMNtfMatchmakingCollingNotice);
                if (iMNtfMatchmakingCollingNotice != null) {
                    mutableMatchmakingNotice.postValue(iMNtfMatchmakingCollingNotice);
                }
            }
        });
    }

    /**
     * Overlapping calls are not coalesced, and each response overwrites recentUsers when it
     * arrives.
     */
    public final void loadRecentChatUsers(List<MessageData> list) {
        HttpMaster.INSTANCE.request(new UserRecentlyChatRequest(), new RecentChatUserCallback(list, this));
    }

    /**
     * Forwards to the conversation service and does nothing when the service is unavailable.
     */
    public final void getTorroToEntranceInfo() {
        IConversationApiService iConversationApiService = Axis.Companion.getService(IConversationApiService.class);
        if (iConversationApiService != null) {
            iConversationApiService.getTorroToEntranceInfo();
        }
    }

    /**
     * Forwards the pin operation for targetMsg to the conversation service, and does nothing when
     * the service is unavailable.
     */
    public final void messageTopOperate(MessageData targetMsg) {
        IConversationApiService iConversationApiService = Axis.Companion.getService(IConversationApiService.class);
        if (iConversationApiService != null) {
            iConversationApiService.messageTopOperate(targetMsg);
        }
    }

    /**
     * Idempotent: the second and later calls return at once because exited is already true.
     */
    public final void onExit() {
        FMLog.INSTANCE.info(TAG, "onExit " + this.exited);
        if (this.exited) {
            return;
        }
        this.exited = true;
        this.messageBuffer.clear();
        this.eventHub.unbind();
    }

    @Override
    public void onCleared() {
        // Listeners are detached before onExit so no conversation or notification callback reaches
        // a cleared view model.
        super.onCleared();
        FMLog.INSTANCE.info(TAG, "MessageViewModel onCleared");
        IConversationApiService iConversationApiService = Axis.Companion.getService(IConversationApiService.class);
        if (iConversationApiService != null) {
            iConversationApiService.setConversationListener(null);
        }
        ImCustomNotificationCenter imCustomNotificationCenter = ImCustomNotificationCenter.INSTANCE;
        imCustomNotificationCenter.removeListener(19, this.matchmakingNoticeListener);
        imCustomNotificationCenter.removeListener(6, this.rewardExpiryListener);
        onExit();
    }

    public final void showVivoNotificationDialog(Context context) {
        long lastShowTime;
        // Returns early on non-Vivo devices, when the vendor type is 30, or when JPush's
        // notification check returns 1.
        if (!DeviceUtils.isVivo() || AppSettings.INSTANCE.getVendorType() == 30 || JPushInterface.isNotificationEnabled(context) == 1) {
            return;
        }
        lastShowTime = 0L;
        try {
            // If the read fails, lastShowTime stays 0L.
            lastShowTime = CommonDBCache.INSTANCE.getLong(R.string.db_today_show_vivo_notification_dialog, 0L);
        } catch (Throwable th) {
            FMLog.INSTANCE.debug(TAG, "read vivo dialog time failed: " + th);
        }
        // Shown at most once a day
        if (TimeUtils.INSTANCE.isToday(lastShowTime)) {
            return;
        }
        // The dialog is shown before the time is stored. If storing fails, the dialog can appear
        // again the same day.
        new VivoNotificationDialog(context).show();
        try {
            CommonDBCache.INSTANCE.put(R.string.db_today_show_vivo_notification_dialog, System.currentTimeMillis());
        } catch (Throwable th) {
            FMLog.INSTANCE.debug(TAG, "store vivo dialog time failed: " + th);
        }
    }
}
