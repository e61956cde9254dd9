/*
 * Sets the presenter field of a VideoStreamingSettingSheetFragment from a Provider. create builds
 * the injector, and injectMembers pulls one presenter per call and hands it to the static
 * injectPresenter, which other code can also call directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.setting;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoStreamingSettingSheetPresenter;

public final class VideoStreamingSettingSheetFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    private VideoStreamingSettingSheetFragment_MembersInjector(Provider presenterProvider2) {
        this.presenterProvider = presenterProvider2;
    }

    public static MembersInjector create(Provider presenterProvider2) {
        return new VideoStreamingSettingSheetFragment_MembersInjector(presenterProvider2);
    }

    public void injectMembers(Object instance) {
        injectMembers((VideoStreamingSettingSheetFragment) instance);
    }

    public void injectMembers(VideoStreamingSettingSheetFragment instance) {
        // Each call asks the provider again, so whether fragments share a presenter depends on the
        // provider's scope, not on this class.
        injectPresenter(instance, (VideoStreamingSettingSheetPresenter) this.presenterProvider.get());
    }

    public static void injectPresenter(VideoStreamingSettingSheetFragment instance, VideoStreamingSettingSheetPresenter presenter) {
        instance.presenter = presenter;
    }
}
