package config

import authswitch.AuthSwitch

/** The switches that let an already verified user go through the avatar or ID check again. */
object KvoModel {
    fun allowAvatarReAuth(): Boolean = AuthSwitch.isAvatarAuthSkipped()

    fun allowIdReAuth(): Boolean = AuthSwitch.isIdAuthSkipped()
}
