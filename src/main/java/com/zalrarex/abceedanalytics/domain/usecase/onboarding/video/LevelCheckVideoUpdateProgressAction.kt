/*
 * A fieldless Flux action object that handlers match only by its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LevelCheckVideoUpdateProgressAction : FluxAction
