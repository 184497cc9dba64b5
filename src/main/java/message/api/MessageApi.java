package message.api;

import cn.com.funmeet.network.respon.HttpResponse;

import com.drarirel.funlove.appbase.biz.im.custom.IMNtfMatchmakingCollingNotice;
import com.drarirel.funlove.appbase.biz.im.custom.ImMsgPointStatus;
import com.drarirel.funlove.appbase.biz.message.pojo.GetTorroToEntranceResp;
import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp;
import com.drarirel.funlove.message.callhistory.GetCallHistoryListResp;
import com.drarirel.funlove.message.chat.pojo.AiChatRecommendBean;
import com.drarirel.funlove.message.conversation.protocol.ConversationStatus;
import com.drarirel.funlove.message.conversation.protocol.IsStrangerItem;
import com.drarirel.funlove.message.conversation.protocol.ShowReplyToMakeMoneyDialogResp;
import com.drarirel.funlove.message.history.protocol.UserNearbyInfo;
import com.drarirel.funlove.message.intimacy.protocol.GetIntimacyUserListResp;

import java.util.List;

import kw.b_2;
import mw.c_2;
import mw.e_2;
import mw.f_2;
import mw.o_2;
import mw.t_2;
import app.torroto.TorroToListResponse;

/**
 * 消息相关接口
 */
public interface MessageApi {

    @o_2("api/message/quitChatDialog")
    b_2<HttpResponse<Object>> quitChatDialog();

    @e_2
    @o_2("/api/user/checkNearby")
    b_2<HttpResponse<List<UserNearbyInfo>>> checkNearby(@c_2("imids[]") List<String> imids);

    // 拉取通话记录
    @f_2("/api/call/callHistory")
    b_2<HttpResponse<GetCallHistoryListResp>> getCallHistory(@t_2("page") int page,
                                                             @t_2("pageSize") int pageSize);

    //删除通话记录
    @e_2
    @o_2("/api/call/deleteCallHistory")
    b_2<HttpResponse<GetCallHistoryListResp>> deleteCallHistory(@c_2("id") long id,
                                                                @c_2("to_uid") long uid);

    @e_2
    @o_2("/api/user/poke")
    b_2<HttpResponse<Object>> poke(
            @c_2("server_id") long uid,
            @c_2("accid") String accid
    );

    @o_2("/api/message/closeChatAi")
    b_2<HttpResponse<Object>> closeChatAi();


    /**
     * 拉取最近聊天用户
     */
    @f_2("/api/user/getRecentlyChatUserList")
    b_2<HttpResponse<List<UserInfo>>> getRecentChatUsers();

    /**
     * The parameter named server_uids is annotated with the key "uids[]".
     */
    @f_2("/api/user/isStranger")
    b_2<HttpResponse<List<IsStrangerItem>>> checkStranger(@t_2("uids[]") List<Long> server_uids);

    @f_2("/api/naturalFemale/showDialog")
    b_2<HttpResponse<ShowReplyToMakeMoneyDialogResp>> getReplyToMakeMoneyDialog();

    @o_2("/api/user/visit/removeAll")
    b_2<HttpResponse<Object>> clearVisitHistory();

    @f_2("/api/user/visit/unReadCount")
    b_2<HttpResponse<GetTorroToEntranceResp>> getUnreadVisitCount();

    /**
     * This endpoint's page size is annotated "size", while the call history and intimacy lists use
     * "pageSize".
     */
    @f_2("/api/user/visit")
    b_2<HttpResponse<TorroToListResponse>> getVisitList(@t_2("page") int page,
                                                        @t_2("size") int pageSize);

    @e_2
    @o_2("/api/user/inviteOtherToUploadPic")
    b_2<HttpResponse<Object>> inviteUploadPic(@c_2("uid") long uid);

    @e_2
    @o_2("/api/user/checkMsgCollapse")
    b_2<HttpResponse<List<ConversationStatus>>> getConversationListStatus(
            @c_2("imids[]")List<String> imIds,
            @c_2("uids[]")List<Long> uids
    );

    @f_2("/api/user/quickMsgs")
    b_2<HttpResponse<List<String>>> getQuickMessages(@t_2("target_uid") long targetUid);

    @f_2("/api/message/callMsgPointStatus")
    b_2<HttpResponse<List<ImMsgPointStatus>>> getCallMsgPointStatus(@t_2("cname_list[]") List<String> cnames);

    /**
     * These long ids are annotated "server_id[]" even though the parameter is named uids.
     */
    @e_2
    @o_2("/api/message/messageServerStatus")
    b_2<HttpResponse<List<ImMsgPointStatus>>> getMessageServerStatus(@c_2("server_id[]") List<Long> uids);

    @f_2("/api/user/intimacyDiscountList")
    b_2<HttpResponse<com.drarirel.funlove.message.api.GetIntimacyPrivilegeLevelResp>> getIntimacyDiscountList(@t_2("to_uid") long uid);

    @f_2("/api/user/matchmakingCollingNotice")
    b_2<HttpResponse<IMNtfMatchmakingCollingNotice>> getMatchmakingCollingNotice();

    /**
     * regenerate is a long, not a boolean.
     */
    @f_2("/api/message/chatAi")
    b_2<HttpResponse<List<AiChatRecommendBean>>> getChatAi(@t_2("target_uid") long target_uid, @t_2("regenerate") long regenerate);

    @f_2("/api/message/intimacyList")
    b_2<HttpResponse<GetIntimacyUserListResp>> getIntimacyList(@t_2("type") int type,
                                                               @t_2("page") int page,
                                                               @t_2("pageSize") int pageSize);

    /**
     * The value passed as targetUid is annotated with the key "id", not "target_uid" as in
     * neighbouring calls.
     */
    @f_2("/api/message/delIntimacy")
    b_2<HttpResponse<Object>> deleteIntimacy(@t_2("id") long targetUid);

    @e_2
    @o_2("/api/message/goodMorning")
    b_2<HttpResponse<Object>> sendGoodMorning(@c_2("target_uid") long targetUid);

    @f_2("/api/user/chatInputHint")
    b_2<HttpResponse<String>> getChatInputHint(@t_2("target_uid") long targetUid);

    /**
     * Static helpers take the interface instance explicitly. The mask marks which arguments fall
     * back to a default.
     */
    final class DefaultImpls {
        // Calls getConversationListStatus, using an empty uid list when bit 2 of the mask is set
        public static b_2 getConversationListStatus(MessageApi api, List imIds, List uids, int mask, Object superCall) {
            // Any non-null superCall throws, so callers must pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getConversationListStatus");
            }
            // Only the bit with value 2 is read, and it replaces uids. Example: mask 3 gives 3 & 2
            // = 2, so uids is replaced. Mask 1 gives 0, so uids is passed as given. imIds is
            // always passed through.
            return api.getConversationListStatus(imIds, (mask & 2) != 0 ? eu.o_2.i() : uids);
        }
    }

}
