/*
 * Event object carrying whether haptic feedback should be turned on.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

object HapticFeedBackEvent {
    data class ChangeHapticFeedBack(val enableFeedBack: Boolean)
}
