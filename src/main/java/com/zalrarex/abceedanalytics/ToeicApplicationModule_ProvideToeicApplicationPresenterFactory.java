/*
 * Dagger factory that builds a ToeicApplicationPresenter by calling
 * ToeicApplicationModule.provideToeicApplicationPresenter. create stores the module and three
 * providers in final fields. Each get() pulls both repositories from their providers, wraps the
 * migration use case provider in DoubleCheck.lazy, and passes all three to the module through the
 * static provide method. That method rejects a null result from the module through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter;

public final class ToeicApplicationModule_ProvideToeicApplicationPresenterFactory implements Factory {
  private final ToeicApplicationModule module;

  private final Provider migrationUseCaseProvider;

  private final Provider accountRepProvider;

  private final Provider usersRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ToeicApplicationModule_ProvideToeicApplicationPresenterFactory(
      ToeicApplicationModule module, Provider migrationUseCaseProvider,
      Provider accountRepProvider,
      Provider usersRepositoryProvider) {
    this.module = module;
    this.migrationUseCaseProvider = migrationUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  /**
   * Nothing is cached here: every call asks the repository providers and the module again.
   */
  @Override
  public ToeicApplicationPresenter get() {
    // The migration use case goes through DoubleCheck.lazy, while the two repositories are taken directly
    // with get().
    return provideToeicApplicationPresenter(module, DoubleCheck.lazy(migrationUseCaseProvider),
        (AccountRepository) accountRepProvider.get(), (UsersRepository) usersRepositoryProvider.get());
  }

  public static ToeicApplicationModule_ProvideToeicApplicationPresenterFactory create(
      ToeicApplicationModule module, Provider migrationUseCaseProvider,
      Provider accountRepProvider,
      Provider usersRepositoryProvider) {
    return new ToeicApplicationModule_ProvideToeicApplicationPresenterFactory(module, migrationUseCaseProvider, accountRepProvider, usersRepositoryProvider);
  }

  /**
   * Static so it can be called without a factory instance. It throws if the module method returns
   * null.
   */
  public static ToeicApplicationPresenter provideToeicApplicationPresenter(
      ToeicApplicationModule instance, Lazy migrationUseCase,
      AccountRepository accountRep, UsersRepository usersRepository) {
    return (ToeicApplicationPresenter) Preconditions.checkNotNullFromProvides(instance.provideToeicApplicationPresenter(migrationUseCase, accountRep, usersRepository));
  }
}
