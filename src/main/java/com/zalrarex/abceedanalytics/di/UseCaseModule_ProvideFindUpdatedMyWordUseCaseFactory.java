/*
 * Supplies a FindUpdatedMyWordUseCase from a MyWordRepository and an AccountRepository. create
 * fixes the module and both providers. Each get() fetches the two repositories anew, casts them
 * and routes them through the static provideFindUpdatedMyWordUseCase into UseCaseModule.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase;

public final class UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Yields the MyWordRepository, which becomes the first argument to the module method.
   */
  private final Provider repProvider;

  private final Provider accountRepProvider;

  private UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
  }

  @Override
  public FindUpdatedMyWordUseCase get() {
    // Both providers are asked on every call, in argument order: my-word first, then account.
    return provideFindUpdatedMyWordUseCase(module, (MyWordRepository) repProvider.get(),
        (AccountRepository) accountRepProvider.get());
  }

  /**
   * The my-word provider goes first, then the account provider. Both are Provider, so a swap compiles
   * and then throws in get().
   */
  public static UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory create(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider) {
    return new UseCaseModule_ProvideFindUpdatedMyWordUseCaseFactory(module, repProvider, accountRepProvider);
  }

  public static FindUpdatedMyWordUseCase provideFindUpdatedMyWordUseCase(UseCaseModule instance,
      MyWordRepository repository, AccountRepository accountRepository) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null, and
    // the cast restores the use case type.
    return (FindUpdatedMyWordUseCase) Preconditions.checkNotNullFromProvides(instance.provideFindUpdatedMyWordUseCase(repository, accountRepository));
  }
}
