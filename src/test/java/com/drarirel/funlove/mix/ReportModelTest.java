/*
 * Checks that ReportModel.loadReportList fetches the report categories over HTTP from a
 * BackendServer created for each test and hands them to its callback. setUp gives the application
 * to AppContextHolder, starts the server and points HttpMaster at the server's base URL. tearDown
 * stops the server. The test records every callback call, then pumps the Robolectric main looper
 * until a result has arrived or ten seconds have passed.
 */
package com.drarirel.funlove.mix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.report.ReportModel;

import backend.BackendServer;

import callback.ResultCallback;

import cn.com.funmeet.network.HttpMaster;
import cn.com.funmeet.network.respon.HttpErrorRsp;

import com.dorrolia.baseutil.AppContextHolder;
import com.drarirel.funlove.mix.api.report.ReportCategoryItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReportModelTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppContextHolder.INSTANCE.init(RuntimeEnvironment.getApplication());
        server = new BackendServer(0);
        server.start();
        // The base URL has to be set before loadReportList runs; otherwise the request goes to
        // whatever base URL HttpMaster held before.
        HttpMaster.INSTANCE.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The report reasons come from the server and reach the listener without an error. */
    @Test
    public void reportReasonsReachTheListener() throws Exception {
        List<List<ReportCategoryItemData>> lists = new ArrayList<>();
        List<HttpErrorRsp> errors = new ArrayList<>();
        ReportModel.INSTANCE.loadReportList("chat", new ResultCallback<List<ReportCategoryItemData>>() {
            @Override
            public void onResult(List<ReportCategoryItemData> value, HttpErrorRsp error) {
                lists.add(value);
                errors.add(error);
            }
        });
        // Idling the main looper runs any tasks posted to it, so a callback posted to the main
        // thread can fire. If nothing arrives within 10 s the loop ends, and lists.get(-1) below
        // throws.
        long end = System.currentTimeMillis() + 10_000;
        while (lists.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The last call is the one checked, so an earlier call does not decide the result if the
        // callback fires more than once.
        List<ReportCategoryItemData> reasons = lists.get(lists.size() - 1);
        assertNull(errors.get(errors.size() - 1));
        assertEquals(5, reasons.size());
        assertEquals("色情低俗", reasons.get(0).getName());
    }
}
