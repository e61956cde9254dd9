/*
 * Provides the AnrReportDataStore by passing a Context to AppModule.provideAnrReportDataStore and
 * checking the result for null. Each get() repeats both the Context lookup and the module call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore;

/**
 * Produces the same type that AppModule_ProvideAnrExitInfoReporterFactory takes through
 * anrReportDataStoreProvider, so a component can chain the two.
 */
public final class AppModule_ProvideAnrReportDataStoreFactory implements Factory<AnrReportDataStore> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private AppModule_ProvideAnrReportDataStoreFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnrReportDataStore get() {
        return provideAnrReportDataStore(module, contextProvider.get());
    }

    public static AppModule_ProvideAnrReportDataStoreFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAnrReportDataStoreFactory(module, contextProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static AnrReportDataStore provideAnrReportDataStore(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnrReportDataStore(context));
    }
}
