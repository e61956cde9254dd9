/*
 * A Flux action carrying a scene id; as a data class, two instances are equal when their ids
 * match.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class LevelCheckVideoInitialize(val sceneId: Int) : FluxAction
