/*
 * Turns the Application into a Context binding through AppModule.provideContext. get() resolves
 * the Application and passes it to the static method, which throws on a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;
import android.content.Context;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    /**
     * Resolved on each get(); the factory itself holds no Context.
     */
    private final Provider<Application> applicationProvider;

    private AppModule_ProvideContextFactory(AppModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }

    public static AppModule_ProvideContextFactory create(AppModule module,
            Provider<Application> applicationProvider) {
        return new AppModule_ProvideContextFactory(module, applicationProvider);
    }

    /**
     * Returns the module's value unchanged once it passes the null check.
     */
    public static Context provideContext(AppModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
    }
}
