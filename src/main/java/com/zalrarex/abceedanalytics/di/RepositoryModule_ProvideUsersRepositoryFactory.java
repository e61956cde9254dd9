/*
 * Builds a UsersRepository for Dagger from four dependencies: SharedPreferences, a UsersApi, a
 * SessionsApi and an AccountRepository. The AccountRepository itself comes from the graph through
 * a provider. All four providers are stored at create and read in that order on each get. They are
 * then cast from the raw Provider type and handed to RepositoryModule through the null-checked
 * static helper.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.UsersApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;

public final class RepositoryModule_ProvideUsersRepositoryFactory implements Factory {
  private final RepositoryModule module;

  /**
   * Must yield SharedPreferences. It is the first argument passed to the module.
   */
  private final Provider refProvider;

  private final Provider usersApiProvider;

  private final Provider sessionsApiProvider;

  /**
   * Supplies an already-built AccountRepository, cast in get. The module receives it as its last
   * argument.
   */
  private final Provider accountRepProvider;

  private RepositoryModule_ProvideUsersRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider usersApiProvider,
      Provider sessionsApiProvider, Provider accountRepProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.usersApiProvider = usersApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public UsersRepository get() {
    // Every provider is read on each call. The four casts run left to right, so a wrong binding
    // fails at the first mismatched one.
    return provideUsersRepository(module, (SharedPreferences) refProvider.get(), (UsersApi) usersApiProvider.get(),
        (SessionsApi) sessionsApiProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static RepositoryModule_ProvideUsersRepositoryFactory create(RepositoryModule module,
      Provider refProvider, Provider usersApiProvider,
      Provider sessionsApiProvider, Provider accountRepProvider) {
    return new RepositoryModule_ProvideUsersRepositoryFactory(module, refProvider, usersApiProvider, sessionsApiProvider, accountRepProvider);
  }

  public static UsersRepository provideUsersRepository(RepositoryModule instance,
      SharedPreferences ref, UsersApi usersApi, SessionsApi sessionsApi,
      AccountRepository accountRepository) {
    // The argument order is preferences, UsersApi, SessionsApi, AccountRepository, matching the
    // module method. A null result throws NullPointerException.
    return (UsersRepository) Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(ref, usersApi, sessionsApi, accountRepository));
  }
}
