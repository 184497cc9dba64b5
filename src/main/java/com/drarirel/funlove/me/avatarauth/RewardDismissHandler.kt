/*
 * Posts a RewardTaskEvent to the default EventBus whenever it is invoked as a function or through
 * onRewardDialogDismissed.
 */
package com.drarirel.funlove.me.avatarauth

import event.RewardTaskEvent
import org.greenrobot.eventbus.EventBus

class RewardDismissHandler : Function0<Unit> {

    override operator fun invoke() {
        onRewardDialogDismissed()
    }

    /**
     * 发送奖励事件
     */
    fun onRewardDialogDismissed() {
        EventBus.getDefault().post(RewardTaskEvent())
    }
}
