package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Change the auto-grading setting for pronunciation exercises.
 */
class ConversationPronounceChangeAutoGradingSettingAction(val isAutoGrading: Boolean) : FluxAction
