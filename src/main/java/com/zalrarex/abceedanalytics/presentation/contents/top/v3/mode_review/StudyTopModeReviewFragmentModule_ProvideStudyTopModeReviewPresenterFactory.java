package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase;

/**
 * Builds the presenter through the module's provide method rather than calling the constructor
 * directly.
 */
public final class StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory implements b_2<StudyTopModeReviewPresenter> {
    private final StudyTopModeReviewFragmentModule module;
    private final f_2<StudyTopModeReviewStore> storeProvider;
    private final f_2<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider;

    @Override
    public StudyTopModeReviewPresenter get() {
        // Both providers are read on every call, so nothing here caches the presenter. The use
        // case goes first and the store second, matching the module method.
        return provideStudyTopModeReviewPresenter(module, studyTopModeReviewUseCaseProvider.get(), storeProvider.get());
    }

    private StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory(StudyTopModeReviewFragmentModule module, f_2<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, f_2<StudyTopModeReviewStore> storeProvider) {
        this.module = module;
        this.studyTopModeReviewUseCaseProvider = studyTopModeReviewUseCaseProvider;
        this.storeProvider = storeProvider;
    }

    public static StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory create(StudyTopModeReviewFragmentModule module, f_2<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, f_2<StudyTopModeReviewStore> storeProvider) {
        return new StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory(module, studyTopModeReviewUseCaseProvider, storeProvider);
    }

    /**
     * Static so the module method can be called without a factory instance. The result passes
     * through e_2.d before the cast.
     */
    public static StudyTopModeReviewPresenter provideStudyTopModeReviewPresenter(StudyTopModeReviewFragmentModule instance, StudyTopModeReviewUseCase stmruc, StudyTopModeReviewStore store) {
        return (StudyTopModeReviewPresenter) e_2.d(instance.provideStudyTopModeReviewPresenter(stmruc, store));
    }
}
