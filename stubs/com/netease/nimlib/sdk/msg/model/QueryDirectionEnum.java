// Stand-in for NetEase IM SDK (nimlib): which way a history query runs from its anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
