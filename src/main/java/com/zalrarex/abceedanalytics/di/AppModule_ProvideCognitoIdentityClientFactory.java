/*
 * Builds the AWS SDK CognitoIdentityClient through AppModule and gives it the OkHttp4Engine from
 * engineProvider. get() resolves the engine, then the static method calls the module and rejects a
 * null client.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient;
import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine;

public final class AppModule_ProvideCognitoIdentityClientFactory implements Factory<CognitoIdentityClient> {
    private final AppModule module;

    /**
     * Its values come from whatever binds OkHttp4Engine, such as
     * AppModule_ProvideAwsHttpEngineFactory. That factory calls the module on each get(), so
     * whether the engine is shared is not decided here.
     */
    private final Provider<OkHttp4Engine> engineProvider;

    private AppModule_ProvideCognitoIdentityClientFactory(AppModule module,
            Provider<OkHttp4Engine> engineProvider) {
        this.module = module;
        this.engineProvider = engineProvider;
    }

    @Override
    public CognitoIdentityClient get() {
        return provideCognitoIdentityClient(module, engineProvider.get());
    }

    public static AppModule_ProvideCognitoIdentityClientFactory create(AppModule module,
            Provider<OkHttp4Engine> engineProvider) {
        return new AppModule_ProvideCognitoIdentityClientFactory(module, engineProvider);
    }

    public static CognitoIdentityClient provideCognitoIdentityClient(AppModule instance,
            OkHttp4Engine engine) {
        return Preconditions.checkNotNullFromProvides(instance.provideCognitoIdentityClient(engine));
    }
}
