/*
 * Stores one recorded audio's file path and duration in the shared key-value cache, and builds
 * per-id audio file locations in the app cache directory. saveSincereCache writes the same two
 * keys that the getters read.
 */
package app.user;

import com.drarirel.funlove.appbase.R;
import com.dorrolia.baseutil.db.CommonDBCache;

import java.io.File;

import app.util.StringHash;

import storage.CacheDirs;

import app.context.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class SincereCache {

    public static final SincereCache INSTANCE = new SincereCache();

    public final long getSincereCacheDuration() {
        // Gives 0 when no duration has been saved.
        return CommonDBCache.INSTANCE.getLong(R.string.db_user_sincere_cache_duration, 0L);
    }

    public final String getSincereCachePath() {
        return CommonDBCache.INSTANCE.getString(R.string.db_user_sincere_cache_path, "");
    }

    public final String buildAudioPath(final String vid) {
        if (vid == null) {
            return null;
        }
        // The name comes from the hash of vid, not from vid itself. Only the path is built; no
        // file is created here.
        final String fileName = StringHash.hash(vid) + ".amr";
        final File cacheDir = CacheDirs.INSTANCE.getCacheDir(AppContext.INSTANCE.getContext());
        final File audioFile = new File(cacheDir, fileName);
        return audioFile.getAbsolutePath();
    }

    public final void saveSincereCache(final String path, final long audioDuration) {
        Intrinsics.checkNotNullParameter(path, "path");
        final CommonDBCache instance = CommonDBCache.INSTANCE;
        instance.put(R.string.db_user_sincere_cache_path, path);
        // The path is written before the duration; both keys are overwritten on every save.
        instance.put(R.string.db_user_sincere_cache_duration, audioDuration);
    }
}
