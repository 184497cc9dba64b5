/*
 * Reads and writes user records through an entity box and keeps a weak-reference cache keyed by IM
 * id, so repeated lookups can return the same object. getOrCreateUserInfo fills that cache and
 * falls back to a new default record. getUserInfo only reads the cache and returns null when
 * nothing is stored. The async methods run these lookups on the background executor and hand the
 * result to a callback. After release(), writes and most reads are skipped and the cache is
 * emptied.
 */
package app.db;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.appbase.db.user.ImUserInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;

import callback.ResultCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import store.EntityBox;

import time.ServerTime;

public final class ImUserInfoDao {

    public static final Companion Companion = new Companion();

    private static final String TAG = "ImUserInfoDao";
    
    public final EntityBox<ImUserInfo> dao;
    /**
     * Values are held weakly, so a cached record can be collected once no caller holds it. Every
     * access locks on the map itself.
     */
    public final HashMap<String, WeakReference<ImUserInfo>> cache = new HashMap<>();

    /**
     * Checked at the start of most methods. Once set, it is never reset here.
     */
    public boolean released;
    
    public ImUserInfoDao(EntityBox<ImUserInfo> dao) {
        this.dao = dao;
    }

    // Orders by last update time, oldest first.
    public static final int compareByUpdateTime(ImUserInfo info, ImUserInfo other) {
        // Comparing the longs instead of subtracting them keeps the result within -1 to 1. With
        // info at 100 and other at 200 the result is -1, so info sorts first.
        return other.getLastUpdateTime() > info.getLastUpdateTime() ? -1 : other.getLastUpdateTime() < info.getLastUpdateTime() ? 1 : 0;
    }
    
    public final void remove(ImUserInfo imUserInfo) {
        if (this.released) {
            return;
        }
        this.dao.remove(imUserInfo);
    }
    
    public final List<ImUserInfo> queryAll() {
        List<ImUserInfo> list = this.dao.query().sort(ImUserInfoDao::compareByUpdateTime).build().find();
        
        return list;
    }
    
    /**
     * A cache hit returns the cached object. Otherwise the first stored record with a matching IM
     * id is returned, or null, and that result is not put into the cache. There is no released
     * check here.
     */
    public final ImUserInfo getUserInfo(String imId) {
        ImUserInfo cached;
        long currentTimeMillis = System.currentTimeMillis();
        WeakReference<ImUserInfo> weakReference;
        synchronized (cache) {
            weakReference = cache.get(imId);
        }
        if (weakReference != null && (cached = weakReference.get()) != null) {
            FMLog.INSTANCE.debug(TAG, "getNotNullUserInfoByImId from cache=" + cached + ", duration=" + (System.currentTimeMillis() - currentTimeMillis));
            return cached;
        }
        List<ImUserInfo> list = this.dao.query().filter(info -> imId.equals(info.getImId())).build().find();
        
        ImUserInfo imUserInfo = CollectionsKt.firstOrNull(list);
        FMLog.INSTANCE.debug(TAG, "getDBImUserInfo " + imId + ", duration=" + (System.currentTimeMillis() - currentTimeMillis));
        return imUserInfo;
    }
    
    public final void loadUserAsync(String imId, ResultCallback<ImUserInfo> resultCallback) {
        // Runs without a released check and may deliver null to the callback when no record
        // exists.
        FMTaskExecutor.Companion.getInstance().executeInBackground(() ->
                ResultCallback.DefaultImpls.onResult$default(resultCallback, getUserInfo(imId), null, 2, null));
    }
    
