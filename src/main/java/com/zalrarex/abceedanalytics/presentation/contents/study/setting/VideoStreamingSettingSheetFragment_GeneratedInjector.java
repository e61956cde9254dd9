/*
 * Declares the one call that fills a VideoStreamingSettingSheetFragment's injected fields from a
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting;

public interface VideoStreamingSettingSheetFragment_GeneratedInjector {
    void injectVideoStreamingSettingSheetFragment(VideoStreamingSettingSheetFragment videoStreamingSettingSheetFragment);
}
