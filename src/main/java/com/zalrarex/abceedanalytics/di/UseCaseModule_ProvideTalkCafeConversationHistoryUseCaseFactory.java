/*
 * Supplies TalkCafeConversationHistoryUseCase instances as a Dagger Factory. create stores the
 * module and a repository provider. Each get() pulls a TalkCafeRepository from that provider and
 * passes it, with the module, to the static provide method, which calls the module. Nothing is
 * cached, so every get() runs the module method again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase;

public final class UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory implements Factory {
  private final UseCaseModule module;

  /**
   * Raw Provider. get() casts its value to TalkCafeRepository, so a provider of another type fails
   * there with ClassCastException.
   */
  private final Provider repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory(UseCaseModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationHistoryUseCase get() {
    return provideTalkCafeConversationHistoryUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory create(
      UseCaseModule module, Provider repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeConversationHistoryUseCase provideTalkCafeConversationHistoryUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    // Throws NullPointerException when the module returns null. Otherwise the value passes through
    // unchanged.
    return (TalkCafeConversationHistoryUseCase) Preconditions.checkNotNullFromProvides(instance.provideTalkCafeConversationHistoryUseCase(repository));
  }
}
