/*
 * Turns the fragment's requests into level-check video actions and sends them to the dispatcher.
 * It keeps no state other than the dispatcher, so any result comes back through the store rather
 * than from these methods.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoDeleteOldKeyAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoInitialize
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoTerminateAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoUpdateProgressAction

open class OnboardingVideoPhrasePresenter(
    private var dispatcher: FluxDispatcher
) {

    /**
     * Only this action carries data, the scene id; the other three are sent as is.
     */
    fun beginMovie(sceneId: Int) {
        LevelCheckVideoInitialize(sceneId).sendTo(dispatcher)
    }

    fun terminateMovie() {
        LevelCheckVideoTerminateAction.sendTo(dispatcher)
    }

    fun deleteOldestKey() {
        LevelCheckVideoDeleteOldKeyAction.sendTo(dispatcher)
    }

    fun updateMovie() {
        LevelCheckVideoUpdateProgressAction.sendTo(dispatcher)
    }
}
