/*
 * Builds the repeating-review objects by hand. The presenter and the use case both take a
 * dispatcher and a store, and the use case also gets a context, audio recognition and study
 * settings.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCaseImpl

class AfterStudyReviewRepeatingFragmentModule {

    fun provideAfterStudyReviewRepeatingUseCase(
            context: Context,
            dispatcher: FluxDispatcher,
            audioRecognitionUseCase: AudioRecognitionUseCase,
            store: AfterStudyReviewRepeatingStore,
            studySettingRep: StudySettingRepository
    ): AfterStudyReviewRepeatingUseCase {
        // The same store and dispatcher given to the presenter should be passed here so that both
        // sides work on one state.
        return AfterStudyReviewRepeatingUseCaseImpl(context, dispatcher, audioRecognitionUseCase, store, studySettingRep)
    }

    fun provideAfterStudyReviewBaseRepeatingPresenter(
            dispatcher: FluxDispatcher,
            useCase: AfterStudyReviewRepeatingUseCase,
            store: AfterStudyReviewRepeatingStore
    ): AfterStudyReviewRepeatingPresenter {
        return AfterStudyReviewRepeatingPresenter(dispatcher, useCase, store)
    }

    /**
     * Each call creates a new store, so it should be called once and the result shared with the
     * use case, presenter and view model.
     */
    fun provideAfterStudyReviewStore(): AfterStudyReviewRepeatingStore = AfterStudyReviewRepeatingStore()
}
