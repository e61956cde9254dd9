package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase;

/**
 * Factory for TalkCafeConversationHistoryUseCase. The constructor is private, so instances come
 * only from create.
 */
public final class UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 repositoryProvider;

  private UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory(UseCaseModule module,
      f_2 repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalkCafeConversationHistoryUseCase get() {
    // The repository is fetched from its provider on every call, not at construction, so the
    // provider alone decides whether one repository is shared.
    return provideTalkCafeConversationHistoryUseCase(module, (TalkCafeRepository) repositoryProvider.get());
  }

  public static UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory create(
      UseCaseModule module, f_2 repositoryProvider) {
    return new UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory(module, repositoryProvider);
  }

  public static TalkCafeConversationHistoryUseCase provideTalkCafeConversationHistoryUseCase(
      UseCaseModule instance, TalkCafeRepository repository) {
    return (TalkCafeConversationHistoryUseCase) e_2.d(instance.provideTalkCafeConversationHistoryUseCase(repository));
  }
}
