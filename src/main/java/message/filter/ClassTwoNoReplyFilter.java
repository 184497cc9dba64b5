/*
 * Same test as the class-one filter, but for classification 2. Intimacy must be zero or less, the
 * current city empty, the contact not pinned and needing folding. For a male local user, the
 * user's own reply and call counters must be zero. Otherwise the remote side's reply and call-me
 * counters must be zero.
 */
package message.filter;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.message.MessageData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.jvm.internal.Intrinsics;

import user.UserManager;

/**
 * 未聊两句用户过滤器：
 * 用户为二类（classification=2）
 * 亲密度<=0
 * 当前城市为空
 * 非置顶
 * 需要折叠
 * 男性看自己是否回复或呼叫过对方，女性看对方是否回复或呼叫过自己
 */
public final class ClassTwoNoReplyFilter implements MessageFilter {

    @Override
    public boolean filterMessage(MessageData contact, IMMessage message) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        boolean isTwoNoReply = (contact.getIntimacy() <=0) && (contact.getClassification() == 2)
                && (contact.getCurrentCity() == null || contact.getCurrentCity().length() == 0)
                && (!contact.isTop())
                && contact.needFold();
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        boolean isLocalMale = userInfo != null && userInfo.isMale();
        if (isLocalMale) {
            // By De Morgan this is true only when isTwoNoReply holds and both counters equal zero.
            // It matches the plain conjunction used in the class-one filter.
            return !(!isTwoNoReply
                    || contact.getSelfHadCallRemote() != 0
                    || contact.getSelfHadReply() != 0);
        } else {
            return !(!isTwoNoReply
                    || contact.getRemoteHadReply() != 0
                    || contact.getRemoteHadCallMe() != 0);
        }
    }
}
