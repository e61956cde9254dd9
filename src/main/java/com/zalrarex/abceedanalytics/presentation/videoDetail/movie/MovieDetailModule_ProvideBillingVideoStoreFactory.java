/*
 * Supplies BillingVideoStore by calling the module's no-argument provideBillingVideoStore on each
 * get, with no dependencies of its own.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;

public final class MovieDetailModule_ProvideBillingVideoStoreFactory implements Factory<BillingVideoStore> {
    private final MovieDetailModule module;

    private MovieDetailModule_ProvideBillingVideoStoreFactory(MovieDetailModule module) {
        this.module = module;
    }

    public BillingVideoStore get() {
        return MovieDetailModule_ProvideBillingVideoStoreFactory.provideBillingVideoStore(module);
    }

    public static MovieDetailModule_ProvideBillingVideoStoreFactory create(MovieDetailModule module) {
        return new MovieDetailModule_ProvideBillingVideoStoreFactory(module);
    }

    /**
     * A null result from the module throws via checkNotNullFromProvides.
     */
    public static BillingVideoStore provideBillingVideoStore(MovieDetailModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBillingVideoStore());
    }
}
