package com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * Builds AppealVideoUseCaseImpl from seven stored providers. All fields share the type f_2, so the
 * compiler cannot catch two providers passed in the wrong order. A mix-up only shows when get()
 * casts the values.
 */
public final class AppealVideoUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 accountRepProvider;

  private final f_2 usersRepProvider;

  private final f_2 appealRepProvider;

  private final f_2 recordRepProvider;

  private AppealVideoUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 accountRepProvider, f_2 usersRepProvider,
      f_2 appealRepProvider, f_2 recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepProvider = usersRepProvider;
    this.appealRepProvider = appealRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public AppealVideoUseCaseImpl get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AppealVideoStore) storeProvider.get(), (a_2) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepProvider.get(), (AppealRepository) appealRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  /**
   * The arguments are stored without null checks. A null provider fails with NullPointerException
   * only once get() runs.
   */
  public static AppealVideoUseCaseImpl_Factory create(f_2 dispatcherProvider,
      f_2 storeProvider, f_2 disposablesProvider,
      f_2 accountRepProvider, f_2 usersRepProvider,
      f_2 appealRepProvider, f_2 recordRepProvider) {
    return new AppealVideoUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, usersRepProvider, appealRepProvider, recordRepProvider);
  }

  public static AppealVideoUseCaseImpl newInstance(FluxDispatcher dispatcher, AppealVideoStore store,
      a_2 disposables, AccountRepository accountRepository, UsersRepository usersRepository,
      AppealRepository appealRepository, RecordRepository recordRepository) {
    return new AppealVideoUseCaseImpl(dispatcher, store, disposables, accountRepository, usersRepository, appealRepository, recordRepository);
  }
}
