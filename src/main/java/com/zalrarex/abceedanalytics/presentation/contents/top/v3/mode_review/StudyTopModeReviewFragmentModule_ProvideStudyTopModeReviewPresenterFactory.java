/*
 * Supplies a StudyTopModeReviewPresenter by having StudyTopModeReviewFragmentModule build one from
 * a use case and a store. Each get pulls the use case and the store from their providers and hands
 * them to the static provide method, which rejects a null result. Unlike
 * StudyTopModeReviewPresenter_Factory, which calls the presenter's constructor directly, this path
 * goes through the module method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewUseCase;

public final class StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory implements Factory<StudyTopModeReviewPresenter> {
    /**
     * The module instance that owns the provide method; every get is delegated to it.
     */
    private final StudyTopModeReviewFragmentModule module;
    private final Provider<StudyTopModeReviewStore> storeProvider;
    private final Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider;

    @Override
    public StudyTopModeReviewPresenter get() {
        // Java evaluates arguments left to right, so the use case provider is resolved before the
        // store provider on each call.
        return provideStudyTopModeReviewPresenter(module, studyTopModeReviewUseCaseProvider.get(), storeProvider.get());
    }

    /**
     * Private, so instances come only from create, which keeps the parameter order fixed as
     * module, use case, store.
     */
    private StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory(StudyTopModeReviewFragmentModule module, Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, Provider<StudyTopModeReviewStore> storeProvider) {
        this.module = module;
        this.studyTopModeReviewUseCaseProvider = studyTopModeReviewUseCaseProvider;
        this.storeProvider = storeProvider;
    }

    public static StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory create(StudyTopModeReviewFragmentModule module, Provider<StudyTopModeReviewUseCase> studyTopModeReviewUseCaseProvider, Provider<StudyTopModeReviewStore> storeProvider) {
        return new StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewPresenterFactory(module, studyTopModeReviewUseCaseProvider, storeProvider);
    }

    /**
     * Static so the module method can be called without a factory instance. The result passes
     * through Preconditions.d before the cast.
     */
    public static StudyTopModeReviewPresenter provideStudyTopModeReviewPresenter(StudyTopModeReviewFragmentModule instance, StudyTopModeReviewUseCase stmruc, StudyTopModeReviewStore store) {
        return (StudyTopModeReviewPresenter) Preconditions.checkNotNullFromProvides(instance.provideStudyTopModeReviewPresenter(stmruc, store));
    }
}
