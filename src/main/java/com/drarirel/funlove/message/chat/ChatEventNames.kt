package com.drarirel.funlove.message.chat

import app.event.UserIdEvent
import app.event.UserStatusEvent

// The chat screen's names for the fields of the events it shares with other screens.

/** IntimacyUpgradeEvent's user: the peer whose intimacy rose. */
val UserIdEvent.uid get() = userId

/** UserDeleteEvent's reason: where the status was checked (0 none). */
val UserStatusEvent.reason get() = from

/** UserDeleteEvent's needFinish: the user is deleted or banned, so pages showing them close. */
val UserStatusEvent.needFinish get() = hasActiveStatus()

val UserStatusEvent.userStatus get() = status
