/*
 * Builds TalkCafeConversationResultUseCase objects for Dagger. The factory keeps the module and a
 * repository provider. get() resolves the provider, casts the value to TalkCafeRepository and
 * delegates to the static provide method, which asks the module for the use case. No result is
 * kept, so each get() calls the module afresh.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase;

public final class UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Untyped, so a wrongly typed provider is only caught by the cast in get().
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationResultUseCase get() {
    return provideTalkCafeConversationResultUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeConversationResultUseCase provideTalkCafeConversationResultUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    // Throws NullPointerException if the module method returns null. Otherwise the value is
    // returned as is.
    return (TalkCafeConversationResultUseCase) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeConversationResultUseCase(repository));
  }
}
