/*
 * Fills a StudyTopModeReviewFragment's presenter field from a presenter provider.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class StudyTopModeReviewFragment_MembersInjector implements MembersInjector<StudyTopModeReviewFragment> {
    private final Provider<StudyTopModeReviewPresenter> presenterProvider;

    @Override
    public void injectMembers(StudyTopModeReviewFragment instance) {
        // Each injectMembers call resolves one presenter from the provider and assigns it.
        injectPresenter(instance, presenterProvider.get());
    }

    private StudyTopModeReviewFragment_MembersInjector(Provider<StudyTopModeReviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StudyTopModeReviewFragment> create(Provider<StudyTopModeReviewPresenter> presenterProvider) {
        return new StudyTopModeReviewFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes the field directly, so presenter must stay accessible from this package; this method
     * is also usable without an injector instance.
     */
    public static void injectPresenter(StudyTopModeReviewFragment instance, StudyTopModeReviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
