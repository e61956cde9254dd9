/*
 * Dagger factory that gets the fragment's FluxDispatcher from VideoIntroductionFragmentModule.
 * Both get and the static provideFluxDispatcher delegate to the module method, so each get yields
 * whatever that method returns.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory implements Factory {
    private final VideoIntroductionFragmentModule module;

    private VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory(VideoIntroductionFragmentModule module) {
        this.module = module;
    }

    @Override
    public FluxDispatcher get() {
        return provideFluxDispatcher(this.module);
    }

    public static VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory create(VideoIntroductionFragmentModule module) {
        return new VideoIntroductionFragmentModule_ProvideFluxDispatcherFactory(module);
    }

    /**
     * The module's result is passed through Preconditions.d before it is returned.
     */
    public static FluxDispatcher provideFluxDispatcher(VideoIntroductionFragmentModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive null.
        return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
    }
}
