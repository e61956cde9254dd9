/*
 * Flux action that carries whether automatic grading should be on.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ChangeAutoGradingSettingAction(val isAutoGrading: Boolean)
    : FluxAction