    public final ImUserInfo getOrCreateUserInfo(String imId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.released) {
            // When released, returns a fresh default record that is neither cached nor stored.
            return new ImUserInfo(imId, 0L, 0L, null, null, 0.0f, 0L, 0.0f, 254, null);
        }
        WeakReference<ImUserInfo> weakReference;
        synchronized (cache) {
            weakReference = cache.get(imId);
        }
        // A reference whose object has been collected falls through to the store query, as if the
        // entry were absent.
        if (weakReference != null) {
            ImUserInfo imUserInfo = weakReference.get();
            if (imUserInfo != null) {
                FMLog.INSTANCE.debug(TAG, "getNotNullUserInfoByImId from cache=" + imUserInfo + ", duration=" + (System.currentTimeMillis() - currentTimeMillis));
                return imUserInfo;
            }
        }
        List<ImUserInfo> list = this.dao.query().filter(info -> imId.equals(info.getImId())).build().find();
        
        ImUserInfo storedInfo = CollectionsKt.firstOrNull(list);
        if (storedInfo == null) {
            // A new record is not written to the store here. It is persisted only when saveUser is
            // later called with it.
            storedInfo = new ImUserInfo(imId, 0L, 0L, null, null, 0.0f, 0L, 0.0f, 254, null);
        }
        synchronized (cache) {
            // Because the found or new object is cached, later callers get this same instance, so
            // edits such as those made in saveUserInfo are visible to them.
            cache.put(imId, new WeakReference<>(storedInfo));
        }
        FMLog.INSTANCE.debug(TAG, "getNotNullUserInfoByImId " + imId + ", duration=" + (System.currentTimeMillis() - currentTimeMillis));
        return storedInfo;
    }
    
    public final void loadUser(String imId, ResultCallback<ImUserInfo> resultCallback, boolean postToMain) {
        if (this.released) {
            return;
        }
        // released is checked again here and before the main-thread callback. A release between
        // scheduling and delivery therefore drops the callback silently.
        FMTaskExecutor.Companion.getInstance().executeInBackground(() -> {
            if (this.released) {
                return;
            }
            ImUserInfo info = getOrCreateUserInfo(imId);
            // Without postToMain, the callback runs on the background thread.
            if (postToMain) {
                FMTaskExecutor.Companion.getInstance().executeOnMain(() -> {
                    if (this.released) {
                        return;
                    }
                    ResultCallback.DefaultImpls.onResult$default(resultCallback, info, null, 2, null);
                });
            } else {
                ResultCallback.DefaultImpls.onResult$default(resultCallback, info, null, 2, null);
            }
        });
    }
    
    /**
     * Returns 0 when released or when the IM id is empty, -1 when put throws, and otherwise put's
     * return value.
     */
    public final long saveUser(ImUserInfo imUserInfo) {
        if (this.released) {
            return 0;
        }
        boolean imIdEmpty = false;
        if (imUserInfo.getImId().length() == 0) {
            imIdEmpty = true;
        }
        if (imIdEmpty) {
            return 0;
        }
        try {
            return this.dao.put(imUserInfo);
        } catch (Exception e) {
            FMLog.INSTANCE.error(TAG, "insertOrUpdate error: " + imUserInfo.getImId(), e);
            return -1;
        }
    }
    
    public final void release() {
        this.released = true;
        // Clears the cache under the same lock that the lookups use.
        synchronized (this.cache) {
            this.cache.clear();
        }
    }
    
    public final void saveUserInfo(UserInfo userInfo) {
        if (this.released) {
            return;
        }
        ImUserInfo orCreateUserInfo = getOrCreateUserInfo(userInfo.getImAccId());
        orCreateUserInfo.setUserInfo(userInfo);
        // Refreshing lastUpdateTime moves the record to the newest end of queryAll's order, away
        // from the rows DbDataClearTask deletes first.
        orCreateUserInfo.setLastUpdateTime(ServerTime.INSTANCE.now());
        saveUser(orCreateUserInfo);
    }
    
    public final void saveUserInfoAsync(UserInfo userInfo) {
        if (this.released) {
            return;
        }
        FMTaskExecutor.Companion.getInstance().executeInBackground(() -> saveUserInfo(userInfo));
    }

    public static final class Companion {
        public Companion() {}
    }
}
