/*
 * Base request type that creates API service objects through HttpMaster on first use and caches
 * them in one static map keyed by class name, so all subclasses and instances share one service
 * object per interface.
 */
package app.network;

import app.http.HttpRequest;

import cn.com.funmeet.network.HttpMaster;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiServiceFactory<T> extends HttpRequest<T> {
    public static final Companion companion = new Companion(null);
    /**
     * Static and shared by every subclass; keys are Class.getName(), so two classes only collide
     * if their binary names are equal.
     */
    public static final HashMap<String, Object> serviceCache = new HashMap<>();

    public synchronized <K> K getService(Class<K> cls) {
        HashMap<String, Object> cache = serviceCache;
        // The instance lock from the synchronized method does not cover other instances, so the
        // check-then-create sequence is serialized by this lock on the shared map.
        synchronized (cache) {
            Object cached = cache.get(cls.getName());
            if (cached != null) {
                return (K) cached;
            }
            Object created = HttpMaster.INSTANCE.createApi(cls);
            String name = cls.getName();
            cache.put(name, created);
            return (K) created;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
