/*
 * Hilt entry point through which the component injects a VideoIntroductionFragment.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

public interface VideoIntroductionFragment_GeneratedInjector {
    void injectVideoIntroductionFragment(VideoIntroductionFragment videoIntroductionFragment);
}
