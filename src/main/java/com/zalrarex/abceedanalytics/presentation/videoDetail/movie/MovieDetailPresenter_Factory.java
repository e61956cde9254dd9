/*
 * Builds MovieDetailPresenter directly through its constructor from a dispatcher, a movie detail
 * store, a billing video store and a Context. Unlike the module factory, it takes no use cases and
 * has no null check on the result.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;

public final class MovieDetailPresenter_Factory implements Factory<MovieDetailPresenter> {

    private final Provider<FluxDispatcher> dispatcherProvider;

    private final Provider<MovieDetailStore> storeProvider;

    private final Provider<BillingVideoStore> billingVideoStoreProvider;

    private final Provider<Context> contextProvider;

    private MovieDetailPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider, Provider<BillingVideoStore> billingVideoStoreProvider, Provider<Context> contextProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.billingVideoStoreProvider = billingVideoStoreProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call reads all four providers again and creates a new presenter.
     */
    public MovieDetailPresenter get() {
        return newInstance(dispatcherProvider.get(), storeProvider.get(), billingVideoStoreProvider.get(), contextProvider.get());
    }

    public static MovieDetailPresenter_Factory create(Provider<FluxDispatcher> dispatcherProvider, Provider<MovieDetailStore> storeProvider, Provider<BillingVideoStore> billingVideoStoreProvider, Provider<Context> contextProvider) {
        return new MovieDetailPresenter_Factory(dispatcherProvider, storeProvider, billingVideoStoreProvider, contextProvider);
    }

    /**
     * Static path that skips the providers: callers pass ready values and get a new presenter each
     * time.
     */
    public static MovieDetailPresenter newInstance(FluxDispatcher dispatcher, MovieDetailStore store, BillingVideoStore billingVideoStore, Context context) {
        return new MovieDetailPresenter(dispatcher, store, billingVideoStore, context);
    }
}
