package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase;

/**
 * Factory for UpdateBrowsingHistoryUseCase. Despite the generic field name, the provider must
 * yield a BookRepository.
 */
public final class UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public UpdateBrowsingHistoryUseCase get() {
    // The repository is fetched on each call, so every get() passes the module whatever the
    // provider returns at that moment.
    return provideUpdateBrowsingHistoryUseCase(module, (BookRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideUpdateBrowsingHistoryUseCaseFactory(module, repProvider);
  }

  public static UpdateBrowsingHistoryUseCase provideUpdateBrowsingHistoryUseCase(
      UseCaseModule instance, BookRepository rep) {
    return (UpdateBrowsingHistoryUseCase) e_2.d(instance.provideUpdateBrowsingHistoryUseCase(rep));
  }
}
