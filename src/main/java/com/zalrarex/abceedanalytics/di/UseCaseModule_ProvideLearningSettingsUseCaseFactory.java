package com.zalrarex.abceedanalytics.di;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;

/**
 * Supplies a LearningSettingsUseCase from an Android Context, a ConversationSettingsUseCase and a
 * ContentsRepository.
 */
public final class UseCaseModule_ProvideLearningSettingsUseCaseFactory implements b_2 {
  private final UseCaseModule module;

  private final f_2 contextProvider;

  private final f_2 csUseCaseProvider;

  /**
   * Supplies the ContentsRepository, which the module receives as settingRef.
   */
  private final f_2 settingRefProvider;

  private UseCaseModule_ProvideLearningSettingsUseCaseFactory(UseCaseModule module,
      f_2 contextProvider,
      f_2 csUseCaseProvider,
      f_2 settingRefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.csUseCaseProvider = csUseCaseProvider;
    this.settingRefProvider = settingRefProvider;
  }

  @Override
  public LearningSettingsUseCase get() {
    // The Context is fetched first. If contextProvider throws, the other two providers are never
    // asked, so no ConversationSettingsUseCase is requested.
    return provideLearningSettingsUseCase(module, (Context) contextProvider.get(), (ConversationSettingsUseCase) csUseCaseProvider.get(), (ContentsRepository) settingRefProvider.get());
  }

  public static UseCaseModule_ProvideLearningSettingsUseCaseFactory create(UseCaseModule module,
      f_2 contextProvider,
      f_2 csUseCaseProvider,
      f_2 settingRefProvider) {
    return new UseCaseModule_ProvideLearningSettingsUseCaseFactory(module, contextProvider, csUseCaseProvider, settingRefProvider);
  }

  public static LearningSettingsUseCase provideLearningSettingsUseCase(UseCaseModule instance,
      Context context, ConversationSettingsUseCase csuc, ContentsRepository settingRef) {
    return (LearningSettingsUseCase) e_2.d(instance.provideLearningSettingsUseCase(context, csuc, settingRef));
  }
}
