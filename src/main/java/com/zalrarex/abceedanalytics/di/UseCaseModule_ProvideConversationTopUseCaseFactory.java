/*
 * Supplies the conversation-top use case from its one repository. get reads the stored provider,
 * casts the value to ConversationTopRepository, and forwards it with the module to the static
 * provide method, which does the null check and the result cast. No value is held between calls;
 * create wraps the module and provider without touching either.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository;
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase;

public final class UseCaseModule_ProvideConversationTopUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * This is a raw Provider; its value is typed only by the cast in get.
   */
  private final Provider repositoryProvider;

  /**
   * Each call reads the provider again and runs the module method again.
   */
  @Override
  public ConversationTopUseCase get() {
    return provideConversationTopUseCase(module, (ConversationTopRepository) repositoryProvider.get());
  }

  private UseCaseModule_ProvideConversationTopUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * create is the only way to build this factory, since the constructor is private; neither
   * argument is used until get runs.
   */
  public static UseCaseModule_ProvideConversationTopUseCaseFactory create(UseCaseModule module,
      Provider repositoryProvider) {
    return new UseCaseModule_ProvideConversationTopUseCaseFactory(module, repositoryProvider);
  }

  /**
   * The module method's result is passed through Preconditions.checkNotNullFromProvides and then cast, so a result of another type
   * fails here.
   */
  public static ConversationTopUseCase provideConversationTopUseCase(UseCaseModule instance,
      ConversationTopRepository repository) {
    return (ConversationTopUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationTopUseCase(repository));
  }
}
