package com.zalrarex.abceedanalytics.presentation.video.introduction;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;

/**
 * A new presenter is built on every get(). The store and dispatcher come fresh from their
 * providers each time.
 */
public final class VideoIntroductionPresenter_Factory implements b_2 {
    private final f_2 storeProvider;
    private final f_2 dispatcherProvider;

    private VideoIntroductionPresenter_Factory(f_2 storeProvider, f_2 dispatcherProvider) {
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public VideoIntroductionPresenter get() {
        // The raw providers are cast here, so a provider wired to the wrong type fails only when
        // get() runs.
        return newInstance((VideoIntroductionStore) this.storeProvider.get(), (FluxDispatcher) this.dispatcherProvider.get());
    }

    public static VideoIntroductionPresenter_Factory create(f_2 storeProvider, f_2 dispatcherProvider) {
        return new VideoIntroductionPresenter_Factory(storeProvider, dispatcherProvider);
    }

    /**
     * This builds the presenter directly from values, without any providers.
     */
    public static VideoIntroductionPresenter newInstance(VideoIntroductionStore store, FluxDispatcher dispatcher) {
        return new VideoIntroductionPresenter(store, dispatcher);
    }
}
