package com.zalrarex.abceedanalytics;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter;

/**
 * Builds a new presenter on each get(), reading every provider at that moment.
 */
public final class ToeicApplicationModule_ProvideToeicApplicationPresenterFactory implements b_2 {
  private final ToeicApplicationModule module;

  private final f_2 migrationUseCaseProvider;

  private final f_2 accountRepProvider;

  private final f_2 usersRepositoryProvider;

  /**
   * The constructor is private. Instances come only from create().
   */
  private ToeicApplicationModule_ProvideToeicApplicationPresenterFactory(
      ToeicApplicationModule module, f_2 migrationUseCaseProvider,
      f_2 accountRepProvider,
      f_2 usersRepositoryProvider) {
    this.module = module;
    this.migrationUseCaseProvider = migrationUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ToeicApplicationPresenter get() {
    // The migration use case goes through S7.a_2.b, while the two repositories are taken directly
    // with get().
    return provideToeicApplicationPresenter(module, S7.a_2.b(migrationUseCaseProvider),
        (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepositoryProvider.get());
  }

  public static ToeicApplicationModule_ProvideToeicApplicationPresenterFactory create(
      ToeicApplicationModule module, f_2 migrationUseCaseProvider,
      f_2 accountRepProvider,
      f_2 usersRepositoryProvider) {
    return new ToeicApplicationModule_ProvideToeicApplicationPresenterFactory(module, migrationUseCaseProvider, accountRepProvider, usersRepositoryProvider);
  }

  /**
   * Static so callers can obtain the presenter from a module without a factory instance.
   */
  public static ToeicApplicationPresenter provideToeicApplicationPresenter(
      ToeicApplicationModule instance, H7.a_2 migrationUseCase,
      AccountRepository accountRep, UsersRepository usersRepository) {
    return (ToeicApplicationPresenter) e_2.d(instance.provideToeicApplicationPresenter(migrationUseCase, accountRep, usersRepository));
  }
}
