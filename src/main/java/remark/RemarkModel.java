/*
 * Keeps an in-memory map from user ID to remark name, mirrors it into a file cache under a single
 * key, and posts each new map on the default EventBus. loadFromCache reads the cached bean
 * asynchronously, replaces the in-memory map with it, then calls fetchFromNet whether or not a
 * cache was found. A successful network response is merged by updateRemarks, which saves and posts
 * again. setRemark edits one entry, then persists and posts the whole map, while clearCache
 * deletes only the cached file and leaves the in-memory map.
 */
package remark;

import app.network.callback.ResponseCallback;

import cn.com.funmeet.network.DataFrom;
import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.drarirel.funlove.user.api.pojo.CacheUserRemarkBean;
import com.drarirel.funlove.user.api.pojo.UserRemarkResp;
import com.dorrolia.baseutil.cache.FileCacheManager;
import com.dorrolia.baseutil.log.FMLog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;


import request.UserRemarkRequest;

import kotlin.Unit;

public final class RemarkModel {

    public static final Companion companion = new Companion(null);
    /**
     * Loads and merges refill this same map with clear and putAll rather than reassigning it, so
     * callers holding the reference see the new entries.
     */
    public Map<Long, String> remarks = new LinkedHashMap();

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void clearCache() {
        FileCacheManager.INSTANCE.remove(cachekey.CacheKeys.INSTANCE.key("/account/user_remark_list"));
    }

    public final String getRemark(long userId, String defaultRemark) {
        return this.remarks.getOrDefault(userId, defaultRemark);
    }

    public final void setRemark(long userId, String remark) {
        // An empty remark deletes the entry instead of storing "", so getRemark then falls back to
        // its default; a null remark throws here.
        if (remark.length() == 0) {
            this.remarks.remove(Long.valueOf(userId));
        } else {
            this.remarks.put(Long.valueOf(userId), remark);
        }
        // The copy is what gets saved and posted, so later edits to remarks do not alter the
        // persisted or broadcast bean.
        Map mutableMap = MapsKt.toMutableMap(this.remarks);
        FMLog.INSTANCE.debug("RemarkModel", "updateUserRemark " + this.remarks);
        FileCacheManager.INSTANCE.save(new CacheUserRemarkBean(mutableMap), cachekey.CacheKeys.INSTANCE.key("/account/user_remark_list"));
        EventBus.getDefault().post(new CacheUserRemarkBean(mutableMap));
    }

    public final void updateRemarks(List<UserRemarkResp> remarkList) {
        // An empty list returns before any save or event. Entries are merged and never removed, so
        // with remarks {1:"A", 2:"B"} and a list of (2,"C") and (3,"D") the result is {1:"A",
        // 2:"C", 3:"D"}.
        if (remarkList.isEmpty()) {
            return;
        }
        Map mutableMap = MapsKt.toMutableMap(this.remarks);
        for (UserRemarkResp userRemarkResp : remarkList) {
            mutableMap.put(userRemarkResp.getUserId(), userRemarkResp.getRemarkName());
        }
        FMLog.INSTANCE.debug("RemarkModel", "updateUserRemarkCache " + mutableMap);
        // The merge is built on a copy first, then written back into the same map object.
        this.remarks.clear();
        this.remarks.putAll(mutableMap);
        FileCacheManager.INSTANCE.save(new CacheUserRemarkBean(mutableMap), cachekey.CacheKeys.INSTANCE.key("/account/user_remark_list"));
        EventBus.getDefault().post(new CacheUserRemarkBean(mutableMap));
    }

    public final void fetchFromNet() {
        UserRemarkRequest userRemarkRequest = new UserRemarkRequest();
        HttpMaster.INSTANCE.request(userRemarkRequest, new ResponseCallback() {

            @Override
            public void onFail(DataFrom from, HttpErrorRsp errorRsp) {
                FMLog.INSTANCE.debug("RemarkModel", "getUserRemarkFromNet failed");
            }

            @Override
            public void onSuccess(DataFrom from, Object rsp) {
                onRemarkListLoaded(from, (List<UserRemarkResp>) rsp);
            }

            public void onRemarkListLoaded(DataFrom from, List<UserRemarkResp> rsp) {
                FMLog.INSTANCE.debug("RemarkModel", "getUserRemarkFromNet success " + rsp);
                // A null response is logged but changes nothing.
                if (rsp != null) {
                    updateRemarks(rsp);
                }
            }
        });
    }

    public final void loadFromCache() {
        FMLog.INSTANCE.debug("RemarkModel", "init");
        Function1 initLoad = new Function1() {
            public void onCacheLoaded(CacheUserRemarkBean cache) {
                FMLog.INSTANCE.debug("RemarkModel", "getUserRemarkFromNet init, " + cache);
                if (cache != null) {
                    Map<Long, String> remarkMap = cache.getRemarkMap();
                    if (remarkMap != null) {
                        // The cached map replaces the in-memory entries entirely, so remarks set
                        // before this callback runs are dropped unless they were also cached.
                        RemarkModel.this.remarks.clear();
                        RemarkModel.this.remarks.putAll(remarkMap);
                        EventBus.getDefault().post(new CacheUserRemarkBean(remarkMap));
                    }
                }
                // Refresh from the server once the cached remarks have been applied.
                RemarkModel.this.fetchFromNet();
            }

            @Override
            public Object invoke(Object cache) {
                // Adapts the untyped Kotlin Function1 call to the typed handler and returns Unit
                // as that interface requires.
                onCacheLoaded((CacheUserRemarkBean) cache);
                return Unit.INSTANCE;
            }
        };
        // The callback handles a null bean, and the network refresh is started only from inside
        // it.
        FileCacheManager.INSTANCE.getAsync(cachekey.CacheKeys.INSTANCE.key("/account/user_remark_list"), CacheUserRemarkBean.class, initLoad);
    }
}
