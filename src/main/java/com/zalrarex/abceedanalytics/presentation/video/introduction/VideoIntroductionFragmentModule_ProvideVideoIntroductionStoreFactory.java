/*
 * Dagger factory that asks VideoIntroductionFragmentModule for the VideoIntroductionStore; it has
 * no other dependencies, so get needs only the module given to create.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;

public final class VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory implements Factory {
    private final VideoIntroductionFragmentModule module;

    private VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory(VideoIntroductionFragmentModule module) {
        this.module = module;
    }

    @Override
    public VideoIntroductionStore get() {
        // Each call reaches the module anew, so any sharing of one store must come from the module
        // method or from scoping outside this factory.
        return provideVideoIntroductionStore(this.module);
    }

    public static VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory create(VideoIntroductionFragmentModule module) {
        return new VideoIntroductionFragmentModule_ProvideVideoIntroductionStoreFactory(module);
    }

    public static VideoIntroductionStore provideVideoIntroductionStore(VideoIntroductionFragmentModule instance) {
        // Every value passes checkNotNullFromProvides, which throws NullPointerException when the
        // module returns null.
        return (VideoIntroductionStore) Preconditions.checkNotNullFromProvides(instance.provideVideoIntroductionStore());
    }
}
