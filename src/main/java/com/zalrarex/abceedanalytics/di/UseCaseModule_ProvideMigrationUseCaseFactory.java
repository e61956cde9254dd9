package com.zalrarex.abceedanalytics.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCase;

/**
 * Supplies a MigrationUseCase from SharedPreferences, an AccountRepository and a json dependency
 * of type dagger.Lazy.
 */
public final class UseCaseModule_ProvideMigrationUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider refProvider;

  private final Provider accountRepProvider;

  private final Provider jsonProvider;

  private UseCaseModule_ProvideMigrationUseCaseFactory(UseCaseModule module,
      Provider refProvider, Provider accountRepProvider,
      Provider jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.accountRepProvider = accountRepProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MigrationUseCase get() {
    // Unlike the other two, jsonProvider is not called with get(). It is handed whole to DoubleCheck.lazy,
    // and that result is what the module receives.
    return provideMigrationUseCase(module, (SharedPreferences) refProvider.get(), (AccountRepository) accountRepProvider.get(), DoubleCheck.lazy(jsonProvider));
  }

  public static UseCaseModule_ProvideMigrationUseCaseFactory create(UseCaseModule module,
      Provider refProvider, Provider accountRepProvider,
      Provider jsonProvider) {
    return new UseCaseModule_ProvideMigrationUseCaseFactory(module, refProvider, accountRepProvider, jsonProvider);
  }

  public static MigrationUseCase provideMigrationUseCase(UseCaseModule instance,
      SharedPreferences ref, AccountRepository accountRep, dagger.Lazy json) {
    return (MigrationUseCase) Preconditions.checkNotNullFromProvides(instance.provideMigrationUseCase(ref, accountRep, json));
  }
}
