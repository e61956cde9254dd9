/*
 * Carries a top tab position as an Int action, unchecked for range.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ConversationHomeChangeTopTabAction(
    val index: Int
) : FluxAction
