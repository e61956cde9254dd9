/*
 * Supplies UpdateContentsStatusUseCase instances from a ContentsRepository provider and an
 * AcquireStatusRepository provider, one new use case per get().
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;

public final class UpdateContentsStatusUseCase_Factory implements Factory<UpdateContentsStatusUseCase> {
  /**
   * repProvider supplies the ContentsRepository, which is the constructor's first argument.
   */
  private final Provider<ContentsRepository> repProvider;

  private final Provider<AcquireStatusRepository> statusRepProvider;

  @Override
  public UpdateContentsStatusUseCase get() {
    // The contents repository is resolved before the acquire status repository, and both are
    // resolved only when a use case is asked for.
    return newInstance(repProvider.get(), statusRepProvider.get());
  }

  private UpdateContentsStatusUseCase_Factory(Provider<ContentsRepository> repProvider,
      Provider<AcquireStatusRepository> statusRepProvider) {
    this.repProvider = repProvider;
    this.statusRepProvider = statusRepProvider;
  }

  public static UpdateContentsStatusUseCase_Factory create(Provider<ContentsRepository> repProvider, Provider<AcquireStatusRepository> statusRepProvider) {
    return new UpdateContentsStatusUseCase_Factory(repProvider, statusRepProvider);
  }

  /**
   * Static construction step, callable with ready repositories and no providers.
   */
  public static UpdateContentsStatusUseCase newInstance(ContentsRepository repository,
      AcquireStatusRepository statusRepository) {
    return new UpdateContentsStatusUseCase(repository, statusRepository);
  }
}
