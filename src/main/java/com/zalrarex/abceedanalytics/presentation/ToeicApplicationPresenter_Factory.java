/*
 * Builds ToeicApplicationPresenter from three providers: a migration use case and the account and
 * users repositories. Each get() resolves both repositories at once and creates a new presenter.
 * The migration use case is wrapped as a Lazy, so it is not fetched until the presenter asks for
 * it. newInstance lets callers supply ready-made dependencies directly.
 */
package com.zalrarex.abceedanalytics.presentation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import dagger.Lazy;

public final class ToeicApplicationPresenter_Factory implements Factory {
  private final Provider migrationUseCaseProvider;

  private final Provider accountRepProvider;

  private final Provider usersRepProvider;

  private ToeicApplicationPresenter_Factory(
      Provider migrationUseCaseProvider,
      Provider accountRepProvider, Provider usersRepProvider) {
    this.migrationUseCaseProvider = migrationUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepProvider = usersRepProvider;
  }

  @Override
  public ToeicApplicationPresenter get() {
    // Unlike the two repositories, the migration use case is passed to DoubleCheck.lazy as a provider instead
    // of being fetched with get().
    return newInstance(DoubleCheck.lazy(migrationUseCaseProvider), (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepProvider.get());
  }

  public static ToeicApplicationPresenter_Factory create(
      Provider migrationUseCaseProvider,
      Provider accountRepProvider, Provider usersRepProvider) {
    return new ToeicApplicationPresenter_Factory(migrationUseCaseProvider, accountRepProvider, usersRepProvider);
  }

  /**
   * DoubleCheck.lazy fetches from the provider on the first call to the Lazy's get() and returns
   * that same instance on later calls. For example, three calls lead to one provider lookup.
   */
  public static ToeicApplicationPresenter newInstance(
      Lazy migrationUseCase, AccountRepository accountRep,
      UsersRepository usersRep) {
    return new ToeicApplicationPresenter(migrationUseCase, accountRep, usersRep);
  }
}
