/*
 * Chooses a haptic feedback constant by API level, falling back to an older constant on earlier
 * devices.
 */
package com.zalrarex.abceedanalytics.ui

import android.os.Build
import android.view.HapticFeedbackConstants

class Haptic {

    companion object {

        /**
         * Compares the device's SDK_INT with sdkInt, returning flag when the device is at that
         * level or newer, and defaultFlag otherwise.
         */
        private fun supported(sdkInt: Int, flag: Int, defaultFlag: Int): Int {
            return if (Build.VERSION.SDK_INT >= sdkInt) {
                flag
            } else {
                defaultFlag
            }
        }

        // Reject feedback on API 30+, virtual key feedback before
        val REJECT = supported(30, HapticFeedbackConstants.REJECT, HapticFeedbackConstants.VIRTUAL_KEY)

    }

}
