// Stand-in for NetEase IM SDK (nimlib): a picture message's file.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment extends FileAttachment {
}
