/*
 * Provides a SocialSignInRepository to Dagger, built by RepositoryModule from a SessionsApi and a
 * SocialSignInApi. create captures the module and both providers. get resolves the two APIs and
 * delegates to the static helper, which rejects a null result. Any caller already holding both
 * APIs can call that helper directly.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository;

public final class RepositoryModule_ProvideSocialSignInRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Its value is passed as the first API argument. Swapping it with socialSignInApiProvider in
   * create would make the SessionsApi cast in get fail.
   */
  private final Provider sessionsApiProvider;

  private final Provider socialSignInApiProvider;

  private RepositoryModule_ProvideSocialSignInRepositoryFactory(RepositoryModule module,
      Provider sessionsApiProvider,
      Provider socialSignInApiProvider) {
    this.module = module;
    this.sessionsApiProvider = sessionsApiProvider;
    this.socialSignInApiProvider = socialSignInApiProvider;
  }

  @Override
  public SocialSignInRepository get() {
    return provideSocialSignInRepository(module, (SessionsApi) sessionsApiProvider.get(),
        (SocialSignInApi) socialSignInApiProvider.get());
  }

  public static RepositoryModule_ProvideSocialSignInRepositoryFactory create(
      RepositoryModule module, Provider sessionsApiProvider,
      Provider socialSignInApiProvider) {
    return new RepositoryModule_ProvideSocialSignInRepositoryFactory(module, sessionsApiProvider, socialSignInApiProvider);
  }

  public static SocialSignInRepository provideSocialSignInRepository(RepositoryModule instance,
      SessionsApi sessionsApi, SocialSignInApi socialSignInApi) {
    // The argument order is sessionsApi then socialSignInApi, matching the module method. A null
    // return throws NullPointerException.
    return (SocialSignInRepository) Preconditions.checkNotNullFromProvides(instance.provideSocialSignInRepository(sessionsApi, socialSignInApi));
  }
}
