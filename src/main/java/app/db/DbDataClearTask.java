/*
 * Trims stored user records on a background thread until only the newest thousand remain, ranked
 * by last update time. start() schedules the trim only while a user is logged in. onDestroy() sets
 * a flag that the loop checks before each deletion, so a running trim stops early once its owner
 * is torn down.
 */
package app.db;

import com.drarirel.funlove.appbase.db.user.ImUserInfo;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.baseutil.thread.FMTaskExecutor;

import java.util.List;

import session.UserSession;

public final class DbDataClearTask {
    
    /**
     * Volatile, so a write from onDestroy on one thread is seen by the loop running on the
     * executor thread.
     */
    public volatile boolean destroyed;
    
    private static final String TAG = "DBDataClearTask";
    
    private static final int MAX_RETENTION_COUNT = 1000;
    
    public static final Companion Companion = new Companion();

    // Deletes the oldest users until only MAX_RETENTION_COUNT remain.
    public static final void clearOldUsers(DbDataClearTask task, long startTime) {
        // queryAll returns records oldest first, so the loop deletes the first size minus 1000 of
        // them. With 1250 rows, indices 0 to 249 are removed, and at index 250 the loop stops and
        // logs remain=1000.
        ImUserInfoDao dao = DbManager.INSTANCE.getImUserInfoDao();
        if (dao != null) {
            List<ImUserInfo> list = dao.queryAll();
            if (list != null) {
                int size = list.size();
                FMLog.INSTANCE.info(TAG, "startClear size=" + size);
                if (size <= MAX_RETENTION_COUNT) {
                    return;
                }
                int index = 0;
                for (ImUserInfo info : list) {
                    if (task.destroyed) {
                        FMLog.INSTANCE.debug(TAG, "startClear destroy");
                        return;
                    }
                    if (size - MAX_RETENTION_COUNT <= index) {
                        long duration = System.currentTimeMillis() - startTime;
                        FMLog.INSTANCE.debug(TAG, "startClear duration=" + duration + ", remain=" + (size - index));
                        return;
                    }
                    // The DAO is fetched again for each row. When it comes back null, that row is
                    // skipped but still counted. Its remove also does nothing once the DAO is
                    // released.
                    ImUserInfoDao currentDao = DbManager.INSTANCE.getImUserInfoDao();
                    if (currentDao != null) {
                        currentDao.remove(info);
                    }
                    index++;
                }
            }
        }
    }
    
    public final void start() {
        // The time is taken on the calling thread, so the logged duration includes time spent
        // waiting in the executor queue.
        long startTime = System.currentTimeMillis();
        FMLog.INSTANCE.debug(TAG, "startClear login=" + UserSession.INSTANCE.isLoggedIn());
        boolean isLogin = UserSession.INSTANCE.isLoggedIn();
        if (isLogin) {
            FMTaskExecutor.Companion.getInstance().executeInBackground(() -> clearOldUsers(this, startTime));
        }
    }
    
    
    public final void onDestroy() {
        this.destroyed = true;
        FMLog.INSTANCE.debug(TAG, "onDestroy");
    }

    public static final class Companion {
        public Companion() {}
    }
}
