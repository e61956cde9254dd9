/*
 * Hands out the OkHttp4Engine from AppModule.provideAwsHttpEngine without needing any
 * dependencies. This is the engine type that AppModule_ProvideCognitoIdentityClientFactory takes
 * as input.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine;

public final class AppModule_ProvideAwsHttpEngineFactory implements Factory<OkHttp4Engine> {
    private final AppModule module;

    private AppModule_ProvideAwsHttpEngineFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public OkHttp4Engine get() {
        return provideAwsHttpEngine(module);
    }

    public static AppModule_ProvideAwsHttpEngineFactory create(AppModule module) {
        return new AppModule_ProvideAwsHttpEngineFactory(module);
    }

    /**
     * Calls the module on every invocation and throws NullPointerException on a null result.
     */
    public static OkHttp4Engine provideAwsHttpEngine(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAwsHttpEngine());
    }
}
