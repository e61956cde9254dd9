/*
 * A stateless singleton action; handlers registered for its class receive this one instance.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LevelCheckVideoTerminateAction : FluxAction
