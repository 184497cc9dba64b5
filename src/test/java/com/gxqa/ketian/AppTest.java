package com.gxqa.ketian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrolia.core.axis.Axis;
import com.drarirel.funlove.home.api.IRecommendApiService;
import com.drarirel.funlove.login.api.ILoginApiService;
import com.drarirel.funlove.login.service.LoginApiService;
import com.drarirel.funlove.recommend.RecommendApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.appinfo.AppInfo;

/** What the app's start sets up before the first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startRegistersEachPartsServiceAndCountsTheLaunch() {
        assertTrue(Axis.Companion.getService(ILoginApiService.class) instanceof LoginApiService);
        assertTrue(Axis.Companion.getService(IRecommendApiService.class) instanceof RecommendApiService);
        // The first launch reads 0 stored launches and marks the first launch time.
        assertEquals(0, AppInfo.launchCount);
        assertTrue(AppInfo.INSTANCE.isWithinFirstLaunchPeriod());
    }
}
