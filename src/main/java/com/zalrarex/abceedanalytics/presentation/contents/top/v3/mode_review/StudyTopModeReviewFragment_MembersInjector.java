package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

import H7.b_2;

import S7.f_2;

/**
 * Fills the presenter field of an existing fragment rather than creating one.
 */
public final class StudyTopModeReviewFragment_MembersInjector implements b_2<StudyTopModeReviewFragment> {
    private final f_2<StudyTopModeReviewPresenter> presenterProvider;

    @Override
    public void injectMembers(StudyTopModeReviewFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    private StudyTopModeReviewFragment_MembersInjector(f_2<StudyTopModeReviewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static b_2<StudyTopModeReviewFragment> create(f_2<StudyTopModeReviewPresenter> presenterProvider) {
        return new StudyTopModeReviewFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes the field directly, so presenter must stay non-private and visible in this package. A
     * repeat call replaces the earlier value.
     */
    public static void injectPresenter(StudyTopModeReviewFragment instance, StudyTopModeReviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
