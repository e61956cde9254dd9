package com.zalrarex.abceedanalytics.presentation.video.introduction;

import H7.b_2;

import S7.f_2;

/**
 * One provider call per injectMembers() gives the fragment a presenter.
 */
public final class VideoIntroductionFragment_MembersInjector implements b_2 {
    private final f_2 presenterProvider;

    private VideoIntroductionFragment_MembersInjector(f_2 presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static b_2 create(f_2 presenterProvider) {
        return new VideoIntroductionFragment_MembersInjector(presenterProvider);
    }

    /**
     * A non-fragment argument throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((VideoIntroductionFragment) instance);
    }

    public void injectMembers(VideoIntroductionFragment instance) {
        injectPresenter(instance, (VideoIntroductionPresenter) this.presenterProvider.get());
    }

    /**
     * The field is assigned directly, so presenter cannot be private and must stay visible to this
     * package.
     */
    public static void injectPresenter(VideoIntroductionFragment instance, VideoIntroductionPresenter presenter) {
        instance.presenter = presenter;
    }
}
