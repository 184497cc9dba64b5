// Stand-in for NetEase IM SDK (nimlib): the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, image, audio, video, tip, notification, custom
}
