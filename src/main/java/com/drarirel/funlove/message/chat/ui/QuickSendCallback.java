/*
 * Receives the quick-send reply for one uid. It passes the list to its ChatQuickSendLayout only
 * when that uid is still the layout's remoteUid, the layout is attached and the list is not null.
 * A failure is only logged, and the row keeps whatever it showed.
 */
package com.drarirel.funlove.message.chat.ui;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.log.FMLog;

import app.network.callback.ResponseCallback;

import java.util.List;

public final class QuickSendCallback implements ResponseCallback<List<String>> {
    public final ChatQuickSendLayout layout;
    public final long uid;

    public QuickSendCallback(long uid, ChatQuickSendLayout layout) {
        this.uid = uid;
        this.layout = layout;
    }

    @Override
    public void onFail(DataFrom dataFrom, HttpErrorRsp httpErrorRsp) {
        FMLog.INSTANCE.error("ChatQuickSendLayout", "getQuickSendMessageList fail uid=" + uid + ", " + httpErrorRsp);
    }

    @Override
    public void onSuccess(DataFrom dataFrom, List<String> response) {
        // Logged before the check, so replies that are then dropped still appear in the log.
        FMLog.INSTANCE.info("ChatQuickSendLayout", "getQuickSendMessageList success uid=" + uid + ", currUid=" + ChatQuickSendLayout.getRemoteUid(layout)
                + ", " + ChatQuickSendLayout.isDetached(layout) + ", " + (response != null ? Integer.valueOf(response.size()) : null));
        // Ignore stale responses for a uid that is no longer shown
        if (uid == ChatQuickSendLayout.getRemoteUid(layout) && !ChatQuickSendLayout.isDetached(layout) && response != null) {
            ChatQuickSendLayout.applyMessageList(layout, response);
        }
    }
}
