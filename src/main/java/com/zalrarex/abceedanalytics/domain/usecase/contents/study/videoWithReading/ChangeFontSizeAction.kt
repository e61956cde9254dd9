/*
 * Action carrying a new font size, which the reading use case saves and then commits.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class ChangeFontSizeAction(val size: FontSizeClass) : FluxAction
