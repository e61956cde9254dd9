/*
 * Pairs a drop-down type with its serializable list of items.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import java.io.Serializable

data class DropDownOption(val type: OnboardingProcessPageItem.DropDownPageItem.DropDownType, val dropDownItems: List<ValueData>) :
    Serializable {
    /**
     * Only selected is mutable; enumName defaults to null.
     */
    data class ValueData(val displayString: String,
                         val enumName: String? = null,
                         var selected: Boolean = false) : Serializable
}
