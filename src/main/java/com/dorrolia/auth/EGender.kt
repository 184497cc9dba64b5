package com.dorrolia.auth

/**
 * The user's sex as the server codes it.
 */
enum class EGender(val value: Int) {
    UNKNOWN(0),
    FEMALE(1),
    MALE(2)
}
