/*
 * Supplies the presenter for the onboarding video phrase player, building it around the
 * FluxDispatcher marked @ProvidesByActivity so that every action the presenter sends goes through
 * that dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase

class OnboardingVideoPhrasePlayerFragmentModule {

    fun provideOnboardingVideoVideoPhrasePresenter(
        useCase: MovieSimplePhraseUseCase,
        studyTopBaseUseCase: StudyTopBaseUseCase,
        simplePhraseInfoUseCase: MovieSimplePhraseInfoUseCase,
        @ProvidesByActivity dispatcher: FluxDispatcher
    ): OnboardingVideoPhrasePresenter {
        // The presenter is built from the dispatcher alone, so the dispatcher is the only state it
        // holds.
        return OnboardingVideoPhrasePresenter(dispatcher)
    }
}
