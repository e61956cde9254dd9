package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase;

/**
 * Produces TalkCafeConversationUseCase. It holds only the module and the repository provider, and
 * never keeps the result.
 */
public final class UseCaseModule_ProvideTalkCafeConversationUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationUseCase get() {
    return provideTalkCafeConversationUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeConversationUseCaseFactory create(
      UseCaseModule module, f_2 repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeConversationUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static, so the use case can be built from an existing repository without going through a
   * factory instance or a provider.
   */
  public static TalkCafeConversationUseCase provideTalkCafeConversationUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    return (TalkCafeConversationUseCase) e_2.d(instance.provideTalkCafeConversationUseCase(repository));
  }
}
