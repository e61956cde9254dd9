/*
 * Dagger factory that builds the VideoIntroductionPresenter through
 * VideoIntroductionFragmentModule from a use case, a store and a dispatcher. get resolves all
 * three providers on every call and hands them to the static method, which calls the module.
 * Whether those dependencies are shared between calls depends on the providers passed to create.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCase;

public final class VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory implements Factory {
    private final VideoIntroductionFragmentModule module;
    /**
     * The providers are raw, so get casts each result to the type the module method expects; a
     * provider of the wrong type fails there with ClassCastException.
     */
    private final Provider useCaseProvider;
    private final Provider storeProvider;
    private final Provider dispatcherProvider;

    private VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory(VideoIntroductionFragmentModule module, Provider useCaseProvider, Provider storeProvider, Provider dispatcherProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public VideoIntroductionPresenter get() {
        return provideVideoIntroductionPresenter((VideoIntroductionFragmentModule) this.module, (VideoIntroductionUseCase) this.useCaseProvider.get(), (VideoIntroductionStore) this.storeProvider.get(), (FluxDispatcher) this.dispatcherProvider.get());
    }

    public static VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory create(VideoIntroductionFragmentModule module, Provider useCaseProvider, Provider storeProvider, Provider dispatcherProvider) {
        return new VideoIntroductionFragmentModule_ProvideVideoIntroductionPresenterFactory(module, useCaseProvider, storeProvider, dispatcherProvider);
    }

    public static VideoIntroductionPresenter provideVideoIntroductionPresenter(VideoIntroductionFragmentModule instance, VideoIntroductionUseCase useCase, VideoIntroductionStore store, FluxDispatcher dispatcher) {
        // A null presenter from the module becomes a NullPointerException instead of being
        // injected.
        return (VideoIntroductionPresenter) Preconditions.checkNotNullFromProvides(instance.provideVideoIntroductionPresenter(useCase, store, dispatcher));
    }
}
