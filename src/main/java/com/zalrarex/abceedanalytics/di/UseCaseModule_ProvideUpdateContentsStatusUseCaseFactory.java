/*
 * Builds UpdateContentsStatusUseCase objects for Dagger from two repositories, a
 * ContentsRepository and an AcquireStatusRepository. get() resolves both providers in that order,
 * and the static provide method passes them to the module and null-checks the result. The factory
 * stores no use case, so every get() yields whatever the module returns for that call.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;

public final class UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  /**
   * Second argument to the constructor and to create, kept in step with the second provide
   * parameter.
   */
  private final Provider statusRepProvider;

  private UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider,
      Provider statusRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.statusRepProvider = statusRepProvider;
  }

  @Override
  public UpdateContentsStatusUseCase get() {
    // repProvider must yield the ContentsRepository and statusRepProvider the
    // AcquireStatusRepository. Both are Provider, so swapping them in create compiles but fails here
    // with ClassCastException.
    return provideUpdateContentsStatusUseCase(module, (ContentsRepository) repProvider.get(), (AcquireStatusRepository) statusRepProvider.get());
  }

  /**
   * The only way to obtain the factory, as the constructor is private. The providers are stored as
   * given, without checks.
   */
  public static UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider statusRepProvider) {
    return new UseCaseModule_ProvideUpdateContentsStatusUseCaseFactory(module, repProvider, statusRepProvider);
  }

  public static UpdateContentsStatusUseCase provideUpdateContentsStatusUseCase(UseCaseModule instance,
      ContentsRepository rep, AcquireStatusRepository statusRep) {
    // The module receives rep first and statusRep second. A null from it throws
    // NullPointerException.
    return (UpdateContentsStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideUpdateContentsStatusUseCase(rep, statusRep));
  }
}
