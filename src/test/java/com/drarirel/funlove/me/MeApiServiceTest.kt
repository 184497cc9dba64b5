package com.drarirel.funlove.me

import com.dorrolia.core.axis.Axis
import com.drarirel.funlove.me.api.IMeApiService
import com.drarirel.funlove.me.service.MeApiService
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeApiServiceTest {

    @Test
    fun appStartRegistersTheMeService() {
        assertTrue(Axis.getService(IMeApiService::class.java) is MeApiService)
    }
}
