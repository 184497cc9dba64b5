/*
 * Holds helpers for a recent-contact list of MessageData and IM messages: classifying a message by
 * sender and the current user's gender, finding entries whose IM id repeats, tagging recent chats,
 * load delays, type checks and list ordering. initCurrentChatTags writes the recentlyChat flag on
 * the passed entries and saves the changed ones on a background executor. compareForRecentList
 * reads that same flag, so tagging before sortForRecentList is what keeps the recent-chat tier
 * current. The shared instance also serves the static comparator.
 */
package recentcontact;

import com.drarirel.funlove.appbase.biz.im.attachment.RecallAttachment;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.message.MessageData;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import user.UserManager;
import app.user.ProfileFormatter;

import im.MessageTypes;
import im.MessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecentContactUtil {

    /**
     * Single shared instance; compareForRecentList calls compareRecentTimeDesc through it.
     */
    public static final RecentContactUtil instance = new RecentContactUtil();

    // 1 for system or recalled messages; 2 for personal messages sent by a female user
    // or received by a male user; 0 otherwise
    public final int getMessageClassification(IMMessage imMessage) {
        Intrinsics.checkNotNullParameter(imMessage, "imMessage");
        int i;
        if (MessageUtils.isSystemMessage(imMessage) || (imMessage.getAttachment() instanceof RecallAttachment)) {
            i = 1;
        } else if (!MessageUtils.isPersonalMessage(imMessage)) {
            i = 0;
        } else {
            String fromAccount = imMessage.getFromAccount();
            UserInfo currentUser = UserManager.INSTANCE.getCurrentUser();
            // True when the sender is the logged-in user's IM account; with no current user the
            // sender is compared against null.
            boolean areEqual = Intrinsics.areEqual(fromAccount, currentUser != null ? currentUser.getImAccId() : null);
            UserInfo currentUser2 = UserManager.INSTANCE.getCurrentUser();
            // With no current user, the user is neither female nor male, so every personal message
            // gets 0.
            boolean isFemale = currentUser2 != null ? currentUser2.isFemale() : false;
            i = 0;
            if (isFemale && areEqual) {
                i = 2;
            } else {
                UserInfo currentUser3 = UserManager.INSTANCE.getCurrentUser();
                boolean isMale = currentUser3 != null ? currentUser3.isMale() : false;
                // Example: a male user receiving a message from another account gets 2, and the
                // same user's own sent message gets 0.
                if (isMale && !areEqual) {
                    i = 2;
                }
            }
        }
        FMLog.INSTANCE.verbose("RecentContactUtil", "getClassification " + imMessage.getUuid() + ", " + imMessage.getContent() + ", ret=" + i);
        return i;
    }

    /**
     * Returns each later entry whose IM id was already seen, in input order, while the first
     * occurrence stays out; ids [a, b, a, a] give the last two a entries, and an empty list gives
     * an empty result. The map works only as a seen-set.
     */
    public final List<MessageData> findDuplicateMessages(List<MessageData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<MessageData> arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (MessageData messageData : list) {
            if (linkedHashMap.containsKey(messageData.getImId())) {
                arrayList.add(messageData);
            } else {
                linkedHashMap.put(messageData.getImId(), Boolean.TRUE);
            }
        }
        return arrayList;
    }

    public final int compareRecentTimeDesc(MessageData o1, MessageData o2) {
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        // Sorts newest first: o1 at time 100 and o2 at time 200 gives 1, so o2 goes ahead; equal
        // times give 0.
        return o2.getTime() > o1.getTime() ? 1 : o2.getTime() < o1.getTime() ? -1 : 0;
    }

    // Default-argument variant: bit 4 of mask makes updateCacheData false
    public static void initCurrentChatTags$default(RecentContactUtil recentContactUtil, List list, String tag,
                                                   boolean updateCacheData, int mask, Object marker) {
        // The list and tag always pass through unchanged; only updateCacheData is defaulted.
        recentContactUtil.initCurrentChatTags(list, tag, (mask & 4) != 0 ? false : updateCacheData);
    }

    public final void initCurrentChatTags(List<MessageData> list, String tag, boolean updateCacheData) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FMLog.INSTANCE.debug("RecentContactUtil", "initCurrChatTag size=" + list.size() + ", tag=" + tag);
        // sortedWith returns a new list, so the caller's list order stays as it was and only the
        // entries' flags change.
        List<MessageData> sortedList = CollectionsKt.sortedWith(list, (first, second) -> compareByTimeDesc((MessageData) first, (MessageData) second));
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (MessageData messageData : sortedList) {
            // Only the three newest entries with intimacy above zero are tagged as recent chats;
            // all others are cleared, and entries whose flag flips are collected. Example:
            // intimacies [0.5, 0, 0.2, 0.9, 0.3], newest first, tag the first, third and fourth,
            // and the fifth is cleared even though it is positive. A NaN intimacy also fails the
            // check and is cleared.
            if (!(messageData.getIntimacy() > 0.0f) || i >= 3) {
                if (messageData.getRecentlyChat()) {
                    arrayList.add(messageData);
                }
                messageData.setRecentlyChat(false);
            } else {
                i++;
                if (!messageData.getRecentlyChat()) {
                    arrayList.add(messageData);
                }
                messageData.setRecentlyChat(true);
            }
        }
        // The flags are already changed in memory; saving runs on FMTaskExecutor only when
        // something flipped and the caller asked for it.
        if (!arrayList.isEmpty() && updateCacheData) {
            FMTaskExecutor.Companion.getInstance().execute(() -> updateEachMessage(arrayList));
        }
    }

    /**
     * Same newest-first order as compareRecentTimeDesc, in static form for the sort lambda.
     */
    public static int compareByTimeDesc(MessageData o1, MessageData o2) {
        return o2.getTime() > o1.getTime() ? 1 : o2.getTime() < o1.getTime() ? -1 : 0;
    }

    /**
     * Calls update on each collected entry in order; this runs on the executor thread.
     */
    public static void updateEachMessage(List<MessageData> list) {
        Intrinsics.checkNotNullParameter(list, "$needUpdateList");
        Iterator<MessageData> it = list.iterator();
        while (it.hasNext()) {
            ((MessageData) it.next()).update();
        }
    }

    /**
     * Example: 19 gives 1000 ms, 20 gives 2000, 79 gives 3000 and 80 or more gives 5000; negative
     * values give 1000.
     */
    public final long getLoadDelayMillis(int i) {
        if (i < 20) {
            return 1000L;
        }
        if (i < 40) {
            return 2000L;
        }
        if (i < 80) {
            return 3000L;
        }
        return 5000L;
    }

    /**
     * Rejects text, image, audio and video types and 1001; 1002 passes only with allowExtraType,
     * and every other type passes.
     */
    public final boolean isDisplayableType(int i, boolean allowExtraType) {
        MessageTypes messageTypes = MessageTypes.INSTANCE;
        if (i == messageTypes.getTextType() || i == messageTypes.getImageType()
                || i == messageTypes.getAudioType() || i == messageTypes.getVideoType() || i == 1001) {
            return false;
        }
        return i != 1002 || allowExtraType;
    }

    public final boolean isSpecialMessage(IMMessage iMMessage) {
        Intrinsics.checkNotNullParameter(iMMessage, "msg");
        int messageType = MessageUtils.getMessageType(iMMessage);
        if (!(messageType == MessageTypes.INSTANCE.getTextType())) {
            // Returns true exactly for the types that isDisplayableType always rejects: text,
            // image, audio, video and 1001.
            if (!(messageType == MessageTypes.INSTANCE.getImageType()) && !(messageType == MessageTypes.INSTANCE.getAudioType()) && !(messageType == MessageTypes.INSTANCE.getVideoType()) && messageType != 1001) {
                return false;
            }
        }
        return true;
    }

    public final boolean isPriorityChat(MessageData messageData) {
        Intrinsics.checkNotNullParameter(messageData, "msg");
        // Pinned chats always count. Otherwise intimacy must be at least 0.6 and the last message
        // less than 1,296,000,000 ms (15 days) old; a time in the future gives a negative age and
        // counts as recent.
        return messageData.isTop() || (messageData.getIntimacy() >= 0.6f && System.currentTimeMillis() - messageData.getTime() < 1296000000);
    }

    public final List<MessageData> sortForRecentList(List<MessageData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Returns a new ordered list and leaves the input order unchanged.
        return CollectionsKt.sortedWith(list, (o1, o2) -> compareForRecentList((MessageData) o1, (MessageData) o2));
    }

    // Official accounts with unread messages first, then pinned chats, then recent chats;
    // otherwise newest first
    public static int compareForRecentList(MessageData o1, MessageData o2) {
        ProfileFormatter profileFormatter = ProfileFormatter.INSTANCE;
        if (profileFormatter.isOfficialUser(o1.getImId()) && o1.getUnreadNum() > 0) {
            // When both are official accounts with unread messages, the newer one goes first.
            return profileFormatter.isOfficialUser(o2.getImId()) && o2.getUnreadNum() > 0 ? instance.compareRecentTimeDesc(o1, o2) : -1;
        }
        if (profileFormatter.isOfficialUser(o2.getImId()) && o2.getUnreadNum() > 0) {
            return 1;
        }
        if (o1.isTop() && o2.isTop()) {
            return instance.compareRecentTimeDesc(o1, o2);
        }
        // When exactly one entry is pinned, the pinned one goes first; for example, a pinned older
        // o1 against an unpinned newer o2 gives -1.
        if ((o1.isTop() || o2.isTop()) && (!o1.isTop() || !o2.isTop())) {
            if (o2.isTop() && !o1.isTop()) {
                return 1;
            }
            if (o2.isTop() || !o1.isTop()) {
                return instance.compareRecentTimeDesc(o1, o2);
            }
            return -1;
        }
        // The recent-chat tier is ordered the same way: if only one entry is flagged, it goes
        // first.
        if ((o1.getRecentlyChat() || o2.getRecentlyChat()) && (!o1.getRecentlyChat() || !o2.getRecentlyChat())) {
            if (o2.getRecentlyChat() && !o1.getRecentlyChat()) {
                return 1;
            }
            if (o2.getRecentlyChat() || !o1.getRecentlyChat()) {
                return instance.compareRecentTimeDesc(o1, o2);
            }
            return -1;
        }
        return instance.compareRecentTimeDesc(o1, o2);
    }
}
