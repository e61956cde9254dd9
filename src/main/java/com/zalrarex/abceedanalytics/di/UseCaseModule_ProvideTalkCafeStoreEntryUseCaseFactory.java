package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;

/**
 * Factory for TalkCafeStoreEntryUseCase. The module is fixed at creation, and every get() goes
 * back to it.
 */
public final class UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeStoreEntryUseCase get() {
    // A provider that yields a non-TalkCafeRepository is caught only here, as a
    // ClassCastException, and not when create is called.
    return provideTalkCafeStoreEntryUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory create(UseCaseModule module,
      f_2 repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeStoreEntryUseCase provideTalkCafeStoreEntryUseCase(UseCaseModule instance,
      TalkCafeRepository repository) {
    return (TalkCafeStoreEntryUseCase) e_2.d(instance.provideTalkCafeStoreEntryUseCase(repository));
  }
}
