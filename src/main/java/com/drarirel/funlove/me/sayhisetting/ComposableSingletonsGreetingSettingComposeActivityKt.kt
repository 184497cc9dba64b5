package com.drarirel.funlove.me.sayhisetting

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.drarirel.funlove.me.R

// Shared composable lambdas of GreetingSettingComposeActivity
object `ComposableSingletons$GreetingSettingComposeActivityKt` {

    // Back arrow icon of the action bar
    val backIcon: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.app_back_icon), contentDescription = "Back")
    }
}
