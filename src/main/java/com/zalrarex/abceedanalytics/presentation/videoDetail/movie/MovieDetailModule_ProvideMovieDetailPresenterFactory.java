/*
 * Supplies MovieDetailPresenter by calling the module's provideMovieDetailPresenter. It feeds that
 * method a movie detail use case, a billing video use case, a FluxDispatcher, both the movie
 * detail and billing video stores, and a Context. get takes one value from each of the six
 * providers in constructor order, then goes through the static helper, which rejects a null result
 * from the module.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailUseCase;

public final class MovieDetailModule_ProvideMovieDetailPresenterFactory implements Factory<MovieDetailPresenter> {
    private final MovieDetailModule module;

    /**
     * Use case provider; the value is passed as mduc to the module.
     */
    private final Provider<MovieDetailUseCase> useCaseProvider;

    /**
     * Billing use case provider; the value is passed as bvuc.
     */
    private final Provider<BillingVideoUseCase> billingVideoUseCaseProvider;

    private final Provider<FluxDispatcher> dispatcherProvider;

    /**
     * Movie detail store provider; it is passed as store, while the billing video store is passed
     * as store1.
     */
    private final Provider<MovieDetailStore> storeProvider;

    private final Provider<BillingVideoStore> billingVideoStoreProvider;

    /**
     * Context provider; the module receives whatever Context this binding yields.
     */
    private final Provider<Context> contextProvider;

    private MovieDetailModule_ProvideMovieDetailPresenterFactory(MovieDetailModule module,
            Provider<MovieDetailUseCase> useCaseProvider,
            Provider<BillingVideoUseCase> billingVideoUseCaseProvider,
            Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider,
            Provider<BillingVideoStore> billingVideoStoreProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.billingVideoUseCaseProvider = billingVideoUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.billingVideoStoreProvider = billingVideoStoreProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call rereads all six providers and asks the module again, so this factory does no
     * caching.
     */
    public MovieDetailPresenter get() {
        return MovieDetailModule_ProvideMovieDetailPresenterFactory.provideMovieDetailPresenter(module, useCaseProvider.get(), billingVideoUseCaseProvider.get(), dispatcherProvider.get(), storeProvider.get(), billingVideoStoreProvider.get(), contextProvider.get());
    }

    /**
     * Only public way to build the factory, since the constructor is private.
     */
    public static MovieDetailModule_ProvideMovieDetailPresenterFactory create(MovieDetailModule module,
            Provider<MovieDetailUseCase> useCaseProvider,
            Provider<BillingVideoUseCase> billingVideoUseCaseProvider,
            Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider,
            Provider<BillingVideoStore> billingVideoStoreProvider,
            Provider<Context> contextProvider) {
        return new MovieDetailModule_ProvideMovieDetailPresenterFactory(module, useCaseProvider, billingVideoUseCaseProvider, dispatcherProvider, storeProvider, billingVideoStoreProvider, contextProvider);
    }

    /**
     * Arguments are forwarded in the same order to the module; a null return throws from
     * checkNotNullFromProvides.
     */
    public static MovieDetailPresenter provideMovieDetailPresenter(MovieDetailModule instance,
            MovieDetailUseCase mduc, BillingVideoUseCase bvuc, FluxDispatcher dispatcher,
            MovieDetailStore store, BillingVideoStore store1, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideMovieDetailPresenter(mduc, bvuc, dispatcher, store, store1, context));
    }
}
