// Stand-in for NetEase IM SDK (nimlib): turns a custom message's JSON back into its attachment;
// the app registers one through MsgService.registerCustomAttachmentParser.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String json);
}
