/*
 * Supplies the pronunciation question screen's store, use case and presenter. The use case takes a
 * store as a parameter, so the caller decides whether it gets the instance from the store
 * provider. The presenter talks to the use case only through the dispatcher and does not hold it.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.content.Context

import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceUseCaseImpl

class MovieSimplePhraseQuestionFragmentModule {
    /**
     * Each call returns a new store, so any sharing depends on the caller reusing one instance.
     */
    fun provideMovieOnePhraseTrainingPronounceStore(): MovieSimplePhraseTrainingPronounceStore {
        return MovieSimplePhraseTrainingPronounceStore()
    }

    fun provideMovieOnePhraseTrainingPronounceUseCase(
        context: Context,
        dispatcher: FluxDispatcher,
        audioRecognitionUseCase: AudioRecognitionUseCase,
        movieOnePhraseTrainingPronounceStore: MovieSimplePhraseTrainingPronounceStore,
        studySettingRep: StudySettingRepository,
        audioRecognitionRep: AudioRecognitionRepository,
        opLogUseCase: OperationLogUseCase
    ): MovieSimplePhraseTrainingPronounceUseCase {
        // Arguments are positional, and audioRecognitionRep comes before the store here, unlike
        // the parameter list. Reordering them must follow the Impl constructor.
        return MovieSimplePhraseTrainingPronounceUseCaseImpl(
            context,
            dispatcher,
            audioRecognitionUseCase,
            audioRecognitionRep,
            movieOnePhraseTrainingPronounceStore,
            studySettingRep,
            opLogUseCase
        )
    }

    fun provideMovieSimplePhrasePresenter(
        useCase: MovieSimplePhraseTrainingPronounceUseCase,
        dispatcher: FluxDispatcher,
        opLogUseCase: OperationLogUseCase
    ): MovieSimplePhraseQuestionPresenter {
        // The presenter is built from only the dispatcher and the operation-log use case.
        return MovieSimplePhraseQuestionPresenter(
            dispatcher = dispatcher,
            opLogUseCase = opLogUseCase
        )
    }
}
