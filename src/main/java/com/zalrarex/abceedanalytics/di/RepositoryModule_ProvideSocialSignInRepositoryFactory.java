package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository;

/**
 * The repository needs both a sessions API and a social sign-in API. Both providers are fixed at
 * creation, and nothing is cached between get() calls.
 */
public final class RepositoryModule_ProvideSocialSignInRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 sessionsApiProvider;

  private final f_2 socialSignInApiProvider;

  private RepositoryModule_ProvideSocialSignInRepositoryFactory(RepositoryModule module,
      f_2 sessionsApiProvider,
      f_2 socialSignInApiProvider) {
    this.module = module;
    this.sessionsApiProvider = sessionsApiProvider;
    this.socialSignInApiProvider = socialSignInApiProvider;
  }

  @Override
  public SocialSignInRepository get() {
    // sessionsApiProvider is asked first. If it throws, or yields the wrong type,
    // socialSignInApiProvider is never asked and the module is not called.
    return provideSocialSignInRepository(module, (SessionsApi) sessionsApiProvider.get(),
        (SocialSignInApi) socialSignInApiProvider.get());
  }

  public static RepositoryModule_ProvideSocialSignInRepositoryFactory create(
      RepositoryModule module, f_2 sessionsApiProvider,
      f_2 socialSignInApiProvider) {
    return new RepositoryModule_ProvideSocialSignInRepositoryFactory(module, sessionsApiProvider, socialSignInApiProvider);
  }

  /**
   * Same construction as get(), but the caller passes both APIs directly.
   */
  public static SocialSignInRepository provideSocialSignInRepository(RepositoryModule instance,
      SessionsApi sessionsApi, SocialSignInApi socialSignInApi) {
    return (SocialSignInRepository) e_2.d(instance.provideSocialSignInRepository(sessionsApi, socialSignInApi));
  }
}
