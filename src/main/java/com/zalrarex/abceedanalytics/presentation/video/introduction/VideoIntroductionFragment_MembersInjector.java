/*
 * Fills the fragment's presenter field from a Dagger provider.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class VideoIntroductionFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;

    private VideoIntroductionFragment_MembersInjector(Provider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider presenterProvider) {
        return new VideoIntroductionFragment_MembersInjector(presenterProvider);
    }

    /**
     * The untyped overload casts and forwards, so a non-fragment argument fails with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((VideoIntroductionFragment) instance);
    }

    public void injectMembers(VideoIntroductionFragment instance) {
        // Each call asks the provider again, so injecting twice may assign a different presenter.
        injectPresenter(instance, (VideoIntroductionPresenter) this.presenterProvider.get());
    }

    public static void injectPresenter(VideoIntroductionFragment instance, VideoIntroductionPresenter presenter) {
        // Writes the field directly, so presenter must not be private.
        instance.presenter = presenter;
    }
}
