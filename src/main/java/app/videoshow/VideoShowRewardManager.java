/*
 * Holds a shared boolean LiveData for whether the add-video-show task is finished, and starts the
 * server check that fills it. checkAddVideoReward asks the IMeApiService found through Axis, and
 * RewardCheckCallback writes the result into mutableReward only when it differs; rewardLiveData is
 * the same object exposed read-only.
 */
package app.videoshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drarirel.funlove.appbase.biz.user.pojo.UserInfo;
import com.drarirel.funlove.me.api.IMeApiService;
import com.dorrolia.baseutil.log.FMLog;
import com.dorrolia.core.axis.Axis;

import java.util.Objects;

import app.menuconfig.UserMenuConfigManager;

import user.UserManager;

public final class VideoShowRewardManager {
    public static final VideoShowRewardManager INSTANCE = new VideoShowRewardManager();
    public static final MutableLiveData<Boolean> mutableReward = new MutableLiveData<>();
    public static final LiveData<Boolean> rewardLiveData = mutableReward;
    public static final int PRELOAD_COUNT;

    static {
        PRELOAD_COUNT = 8;
    }

    public static final MutableLiveData<Boolean> getMutableReward() {
        return mutableReward;
    }

    public final void checkAddVideoReward() {
        if (shouldSkipCheck()) {
            FMLog.INSTANCE.debug("VideoShowRewardManager", "checkoutAddVideoReward => skip check");
            return;
        }
        IMeApiService service = (IMeApiService) Axis.Companion.getService(IMeApiService.class);
        // Without a registered service the check is skipped and the LiveData keeps its current
        // value.
        if (service != null) {
            service.checkoutAddVideoShowTaskIsFinish(new RewardCheckCallback());
        }
    }

    public final LiveData<Boolean> getRewardLiveData() {
        return rewardLiveData;
    }

    /**
     * Returns false, so the check runs, only when isMenuShown(12) is not FALSE (true or null both
     * pass), the current user is not known to be male, and the reward is not already true.
     * Example: menu null, no user info, reward null gives false; a male user gives true whatever
     * the menu says.
     */
    public final boolean shouldSkipCheck() {
        if (!Objects.equals(UserMenuConfigManager.INSTANCE.isMenuShown(12), Boolean.FALSE)) {
            UserManager userManager = UserManager.INSTANCE;
            UserInfo userInfo = userManager.getUserInfo();
            if (!(userInfo != null && userInfo.isMale()) && !Objects.equals(mutableReward.getValue(), Boolean.TRUE)) {
                return false;
            }
        }
        return true;
    }
}
