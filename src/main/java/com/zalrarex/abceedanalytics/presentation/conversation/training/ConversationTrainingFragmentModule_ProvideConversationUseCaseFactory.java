/*
 * Builds a ConversationUseCase by having ConversationTrainingFragmentModule assemble it from
 * eleven dependencies. Each dependency comes from its own Provider. create stores the module and
 * the eleven sources without resolving any of them. Every get() then resolves each source once,
 * casts the results and hands them to the static provideConversationUseCase, which calls the
 * module and throws on a null result. Nothing is cached here, so whether repeated get() calls
 * yield one use case or many depends on the module and the sources.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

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
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

/**
 * Implements the raw Factory type, so the interface sees get() as returning Object; the override
 * narrows the return to ConversationUseCase.
 */
public final class ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory implements Factory {
  /**
   * Module whose provideConversationUseCase does the construction; it is kept for the factory's
   * whole life and passed into the static helper on every get().
   */
  private final ConversationTrainingFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider conversationRepProvider;

  private final Provider recordRepProvider;

  private final Provider studyTimeUseCaseProvider;

  private final Provider opLogUseCaseProvider;

  private final Provider themeStoreProvider;

  private final Provider scenarioStoreProvider;

  private final Provider trainingStoreProvider;

  private final Provider userStoreProvider;

  private final Provider contextProvider;

  /**
   * Private, so create is the only way in; it only stores references and calls no source's get(),
   * so no dependency is built until this factory's get() runs.
   */
  private ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory(
      ConversationTrainingFragmentModule module, Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider, Provider contextProvider) {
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
    // Resolves the eleven sources in declaration order, dispatcher first and context last, on
    // every call. A source that throws stops the chain before the module is reached. Each cast
    // assumes its source yields that type, so a mismatched source fails here with
    // ClassCastException.
    return provideConversationUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (ConversationRepository) conversationRepProvider.get(), (RecordRepository) recordRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationThemeStore) themeStoreProvider.get(), (ConversationScenarioStore) scenarioStoreProvider.get(), (ConversationTrainingStore) trainingStoreProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (Context) contextProvider.get());
  }

  /**
   * All twelve sources share the type Provider, so the argument order is the only thing tying each one
   * to its dependency. Swapping two still compiles, then fails at the casts in get().
   */
  public static ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory create(
      ConversationTrainingFragmentModule module, Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider, Provider contextProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationUseCaseFactory(module, dispatcherProvider, accountRepProvider, conversationRepProvider, recordRepProvider, studyTimeUseCaseProvider, opLogUseCaseProvider, themeStoreProvider, scenarioStoreProvider, trainingStoreProvider, userStoreProvider, contextProvider);
  }

  /**
   * Static, so a caller that already has every dependency can skip the sources. The module's
   * result is passed through Preconditions.d and cast back to ConversationUseCase.
   */
  public static ConversationUseCase provideConversationUseCase(
      ConversationTrainingFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRep, ConversationRepository conversationRep,
      RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      OperationLogUseCase opLogUseCase, ConversationThemeStore themeStore,
      ConversationScenarioStore scenarioStore, ConversationTrainingStore trainingStore,
      ConversationUserInfoStore userStore, Context context) {
    // Arguments reach the module in the same order as the parameters; a null from the module
    // raises an exception instead of reaching the caller, so this method never returns null.
    return (ConversationUseCase) Preconditions.checkNotNullFromProvides(instance.provideConversationUseCase(dispatcher, accountRep, conversationRep, recordRep, studyTimeUseCase, opLogUseCase, themeStore, scenarioStore, trainingStore, userStore, context));
  }
}
