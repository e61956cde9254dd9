/*
 * Supplies a LearningSettingsUseCase built from an Android Context, a ConversationSettingsUseCase
 * and a ContentsRepository, so one use case serves as an input to another. get() reads the three
 * providers in that order and passes the values through the static method to the module's
 * provideLearningSettingsUseCase. The static method throws if the module returns null.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;

public final class UseCaseModule_ProvideLearningSettingsUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider contextProvider;

  /**
   * Yields a ConversationSettingsUseCase rather than a repository, so this use case depends on
   * another use case.
   */
  private final Provider csUseCaseProvider;

  /**
   * Despite its name, the value it yields is cast to ContentsRepository in get().
   */
  private final Provider settingRefProvider;

  private UseCaseModule_ProvideLearningSettingsUseCaseFactory(UseCaseModule module,
      Provider contextProvider,
      Provider csUseCaseProvider,
      Provider settingRefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.csUseCaseProvider = csUseCaseProvider;
    this.settingRefProvider = settingRefProvider;
  }

  @Override
  public LearningSettingsUseCase get() {
    // Each provider is asked once per call, left to right: context, then conversation settings,
    // then the contents repository.
    return provideLearningSettingsUseCase(module, (Context) contextProvider.get(), (ConversationSettingsUseCase) csUseCaseProvider.get(), (ContentsRepository) settingRefProvider.get());
  }

  public static UseCaseModule_ProvideLearningSettingsUseCaseFactory create(UseCaseModule module,
      Provider contextProvider,
      Provider csUseCaseProvider,
      Provider settingRefProvider) {
    return new UseCaseModule_ProvideLearningSettingsUseCaseFactory(module, contextProvider, csUseCaseProvider, settingRefProvider);
  }

  public static LearningSettingsUseCase provideLearningSettingsUseCase(UseCaseModule instance,
      Context context, ConversationSettingsUseCase csuc, ContentsRepository settingRef) {
    return (LearningSettingsUseCase) Preconditions.checkNotNullFromProvides(instance.provideLearningSettingsUseCase(context, csuc, settingRef));
  }
}
