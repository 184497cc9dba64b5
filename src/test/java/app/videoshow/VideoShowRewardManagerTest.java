/*
 * Checks that a finished reward task reported through RewardCheckCallback is published as TRUE and
 * makes VideoShowRewardManager skip further checks.
 */
package app.videoshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoShowRewardManagerTest {

    @Test
    public void finishedTaskStopsFurtherChecks() {
        // The reward state is static, so it is cleared first to keep another test's value from
        // leaking in.
        VideoShowRewardManager.mutableReward.setValue(null);
        assertFalse(VideoShowRewardManager.INSTANCE.shouldSkipCheck());

        new RewardCheckCallback().onResult(true, null);

        assertEquals(Boolean.TRUE, VideoShowRewardManager.rewardLiveData.getValue());
        assertTrue(VideoShowRewardManager.INSTANCE.shouldSkipCheck());
    }
}
