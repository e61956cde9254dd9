/*
 * States of the initial open; only OPENING and TIMEOUT_MARKED can still change.
 */
package com.zalrarex.abceedanalytics

internal enum class RealmInitialOpenRecoveryState {
    OPENING,
    FINISHED,
    TIMEOUT_MARKED,
    DESTRUCTIVE_RECOVERY_STARTED,
}
