/*
 * Dagger factory that constructs VideoIntroductionPresenter directly from a store and a
 * dispatcher, without going through the module as the other presenter factory does.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;

public final class VideoIntroductionPresenter_Factory implements Factory {
    private final Provider storeProvider;
    private final Provider dispatcherProvider;

    private VideoIntroductionPresenter_Factory(Provider storeProvider, Provider dispatcherProvider) {
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public VideoIntroductionPresenter get() {
        // The store and dispatcher are fetched on each get, and every call builds a new presenter.
        return newInstance((VideoIntroductionStore) this.storeProvider.get(), (FluxDispatcher) this.dispatcherProvider.get());
    }

    public static VideoIntroductionPresenter_Factory create(Provider storeProvider, Provider dispatcherProvider) {
        return new VideoIntroductionPresenter_Factory(storeProvider, dispatcherProvider);
    }

    public static VideoIntroductionPresenter newInstance(VideoIntroductionStore store, FluxDispatcher dispatcher) {
        // Static so generated components can build the presenter without a factory instance.
        return new VideoIntroductionPresenter(store, dispatcher);
    }
}
