/*
 * Builds ConversationUseCase objects for Dagger from eleven providers: a dispatcher, the account,
 * conversation and record repositories, the study-time and operation-log use cases, four
 * conversation stores and an Android Context. create only stores the providers, and nothing is
 * fetched from them until get runs. Each get call asks every provider for a value in the order the
 * constructor expects, casts each value to its parameter type and hands them all to newInstance,
 * which calls the ConversationUseCase constructor directly. Whether two use cases share
 * collaborators depends on the providers passed in, not on this factory.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

public final class ConversationUseCase_Factory implements Factory {
  /**
   * The fields hold raw Provider types, and only the casts in get fix what each must supply, so
   * the field order, the cast order and the constructor's parameter order must stay in step.
   */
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
   * Every parameter has the same type Provider, so the compiler cannot catch two arguments passed in
   * the wrong order. A swap shows up only as a ClassCastException when get() runs.
   */
  private ConversationUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider, Provider contextProvider) {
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

  /**
   * Nothing is cached here, so each call builds a new ConversationUseCase even when some providers
   * return shared objects. Java evaluates the arguments left to right, so if one provider throws,
   * the later ones are never called and no use case is built.
   */
  @Override
  public ConversationUseCase get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (ConversationRepository) conversationRepProvider.get(), (RecordRepository) recordRepProvider.get(), (StudyTimeUseCase) studyTimeUseCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (ConversationThemeStore) themeStoreProvider.get(), (ConversationScenarioStore) scenarioStoreProvider.get(), (ConversationTrainingStore) trainingStoreProvider.get(), (ConversationUserInfoStore) userStoreProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Does no work beyond storing the providers, so providers can be wired up before they are able
   * to produce values; they are first used in get.
   */
  public static ConversationUseCase_Factory create(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider conversationRepProvider,
      Provider recordRepProvider,
      Provider studyTimeUseCaseProvider,
      Provider opLogUseCaseProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider, Provider contextProvider) {
    return new ConversationUseCase_Factory(dispatcherProvider, accountRepProvider, conversationRepProvider, recordRepProvider, studyTimeUseCaseProvider, opLogUseCaseProvider, themeStoreProvider, scenarioStoreProvider, trainingStoreProvider, userStoreProvider, contextProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, so a use case can be built
   * from objects already in hand without any Provider or cast.
   */
  public static ConversationUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, ConversationRepository conversationRep,
      RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase, OperationLogUseCase opLogUseCase,
      ConversationThemeStore themeStore, ConversationScenarioStore scenarioStore,
      ConversationTrainingStore trainingStore, ConversationUserInfoStore userStore,
      Context context) {
    return new ConversationUseCase(dispatcher, accountRep, conversationRep, recordRep, studyTimeUseCase, opLogUseCase, themeStore, scenarioStore, trainingStore, userStore, context);
  }
}
