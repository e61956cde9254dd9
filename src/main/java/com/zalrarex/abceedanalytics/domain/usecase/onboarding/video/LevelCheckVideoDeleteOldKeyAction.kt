/*
 * A singleton Flux action with no fields; every dispatch of it is identical.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LevelCheckVideoDeleteOldKeyAction : FluxAction
