/*
 * Supplies an S3Client built by AppModule.provideS3Client from three dependencies: a Context, an
 * OkHttp4Engine and a CognitoIdentityClient. Each dependency has its own provider, and get
 * resolves all three before calling the module, so a failure in any provider surfaces from get
 * before the client is built. No client is cached; every get asks the module for one again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient;
import aws.sdk.kotlin.services.s3.S3Client;
import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine;

public final class AppModule_ProvideS3ClientFactory implements Factory<S3Client> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp4Engine> engineProvider;

  private final Provider<CognitoIdentityClient> cognitoIdentityClientProvider;

  private AppModule_ProvideS3ClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttp4Engine> engineProvider,
      Provider<CognitoIdentityClient> cognitoIdentityClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.engineProvider = engineProvider;
    this.cognitoIdentityClientProvider = cognitoIdentityClientProvider;
  }

  @Override
  public S3Client get() {
    // Java evaluates the arguments left to right, so the Context provider is queried first, then
    // the engine provider, then the Cognito client provider.
    return provideS3Client(module, contextProvider.get(), engineProvider.get(), cognitoIdentityClientProvider.get());
  }

  public static AppModule_ProvideS3ClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttp4Engine> engineProvider,
      Provider<CognitoIdentityClient> cognitoIdentityClientProvider) {
    return new AppModule_ProvideS3ClientFactory(module, contextProvider, engineProvider, cognitoIdentityClientProvider);
  }

  public static S3Client provideS3Client(AppModule instance, Context context,
      OkHttp4Engine engine, CognitoIdentityClient cognitoIdentityClient) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideS3Client(context, engine, cognitoIdentityClient));
  }
}
