package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

/**
 * Builds a ConversationUseCase from the module plus eleven dependency sources. Nothing is cached
 * here, so every get() asks the module again. Any reuse of the result depends on the module or on
 * whatever wraps this factory.
 */
public final class ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory implements b_2 {
  private final ConversationTrainingFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 accountRepProvider;

  private final f_2 conversationRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 studyTimeUseCaseProvider;

  private final f_2 opLogUseCaseProvider;

  private final f_2 themeStoreProvider;

  private final f_2 scenarioStoreProvider;

  private final f_2 trainingStoreProvider;

  private final f_2 userStoreProvider;

  private final f_2 contextProvider;

  /**
   * Private; create() is the only way to build this factory.
   */
  private ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory(
      ConversationTrainingFragmentModule module, f_2 dispatcherProvider,
      f_2 accountRepProvider,
      f_2 conversationRepProvider,
      f_2 recordRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 opLogUseCaseProvider,
      f_2 themeStoreProvider,
      f_2 scenarioStoreProvider,
      f_2 trainingStoreProvider,
      f_2 userStoreProvider, f_2 contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.scenarioStoreProvider = scenarioStoreProvider;
    this.trainingStoreProvider = trainingStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationUseCase get() {
    // Each source is read once per call, in the order of the module method's parameters. A source
    // that yields the wrong type fails here with ClassCastException.
    return provideConversationUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (ConversationRepository) conversationRepProvider.get(), (RecordRepository) recordRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationThemeStore) themeStoreProvider.get(), (ConversationScenarioStore) scenarioStoreProvider.get(), (ConversationTrainingStore) trainingStoreProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (Context) contextProvider.get());
  }

  /**
   * All twelve sources share the type f_2, so the argument order is the only thing tying each one
   * to its dependency. Swapping two still compiles, then fails at the casts in get().
   */
  public static ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory create(
      ConversationTrainingFragmentModule module, f_2 dispatcherProvider,
      f_2 accountRepProvider,
      f_2 conversationRepProvider,
      f_2 recordRepProvider,
      f_2 studyTimeUseCaseProvider,
      f_2 opLogUseCaseProvider,
      f_2 themeStoreProvider,
      f_2 scenarioStoreProvider,
      f_2 trainingStoreProvider,
      f_2 userStoreProvider, f_2 contextProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory(module, dispatcherProvider, accountRepProvider, conversationRepProvider, recordRepProvider, studyTimeUseCaseProvider, opLogUseCaseProvider, themeStoreProvider, scenarioStoreProvider, trainingStoreProvider, userStoreProvider, contextProvider);
  }

  /**
   * Static, so a caller that already has every dependency can skip the sources. The module's
   * result is passed through e_2.d and cast back to ConversationUseCase.
   */
  public static ConversationUseCase provideConversationUseCase(
      ConversationTrainingFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRep, ConversationRepository conversationRep,
      RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      OperationLogUseCase opLogUseCase, ConversationThemeStore themeStore,
      ConversationScenarioStore scenarioStore, ConversationTrainingStore trainingStore,
      ConversationUserInfoStore userStore, Context context) {
    return (ConversationUseCase) e_2.d(instance.provideConversationUseCase(dispatcher, accountRep, conversationRep, recordRep, studyTimeUseCase, opLogUseCase, themeStore, scenarioStore, trainingStore, userStore, context));
  }
}
