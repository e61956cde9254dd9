/*
 * Hands out TalkCafeConversationUseCase instances through Dagger's Factory interface. get() reads
 * a TalkCafeRepository from the stored provider and forwards it with the module to the static
 * provide method, which invokes the module and checks the result for null. The repository is
 * fetched anew on every get(), and whether it is shared depends on that provider.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;

public final class UseCaseModule_ProvideTalkCafeConversationUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationUseCase get() {
    return provideTalkCafeConversationUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory. It checks neither
   * argument for null.
   */
  public static UseCaseModule_ProvideTalkCafeConversationUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeConversationUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeConversationUseCase provideTalkCafeConversationUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    // A NullPointerException here means the module method returned null.
    return (TalkCafeConversationUseCase) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeConversationUseCase(repository));
  }
}
