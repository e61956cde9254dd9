package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.ReceiveStoreLinkUseCase;

/**
 * The single provider must supply an AccountRepository. Any other type fails with
 * ClassCastException in get().
 */
public final class UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repProvider;

  private UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory(UseCaseModule module,
      f_2 repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public ReceiveStoreLinkUseCase get() {
    // The provider is queried again on each call. Nothing is cached in this factory.
    return provideReceiveStoreLinkUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory create(UseCaseModule module,
      f_2 repProvider) {
    return new UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory(module, repProvider);
  }

  public static ReceiveStoreLinkUseCase provideReceiveStoreLinkUseCase(UseCaseModule module,
      AccountRepository repository) {
    return (ReceiveStoreLinkUseCase) e_2.d(module.provideReceiveStoreLinkUseCase(repository));
  }
}
