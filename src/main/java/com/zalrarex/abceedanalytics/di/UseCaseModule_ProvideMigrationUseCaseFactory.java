package com.zalrarex.abceedanalytics.di;

import S7.a_2;
import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCase;

/**
 * Supplies a MigrationUseCase from SharedPreferences, an AccountRepository and a json dependency
 * of type H7.a_2.
 */
public final class UseCaseModule_ProvideMigrationUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 refProvider;

  private final f_2 accountRepProvider;

  private final f_2 jsonProvider;

  private UseCaseModule_ProvideMigrationUseCaseFactory(UseCaseModule module,
      f_2 refProvider, f_2 accountRepProvider,
      f_2 jsonProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.accountRepProvider = accountRepProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MigrationUseCase get() {
    // Unlike the other two, jsonProvider is not called with get(). It is handed whole to a_2.b,
    // and that result is what the module receives.
    return provideMigrationUseCase(module, (SharedPreferences) refProvider.get(), (AccountRepository) accountRepProvider.get(), a_2.b(jsonProvider));
  }

  public static UseCaseModule_ProvideMigrationUseCaseFactory create(UseCaseModule module,
      f_2 refProvider, f_2 accountRepProvider,
      f_2 jsonProvider) {
    return new UseCaseModule_ProvideMigrationUseCaseFactory(module, refProvider, accountRepProvider, jsonProvider);
  }

  public static MigrationUseCase provideMigrationUseCase(UseCaseModule instance,
      SharedPreferences ref, AccountRepository accountRep, H7.a_2 json) {
    return (MigrationUseCase) e_2.d(instance.provideMigrationUseCase(ref, accountRep, json));
  }
}
