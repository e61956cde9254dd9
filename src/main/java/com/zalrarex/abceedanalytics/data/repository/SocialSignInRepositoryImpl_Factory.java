/*
 * Builds SocialSignInRepositoryImpl objects from a sessions API provider and a social sign-in API
 * provider. create only stores the two, and each get() reads both, in that order, and constructs a
 * new repository.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;

/**
 * Both providers yield API types but are held as plain Provider. Swapping sessionsApiProvider and
 * socialSignInApiProvider in create compiles and only fails with ClassCastException inside get().
 */
public final class SocialSignInRepositoryImpl_Factory implements Factory {
  private final Provider sessionsApiProvider;

  private final Provider socialSignInApiProvider;

  private SocialSignInRepositoryImpl_Factory(Provider sessionsApiProvider,
      Provider socialSignInApiProvider) {
    this.sessionsApiProvider = sessionsApiProvider;
    this.socialSignInApiProvider = socialSignInApiProvider;
  }

  @Override
  public SocialSignInRepositoryImpl get() {
    // No instance is kept between calls, so two get() calls return two distinct repositories, each
    // built from whatever the providers return at that time.
    return newInstance((SessionsApi) sessionsApiProvider.get(), (SocialSignInApi) socialSignInApiProvider.get());
  }

  public static SocialSignInRepositoryImpl_Factory create(Provider sessionsApiProvider,
      Provider socialSignInApiProvider) {
    return new SocialSignInRepositoryImpl_Factory(sessionsApiProvider, socialSignInApiProvider);
  }

  /**
   * Lets callers that already hold both APIs build the repository without any provider.
   */
  public static SocialSignInRepositoryImpl newInstance(SessionsApi sessionsApi,
      SocialSignInApi socialSignInApi) {
    return new SocialSignInRepositoryImpl(sessionsApi, socialSignInApi);
  }
}
