/*
 * Supplies a ReceiveStoreLinkUseCase built from a single AccountRepository. get fetches the
 * repository from its provider on each call and passes it to
 * UseCaseModule.provideReceiveStoreLinkUseCase through the static method.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.domain.usecase.ReceiveStoreLinkUseCase;

public final class UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Supplies the AccountRepository, and get casts its result to that type.
   */
  private final Provider repProvider;

  private UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory(UseCaseModule module,
      Provider repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public ReceiveStoreLinkUseCase get() {
    return provideReceiveStoreLinkUseCase(module, (AccountRepository) repProvider.get());
  }

  public static UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory create(UseCaseModule module,
      Provider repProvider) {
    return new UseCaseModule_ProvideReceiveStoreLinkUseCaseFactory(module, repProvider);
  }

  public static ReceiveStoreLinkUseCase provideReceiveStoreLinkUseCase(UseCaseModule module,
      AccountRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never yields null.
    return (ReceiveStoreLinkUseCase) Preconditions.checkNotNullFromProvides(module.provideReceiveStoreLinkUseCase(repository));
  }
}
