// Stand-in for NetEase NERtc's engine parameters (real-time audio and video): keyed settings.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.Map;

public class NERtcParameters {
    public static final Key<Boolean> KEY_AUTO_SUBSCRIBE_AUDIO = new Key<>("key_auto_subscribe_audio");

    private final Map<String, Object> values = new HashMap<>();

    public static final class Key<T> {
        final String name;

        Key(String name) {
            this.name = name;
        }
    }

    public <T> void set(Key<T> key, T value) {
        values.put(key.name, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) values.get(key.name);
    }
}
