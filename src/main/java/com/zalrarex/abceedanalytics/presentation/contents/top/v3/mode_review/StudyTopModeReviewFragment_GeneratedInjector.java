/*
 * Declares the method that Hilt_StudyTopModeReviewFragment calls on its component to inject the
 * fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review;

public interface StudyTopModeReviewFragment_GeneratedInjector {
    void injectStudyTopModeReviewFragment(StudyTopModeReviewFragment studyTopModeReviewFragment);
}
