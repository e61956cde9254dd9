/*
 * Supplies a StudyTopModeReviewStore that has no dependencies, by calling
 * provideStudyTopModeReviewStore on StudyTopModeReviewFragmentModule and failing if that returns
 * null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.StudyTopModeReviewStore;

public final class StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory implements Factory<StudyTopModeReviewStore> {
    private final StudyTopModeReviewFragmentModule module;

    @Override
    public StudyTopModeReviewStore get() {
        // Nothing is cached here, so every get calls the module method again.
        return provideStudyTopModeReviewStore(module);
    }

    private StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory(StudyTopModeReviewFragmentModule module) {
        this.module = module;
    }

    public static StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory create(StudyTopModeReviewFragmentModule module) {
        return new StudyTopModeReviewFragmentModule_ProvideStudyTopModeReviewStoreFactory(module);
    }

    public static StudyTopModeReviewStore provideStudyTopModeReviewStore(StudyTopModeReviewFragmentModule instance) {
        // checkNotNullFromProvides turns a null from the module into an immediate failure instead
        // of letting null reach dependents.
        return (StudyTopModeReviewStore) Preconditions.checkNotNullFromProvides(instance.provideStudyTopModeReviewStore());
    }
}
