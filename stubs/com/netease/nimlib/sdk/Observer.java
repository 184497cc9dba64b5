// Stand-in for NetEase IM SDK (nimlib): an observer of IM events.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
