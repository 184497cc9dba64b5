/*
 * Decides whether a class-one contact counts as a no-reply contact. The contact must be class 1,
 * have intimacy of zero or less, have an empty current city, not be pinned, and need folding. The
 * local user's gender then picks which side's reply and call counters must both still be zero. The
 * message argument plays no part in the result.
 */
package message.filter;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.message.MessageData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.Intrinsics;

import user.UserManager;

/**
 * 未聊两句用户过滤器：
 * 用户为一类（classification=1）
 * 亲密度<=0
 * 当前城市为空
 * 非置顶
 * 需要折叠
 * 男性看自己是否回复或呼叫过对方，女性看对方是否回复或呼叫过自己
 */
public final class ClassOneNoReplyFilter implements MessageFilter {

    @Override
    public boolean filterMessage(MessageData contact, IMMessage message) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        boolean isOneNoReply = (contact.getClassification() == 1)
                && (contact.getIntimacy() <=0)
                && (contact.getCurrentCity() == null || contact.getCurrentCity().length() == 0)
                && (!contact.isTop())
                && contact.needFold();
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        // With no cached user info the local user is treated as not male, so the remote side's
        // counters are checked.
        boolean isLocalMale = userInfo != null && userInfo.isMale();
        if (isLocalMale) {
            return isOneNoReply
                    && contact.getSelfHadReply() == 0
                    && contact.getSelfHadCallRemote() == 0;
        } else {
            return isOneNoReply
                    && contact.getRemoteHadReply() == 0
                    && contact.getRemoteHadCallMe() == 0;
        }
    }
}
