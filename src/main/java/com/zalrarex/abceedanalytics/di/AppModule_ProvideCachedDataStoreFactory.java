/*
 * Builds a CacheDataStore from two dependencies, an IApiCache and a Moshi instance. get() resolves
 * refProvider and then moshiProvider, in that order, and passes both through the static method to
 * AppModule.provideCachedDataStore. The static method fails on a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.CacheDataStore;
import com.zalrarex.abceedanalytics.data.IApiCache;

import com.squareup.moshi.Moshi;

public final class AppModule_ProvideCachedDataStoreFactory implements Factory<CacheDataStore> {
    private final AppModule module;

    /**
     * Despite its name, this supplies the IApiCache, the same type that
     * AppModule_ProvideAPICacheFactory produces.
     */
    private final Provider<IApiCache> refProvider;

    private final Provider<Moshi> moshiProvider;

    private AppModule_ProvideCachedDataStoreFactory(AppModule module,
            Provider<IApiCache> refProvider, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.refProvider = refProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public CacheDataStore get() {
        return provideCachedDataStore(module, refProvider.get(), moshiProvider.get());
    }

    public static AppModule_ProvideCachedDataStoreFactory create(AppModule module,
            Provider<IApiCache> refProvider, Provider<Moshi> moshiProvider) {
        return new AppModule_ProvideCachedDataStoreFactory(module, refProvider, moshiProvider);
    }

    /**
     * The parameter is named apiCache here while the field is refProvider; both refer to the
     * IApiCache dependency.
     */
    public static CacheDataStore provideCachedDataStore(AppModule instance, IApiCache apiCache,
            Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideCachedDataStore(apiCache, moshi));
    }
}
