package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;

/**
 * Factory for UpdateContentsStatusUseCase, built from a ContentsRepository and an
 * AcquireStatusRepository.
 */
public final class UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private final f_2 statusRepProvider;

  private UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory(UseCaseModule module,
      f_2 repProvider,
      f_2 statusRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.statusRepProvider = statusRepProvider;
  }

  @Override
  public UpdateContentsStatusUseCase get() {
    // repProvider must yield the ContentsRepository and statusRepProvider the
    // AcquireStatusRepository. Both are f_2, so swapping them in create compiles but fails here
    // with ClassCastException.
    return provideUpdateContentsStatusUseCase(module, (ContentsRepository) repProvider.get(), (AcquireStatusRepository) statusRepProvider.get());
  }

  public static UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory create(
      UseCaseModule module, f_2 repProvider,
      f_2 statusRepProvider) {
    return new UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory(module, repProvider, statusRepProvider);
  }

  public static UpdateContentsStatusUseCase provideUpdateContentsStatusUseCase(UseCaseModule instance,
      ContentsRepository rep, AcquireStatusRepository statusRep) {
    return (UpdateContentsStatusUseCase) e_2.d(instance.provideUpdateContentsStatusUseCase(rep, statusRep));
  }
}
