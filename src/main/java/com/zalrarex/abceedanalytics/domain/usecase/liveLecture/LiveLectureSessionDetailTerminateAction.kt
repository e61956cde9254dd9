package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Carries no fields and does not override uid() from FluxAction.
 */
class LiveLectureSessionDetailTerminateAction(): FluxAction
