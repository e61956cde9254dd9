/*
 * A payload-free singleton action, dispatched by class to whichever handlers registered for it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object GetVideoLevelCheckAction : FluxAction
