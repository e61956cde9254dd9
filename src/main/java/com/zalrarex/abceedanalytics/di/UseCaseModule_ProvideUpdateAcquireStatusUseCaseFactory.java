package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase;

/**
 * Supplies UpdateAcquireStatusUseCase, built from an AcquireStatusRepository that is fetched anew
 * from the provider on every get().
 */
public final class UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 acquireRepProvider;

  private UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory(UseCaseModule module,
      f_2 acquireRepProvider) {
    this.module = module;
    this.acquireRepProvider = acquireRepProvider;
  }

  @Override
  public UpdateAcquireStatusUseCase get() {
    // If the provider yields anything other than an AcquireStatusRepository, this cast throws
    // ClassCastException. create accepts any provider without complaint.
    return provideUpdateAcquireStatusUseCase(module, (AcquireStatusRepository) acquireRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory create(UseCaseModule module,
      f_2 acquireRepProvider) {
    return new UseCaseModule_ProvideUpdateAcquireStatusUseCaseFactory(module, acquireRepProvider);
  }

  public static UpdateAcquireStatusUseCase provideUpdateAcquireStatusUseCase(UseCaseModule instance,
      AcquireStatusRepository acquireRep) {
    return (UpdateAcquireStatusUseCase) e_2.d(instance.provideUpdateAcquireStatusUseCase(acquireRep));
  }
}
