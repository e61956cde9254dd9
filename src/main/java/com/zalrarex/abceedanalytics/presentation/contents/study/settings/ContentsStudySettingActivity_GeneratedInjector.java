/*
 * Declares the single call that injects a ContentsStudySettingActivity's fields from its
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.settings;

public interface ContentsStudySettingActivity_GeneratedInjector {
    void injectContentsStudySettingActivity(ContentsStudySettingActivity contentsStudySettingActivity);
}
