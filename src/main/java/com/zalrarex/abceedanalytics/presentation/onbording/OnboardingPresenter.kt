/*
 * Presenter for the onboarding screen that turns user actions into tracking calls, action-log
 * sends and navigation requests. Tracking goes straight through OnboardingUseCase. Adjust and
 * action-log sends run as coroutines launched in the injected appScope, so these methods return
 * before the sends finish. Navigation is handed to an Output that the view registers through
 * inject; until then, the navigation methods only track.
 */
package com.zalrarex.abceedanalytics.presentation.onbording

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.TrackOnboardingSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnboardingPresenter (
    val dispatcher: FluxDispatcher,
    private val appScope: CoroutineScope,
    private val onboardingUseCase: OnboardingUseCase,
    private val adjustUseCase: OnboardingAdjustUseCase,
    private val actionLogUseCase: ActionLogUseCase,
    ) {
    fun startTutorial() {
        onboardingUseCase.trackStartTutorial()
    }

    /**
     * Records the same event as startLogin; the two differ only in which Output method is called.
     */
    fun startRegister() {
        onboardingUseCase.trackStartRegisterOrLogin()

        output?.moveToOnboardingGoal()
    }

    fun startLogin() {
        onboardingUseCase.trackStartRegisterOrLogin()

        output?.moveToLogin()
    }

    /**
     * Fire and forget: the launched Job is not kept, so the send cannot be awaited or cancelled
     * from the presenter.
     */
    fun sendAdid() {
        appScope.launch {
            adjustUseCase.sendAdid()
        }
    }

    fun sendFirstViewActionLog() {
        appScope.launch {
            actionLogUseCase.sendOnboardingFirstViewActionLog()
        }
    }

    fun sendClickStartButtonActionLog() {
        appScope.launch {
            actionLogUseCase.sendOnboardingClickStartButtonActionLog()
        }
    }

    fun sendClickLoginButtonActionLog() {
        appScope.launch {
            actionLogUseCase.sendOnboardingClickLoginButtonActionLog()
        }
    }

    /**
     * Null until inject is called, and the safe calls make startRegister and startLogin skip
     * navigation instead of failing. A later inject replaces the earlier output.
     */
    private var output: Output? = null

    interface Output {
        fun moveToOnboardingGoal()
        fun moveToLogin()
    }

    fun inject(output: Output) {
        this.output = output
    }

    /**
     * Builds a fresh event on each call and sends it to the public dispatcher directly, without
     * going through onboardingUseCase.
     */
    fun trackOnboardingSignIn() {
        TrackOnboardingSignIn().sendTo(dispatcher)
    }
}
