package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase;

/**
 * Supplies TalkCafeConversationResultUseCase by handing each get() to the module's provider
 * method.
 */
public final class UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationResultUseCase get() {
    return provideTalkCafeConversationResultUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory create(
      UseCaseModule module, f_2 repositoryProvider) {
    // The provider is untyped. One that yields something other than a TalkCafeRepository still
    // compiles, but fails with ClassCastException on the first get().
    return new UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeConversationResultUseCase provideTalkCafeConversationResultUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    return (TalkCafeConversationResultUseCase) e_2.d(instance.provideTalkCafeConversationResultUseCase(repository));
  }
}
