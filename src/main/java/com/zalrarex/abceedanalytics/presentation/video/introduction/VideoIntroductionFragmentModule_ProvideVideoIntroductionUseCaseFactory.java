/*
 * Dagger factory that assembles the VideoIntroductionUseCase through
 * VideoIntroductionFragmentModule from the account, movie and record repositories plus the
 * dispatcher and store. Each get pulls all five dependencies from their providers in parameter
 * order. It then passes them, with the module, to the static method, which calls the module and
 * rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.video.introduction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCase;

public final class VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory implements Factory {
    private final VideoIntroductionFragmentModule module;
    /**
     * The five providers arrive from create in the same order as the module method's parameters;
     * swapping two of these raw providers compiles but fails with ClassCastException at the first
     * get.
     */
    private final Provider accountRepProvider;
    private final Provider movieRepProvider;
    private final Provider recordRepProvider;
    private final Provider dispatcherProvider;
    private final Provider storeProvider;

    private VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory(VideoIntroductionFragmentModule module, Provider accountRepProvider, Provider movieRepProvider, Provider recordRepProvider, Provider dispatcherProvider, Provider storeProvider) {
        this.module = module;
        this.accountRepProvider = accountRepProvider;
        this.movieRepProvider = movieRepProvider;
        this.recordRepProvider = recordRepProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public VideoIntroductionUseCase get() {
        // Providers are queried left to right, so a provider that throws stops the ones after it
        // from being asked.
        return provideVideoIntroductionUseCase((VideoIntroductionFragmentModule) this.module, (AccountRepository) this.accountRepProvider.get(), (MovieRepository) this.movieRepProvider.get(), (RecordRepository) this.recordRepProvider.get(), (FluxDispatcher) this.dispatcherProvider.get(), (VideoIntroductionStore) this.storeProvider.get());
    }

    public static VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory create(VideoIntroductionFragmentModule module, Provider accountRepProvider, Provider movieRepProvider, Provider recordRepProvider, Provider dispatcherProvider, Provider storeProvider) {
        return new VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory(module, accountRepProvider, movieRepProvider, recordRepProvider, dispatcherProvider, storeProvider);
    }

    /**
     * Callable without a factory instance when the dependencies are already in hand; a null from
     * the module surfaces as NullPointerException.
     */
    public static VideoIntroductionUseCase provideVideoIntroductionUseCase(VideoIntroductionFragmentModule instance, AccountRepository accountRep, MovieRepository movieRep, RecordRepository recordRep, FluxDispatcher dispatcher, VideoIntroductionStore store) {
        // The result of the module method is passed through Preconditions.d before it is returned.
        return (VideoIntroductionUseCase) Preconditions.checkNotNullFromProvides(instance.provideVideoIntroductionUseCase(accountRep, movieRep, recordRep, dispatcher, store));
    }
}
