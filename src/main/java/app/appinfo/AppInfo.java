/*
 * Keeps process-wide app facts in static fields behind a singleton. These are the application
 * context, the package and process names, whether this is the main process, launch statistics, and
 * values other code sets, such as consent, channel and app id. init must run first: it fills in
 * the context and names, then reads and updates the stored launch counters through CommonDBCache.
 * Before that, the context and name getters return null. Each init call counts as one more launch.
 */
package app.appinfo;

import android.content.Context;
import android.text.TextUtils;

import com.dorrolia.baseutil.db.CommonDBCache;
import com.dorrolia.baseutil.time.TimeUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class AppInfo {
    public static Context applicationContext;

    public static final AppInfo INSTANCE = new AppInfo();

    public static String appId = "";

    /**
     * Epoch milliseconds. It stays 0 until init reads the stored value or records the current
     * time.
     */
    public static long firstLaunchTime = 0;

    /**
     * Starts at 1, but init replaces it with the stored count from before this launch.
     */
    public static int launchCount = 1;

    public static String packageName;

    public static String channel = "";

    public static String processName;

    public static boolean agreed = false;

    public static boolean isMainProcess = false;

    public final String readProcessName() {
        BufferedReader cmdlineReader = null;
        String name;
        try {
            // Reads the first line of this process's cmdline entry under /proc. Any failure, such
            // as a missing file, makes the method return null, and so does an empty file.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            name = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(name)) {
                // strip leading and trailing characters up to ' ' (including the cmdline's trailing NULs)
                int start = 0;
                int end = name.length() - 1;
                boolean startFound = false;
                // Example: two spaces, then the name, then two NULs, trims to just the name. A
                // name made only of such characters leaves start one past end and yields an empty
                // string.
                while (start <= end) {
                    boolean isBlank = name.charAt(startFound ? end : start) <= ' ';
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                name = name.subSequence(start, end + 1).toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike. A failed close is only printed and does not
            // change the returned name.
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
        }
        return name;
    }

    public final void init(Context ctx) {
        this.setApplicationContext(ctx);
        String ctxPackageName = ctx.getPackageName();
        this.setPackageName(ctxPackageName);
        processName = this.readProcessName();
        // Only a process named exactly like the package counts as the main one. Any other name, or
        // a null name from a failed read, leaves the flag false.
        if (TextUtils.equals(this.getPackageName(), processName)) {
            isMainProcess = true;
        }

        // The stored count is read before it is incremented, so launchCount holds the number of
        // earlier launches: 0 on the first launch and 1 on the second.
        launchCount = CommonDBCache.INSTANCE.getInt(com.dorrolia.baseutil.R.string.db_launch_count, 0);
        CommonDBCache.INSTANCE.put(com.dorrolia.baseutil.R.string.db_launch_count, launchCount + 1);
        firstLaunchTime = CommonDBCache.INSTANCE.getLong(com.dorrolia.baseutil.R.string.db_first_launch_time, 0L);
        // 0 means no time has been stored yet. This launch's time is saved once, and later
        // launches keep it.
        if (firstLaunchTime == 0L) {
            firstLaunchTime = System.currentTimeMillis();
            CommonDBCache.INSTANCE.put(com.dorrolia.baseutil.R.string.db_first_launch_time, firstLaunchTime);
        }
    }

    public final boolean isAgreed() {
        return agreed;
    }

    /**
     * Starts true on every process start and is cleared only by markFirstRunDone. Nothing here
     * stores it.
     */
    public static boolean firstRun = true;
    /** Set once the user opened the profile editor during this run. */
    public static boolean userInfoEdited;

    public final boolean isMainProcess() {
        return isMainProcess;
    }

    public final void setPackageName(String packageName) {
        AppInfo.packageName = packageName;
    }

    public final String getProcessName() {
        return processName;
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public final void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setAgreed(boolean agreed) {
        AppInfo.agreed = agreed;
    }

    public final boolean isWithinFirstLaunchPeriod() {
        // True while the current time falls on the same day as the first launch, as
        // TimeUtils.isSameDay decides.
        return TimeUtils.INSTANCE.isSameDay(firstLaunchTime, System.currentTimeMillis());
    }

    public final void setChannel(String channel) {
        AppInfo.channel = channel;
    }

    public final String getChannel() {
        return channel;
    }

    /** Notes that the user opened the profile editor during this run. */
    public final void markUserInfoEdit() {
        userInfoEdited = true;
    }

    public final void markFirstRunDone() {
        firstRun = false;
    }

    public final void setAppId(String appId) {
        AppInfo.appId = appId;
    }
}
