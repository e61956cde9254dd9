/*
 * Assembles an AnrExitInfoReporter from two dependencies, a Context and an AnrReportDataStore,
 * through AppModule. create() stores the module and both providers. get() resolves the Context
 * first, then the data store, and passes both to the static method, which calls the module and
 * rejects a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.anr.AnrExitInfoReporter;
import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore;

public final class AppModule_ProvideAnrExitInfoReporterFactory implements Factory<AnrExitInfoReporter> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Kept as a provider so the data store is only obtained when get() is called, not when the
     * factory is built.
     */
    private final Provider<AnrReportDataStore> anrReportDataStoreProvider;

    private AppModule_ProvideAnrExitInfoReporterFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<AnrReportDataStore> anrReportDataStoreProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.anrReportDataStoreProvider = anrReportDataStoreProvider;
    }

    @Override
    public AnrExitInfoReporter get() {
        // Java evaluates arguments left to right, so contextProvider.get() always runs before
        // anrReportDataStoreProvider.get().
        return provideAnrExitInfoReporter(module, contextProvider.get(), anrReportDataStoreProvider.get());
    }

    public static AppModule_ProvideAnrExitInfoReporterFactory create(AppModule module,
            Provider<Context> contextProvider,
            Provider<AnrReportDataStore> anrReportDataStoreProvider) {
        return new AppModule_ProvideAnrExitInfoReporterFactory(module, contextProvider, anrReportDataStoreProvider);
    }

    public static AnrExitInfoReporter provideAnrExitInfoReporter(AppModule instance,
            Context context, AnrReportDataStore anrReportDataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnrExitInfoReporter(context, anrReportDataStore));
    }
}
