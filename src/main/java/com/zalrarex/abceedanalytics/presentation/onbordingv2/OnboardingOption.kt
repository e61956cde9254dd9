/*
 * Serializable choice whose mutable selected flag is written by selection UI.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import java.io.Serializable

class OnboardingOption(
    val optionValue: String,
    val optionDescription: String,
    var selected: Boolean = false
) : Serializable
