/*
 * Builds a StudyTopModeReviewPresenter by calling its constructor with a use case and a store that
 * are drawn from providers on each get.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase;

public final class StudyTopModeReviewPresenter_Factory implements Factory<StudyTopModeReviewPresenter> {
    private final Provider<StudyTopModeReviewStore> storeProvider;
    private final Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider;

    @Override
    public StudyTopModeReviewPresenter get() {
        // The use case provider is resolved before the store provider, matching the constructor's
        // parameter order.
        return newInstance(studyTopModeReviewUseCaseProvider.get(), storeProvider.get());
    }

    /**
     * Private, so instances come only from create.
     */
    private StudyTopModeReviewPresenter_Factory(Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, Provider<StudyTopModeReviewStore> storeProvider) {
        this.studyTopModeReviewUseCaseProvider = studyTopModeReviewUseCaseProvider;
        this.storeProvider = storeProvider;
    }

    public static StudyTopModeReviewPresenter_Factory create(Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, Provider<StudyTopModeReviewStore> storeProvider) {
        return new StudyTopModeReviewPresenter_Factory(studyTopModeReviewUseCaseProvider, storeProvider);
    }

    /**
     * Calls the constructor directly, and because a constructor never returns null, no null check
     * is needed here, unlike the module-based factories.
     */
    public static StudyTopModeReviewPresenter newInstance(StudyTopModeReviewUseCase stmruc, StudyTopModeReviewStore store) {
        return new StudyTopModeReviewPresenter(stmruc, store);
    }
}
