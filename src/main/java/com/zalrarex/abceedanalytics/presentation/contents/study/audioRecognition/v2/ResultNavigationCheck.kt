/*
 * Reports whether the fragment's listener accepts result navigation.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import kotlin.jvm.internal.Lambda

internal class ResultNavigationCheck(
    private val fragment: AudioRecognition2Fragment,
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        // Comparing with true makes a missing listener count as false.
        return fragment.mBaseListener?.canAcceptResultNavigation() == true
    }
}
