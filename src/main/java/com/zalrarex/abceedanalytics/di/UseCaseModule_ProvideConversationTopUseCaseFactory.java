package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository;
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase;

/**
 * Supplies a ConversationTopUseCase built by UseCaseModule from a ConversationTopRepository.
 */
public final class UseCaseModule_ProvideConversationTopUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  @Override
  public ConversationTopUseCase get() {
    return provideConversationTopUseCase(module, (ConversationTopRepository) repositoryProvider.get());
  }

  private UseCaseModule_ProvideConversationTopUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static UseCaseModule_ProvideConversationTopUseCaseFactory create(UseCaseModule module,
      f_2 repositoryProvider) {
    return new UseCaseModule_ProvideConversationTopUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The module method's result is passed through e_2.d and then cast, so a result of another type
   * fails here.
   */
  public static ConversationTopUseCase provideConversationTopUseCase(UseCaseModule instance,
      ConversationTopRepository repository) {
    return (ConversationTopUseCase) e_2.d(instance.provideConversationTopUseCase(repository));
  }
}
