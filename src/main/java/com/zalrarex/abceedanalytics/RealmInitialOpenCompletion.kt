/*
 * Outcomes a caller gets when it tries to finish the initial open.
 */
package com.zalrarex.abceedanalytics

enum class RealmInitialOpenCompletion {
    NORMAL_SUCCESS,
    LATE_SUCCESS,
    NOT_OWNED,
}
