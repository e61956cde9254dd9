/*
 * Produces TalkCafeStoreEntryUseCase objects for Dagger from the module and a TalkCafeRepository
 * provider. Each get() resolves the provider, casts the value and calls the static provide method.
 * The use case itself comes from UseCaseModule and is checked for null before it is returned.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;

public final class UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Read on every get() and never cached here. The cast in get() is its only type check.
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeStoreEntryUseCase get() {
    return provideTalkCafeStoreEntryUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory create(UseCaseModule module,
      Provider repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static and public, so a caller holding a module and a repository can build the use case
   * without a factory.
   */
  public static TalkCafeStoreEntryUseCase provideTalkCafeStoreEntryUseCase(UseCaseModule instance,
      TalkCafeRepository repository) {
    return (TalkCafeStoreEntryUseCase) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeStoreEntryUseCase(repository));
  }
}
