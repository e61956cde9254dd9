package com.zalrarex.abceedanalytics.data.repository;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi;

/**
 * Both providers yield API types but are held as plain f_2. Swapping sessionsApiProvider and
 * socialSignInApiProvider in create compiles and only fails with ClassCastException inside get().
 */
public final class SocialSignInRepositoryImpl_Factory implements b_2 {
  private final f_2 sessionsApiProvider;

  private final f_2 socialSignInApiProvider;

  private SocialSignInRepositoryImpl_Factory(f_2 sessionsApiProvider,
      f_2 socialSignInApiProvider) {
    this.sessionsApiProvider = sessionsApiProvider;
    this.socialSignInApiProvider = socialSignInApiProvider;
  }

  @Override
  public SocialSignInRepositoryImpl get() {
    return newInstance((SessionsApi) sessionsApiProvider.get(), (SocialSignInApi) socialSignInApiProvider.get());
  }

  public static SocialSignInRepositoryImpl_Factory create(f_2 sessionsApiProvider,
      f_2 socialSignInApiProvider) {
    return new SocialSignInRepositoryImpl_Factory(sessionsApiProvider, socialSignInApiProvider);
  }

  public static SocialSignInRepositoryImpl newInstance(SessionsApi sessionsApi,
      SocialSignInApi socialSignInApi) {
    return new SocialSignInRepositoryImpl(sessionsApi, socialSignInApi);
  }
}
