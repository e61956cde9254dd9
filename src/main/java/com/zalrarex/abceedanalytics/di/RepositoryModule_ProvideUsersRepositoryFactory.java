package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.SessionsApi;
import com.zalrarex.abceedanalytics.data.network.UsersApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;

/**
 * Needs four inputs, one of them another repository (AccountRepository). That makes this factory
 * depend on whatever provides AccountRepository.
 */
public final class RepositoryModule_ProvideUsersRepositoryFactory implements b_2 {
  private final RepositoryModule module;

  private final f_2 refProvider;

  private final f_2 usersApiProvider;

  private final f_2 sessionsApiProvider;

  private final f_2 accountRepProvider;

  private RepositoryModule_ProvideUsersRepositoryFactory(RepositoryModule module,
      f_2 refProvider, f_2 usersApiProvider,
      f_2 sessionsApiProvider, f_2 accountRepProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.usersApiProvider = usersApiProvider;
    this.sessionsApiProvider = sessionsApiProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public UsersRepository get() {
    // Providers are asked left to right: refProvider, usersApiProvider, sessionsApiProvider,
    // accountRepProvider. A failure or wrong type from any of them stops the later ones and skips
    // the module call.
    return provideUsersRepository(module, (SharedPreferences) refProvider.get(), (UsersApi) usersApiProvider.get(),
        (SessionsApi) sessionsApiProvider.get(), (AccountRepository) accountRepProvider.get());
  }

  public static RepositoryModule_ProvideUsersRepositoryFactory create(RepositoryModule module,
      f_2 refProvider, f_2 usersApiProvider,
      f_2 sessionsApiProvider, f_2 accountRepProvider) {
    return new RepositoryModule_ProvideUsersRepositoryFactory(module, refProvider, usersApiProvider, sessionsApiProvider, accountRepProvider);
  }

  /**
   * The caller must supply all four values. Their order has to follow this parameter list, not the
   * field order.
   */
  public static UsersRepository provideUsersRepository(RepositoryModule instance,
      SharedPreferences ref, UsersApi usersApi, SessionsApi sessionsApi,
      AccountRepository accountRepository) {
    return (UsersRepository) e_2.d(instance.provideUsersRepository(ref, usersApi, sessionsApi, accountRepository));
  }
}
