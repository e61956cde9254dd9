package com.zalrarex.abceedanalytics.presentation;

import S7.a_2;
import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;

public final class ToeicApplicationPresenter_Factory implements b_2 {
  private final f_2 migrationUseCaseProvider;

  private final f_2 accountRepProvider;

  private final f_2 usersRepProvider;

  private ToeicApplicationPresenter_Factory(
      f_2 migrationUseCaseProvider,
      f_2 accountRepProvider, f_2 usersRepProvider) {
    this.migrationUseCaseProvider = migrationUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepProvider = usersRepProvider;
  }

  @Override
  public ToeicApplicationPresenter get() {
    // Unlike the two repositories, the migration use case is passed to a_2.b as a provider instead
    // of being fetched with get().
    return newInstance(a_2.b(migrationUseCaseProvider), (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepProvider.get());
  }

  public static ToeicApplicationPresenter_Factory create(
      f_2 migrationUseCaseProvider,
      f_2 accountRepProvider, f_2 usersRepProvider) {
    return new ToeicApplicationPresenter_Factory(migrationUseCaseProvider, accountRepProvider, usersRepProvider);
  }

  /**
   * Argument order must match ToeicApplicationPresenter's constructor: migration use case, account
   * repository, users repository.
   */
  public static ToeicApplicationPresenter newInstance(
      H7.a_2 migrationUseCase, AccountRepository accountRep,
      UsersRepository usersRep) {
    return new ToeicApplicationPresenter(migrationUseCase, accountRep, usersRep);
  }
}
