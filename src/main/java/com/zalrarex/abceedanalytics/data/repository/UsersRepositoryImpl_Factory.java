/*
 * Builds UsersRepositoryImpl for Dagger from four providers: shared preferences, the users API,
 * the sessions API and the account repository. create() stores them, each get() reads one value
 * from each provider and hands the values to newInstance(), and newInstance() calls the
 * constructor. The providers are raw, so a wrongly typed value surfaces as a ClassCastException
 * inside get(), not when create() is called.
 */
package com.zalrarex.abceedanalytics.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.UsersApi;

public final class UsersRepositoryImpl_Factory implements Factory {
  private final Provider refProvider;

  private final Provider usersApiProvider;

  private final Provider sessionsApiProvider;

  private final Provider accountRepProvider;

  private UsersRepositoryImpl_Factory(Provider refProvider, Provider usersApiProvider, Provider sessionsApiProvider,
      Provider accountRepProvider) {
    this.refProvider = refProvider;
    this.usersApiProvider = usersApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.accountRepProvider = accountRepProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in constructor order on
   * every call. Whether two calls share a dependency depends on how each provider scopes its
   * value.
   */
  @Override
  public UsersRepositoryImpl get() {
    return newInstance((SharedPreferences) refProvider.get(), (UsersApi) usersApiProvider.get(),
        (SessionsApi) sessionsApiProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static UsersRepositoryImpl_Factory create(Provider refProvider, Provider usersApiProvider,
      Provider sessionsApiProvider, Provider accountRepProvider) {
    return new UsersRepositoryImpl_Factory(refProvider, usersApiProvider, sessionsApiProvider, accountRepProvider);
  }

  public static UsersRepositoryImpl newInstance(SharedPreferences ref, UsersApi usersApi,
      SessionsApi sessionsApi, AccountRepository accountRep) {
    return new UsersRepositoryImpl(ref, usersApi, sessionsApi, accountRep);
  }
}
