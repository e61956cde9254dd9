package com.zalrarex.abceedanalytics.presentation.video.introduction;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoIntroductionUseCase;

/**
 * Five providers feed one module call, and all of them are read again on every get().
 */
public final class VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory implements b_2 {
    private final VideoIntroductionFragmentModule module;
    private final f_2 accountRepProvider;
    private final f_2 movieRepProvider;
    private final f_2 recordRepProvider;
    private final f_2 dispatcherProvider;
    private final f_2 storeProvider;

    private VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory(VideoIntroductionFragmentModule module, f_2 accountRepProvider, f_2 movieRepProvider, f_2 recordRepProvider, f_2 dispatcherProvider, f_2 storeProvider) {
        this.module = module;
        this.accountRepProvider = accountRepProvider;
        this.movieRepProvider = movieRepProvider;
        this.recordRepProvider = recordRepProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public VideoIntroductionUseCase get() {
        // The providers are read in this order: account, movie, record, dispatcher, store. A
        // provider bound to the wrong type throws ClassCastException here.
        return provideVideoIntroductionUseCase((VideoIntroductionFragmentModule) this.module, (AccountRepository) this.accountRepProvider.get(), (MovieRepository) this.movieRepProvider.get(), (RecordRepository) this.recordRepProvider.get(), (FluxDispatcher) this.dispatcherProvider.get(), (VideoIntroductionStore) this.storeProvider.get());
    }

    /**
     * The argument order of create() is positional and must match the constructor's order.
     * Swapping two providers still compiles.
     */
    public static VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory create(VideoIntroductionFragmentModule module, f_2 accountRepProvider, f_2 movieRepProvider, f_2 recordRepProvider, f_2 dispatcherProvider, f_2 storeProvider) {
        return new VideoIntroductionFragmentModule_ProvideVideoIntroductionUseCaseFactory(module, accountRepProvider, movieRepProvider, recordRepProvider, dispatcherProvider, storeProvider);
    }

    public static VideoIntroductionUseCase provideVideoIntroductionUseCase(VideoIntroductionFragmentModule instance, AccountRepository accountRep, MovieRepository movieRep, RecordRepository recordRep, FluxDispatcher dispatcher, VideoIntroductionStore store) {
        // The result of the module method is passed through e_2.d before it is returned.
        return (VideoIntroductionUseCase) e_2.d(instance.provideVideoIntroductionUseCase(accountRep, movieRep, recordRep, dispatcher, store));
    }
}
