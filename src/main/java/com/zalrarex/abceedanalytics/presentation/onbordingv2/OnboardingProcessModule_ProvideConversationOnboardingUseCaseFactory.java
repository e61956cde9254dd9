/*
 * Builds a ConversationOnboardingUseCase from the module instance plus eight providers, taking one
 * value from each and passing them to the module's provideConversationOnboardingUseCase method.
 * create stores the providers without reading them. Each later get reads every provider again and
 * calls the module again, so the factory itself never caches a result. The static
 * provideConversationOnboardingUseCase lets callers that already hold the eight values skip the
 * providers, and it rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;

public final class OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory implements Factory<ConversationOnboardingUseCase> {
  /**
   * The module's provideConversationOnboardingUseCase does the actual construction; this class
   * only gathers its arguments.
   */
  private final OnboardingProcessModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<ConversationOnboardingStore> storeProvider;

  /**
   * The Android Context is fetched like any other dependency, once per get call, rather than
   * captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory(
      OnboardingProcessModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Arguments are read from the providers in declaration order, dispatcher first and context last,
   * because Java evaluates call arguments left to right. A provider that throws stops the later
   * ones from being read, and the module is not called.
   */
  @Override
  public ConversationOnboardingUseCase get() {
    return provideConversationOnboardingUseCase(module, dispatcherProvider.get(), accountRepositoryProvider.get(), conversationRepProvider.get(), recordRepProvider.get(), studyTimeUseCaseProvider.get(), opLogUseCaseProvider.get(), storeProvider.get(), contextProvider.get());
  }

  /**
   * Calls no provider, so building the factory is cheap and dependency failures surface only when
   * get is called.
   */
  public static OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory create(
      OnboardingProcessModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<Context> contextProvider) {
    return new OnboardingProcessModule_ProvideConversationOnboardingUseCaseFactory(module, dispatcherProvider, accountRepositoryProvider, conversationRepProvider, recordRepProvider, studyTimeUseCaseProvider, opLogUseCaseProvider, storeProvider, contextProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNullFromProvides, so a null return from the
   * module surfaces here as a NullPointerException instead of reaching an injection site.
   */
  public static ConversationOnboardingUseCase provideConversationOnboardingUseCase(
      OnboardingProcessModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRepository, ConversationRepository conversationRep,
      RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      OperationLogUseCase opLogUseCase, ConversationOnboardingStore store, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingUseCase(dispatcher, accountRepository, conversationRep, recordRep, studyTimeUseCase, opLogUseCase, store, context));
  }
}
