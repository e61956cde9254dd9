/*
 * Supplies ConversationOnboardingUseCase objects to Dagger from eight providers: a FluxDispatcher,
 * account, conversation and record repositories, a StudyTimeUseCase, an OperationLogUseCase, a
 * ConversationOnboardingStore and an Android Context. Two of the dependencies are other use cases,
 * so resolving this one first resolves those through their own providers. get pulls each provider
 * once and passes the values to newInstance in the constructor's order, and create is the only way
 * to build the factory.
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

public final class ConversationOnboardingUseCase_Factory implements Factory<ConversationOnboardingUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Supplies another use case rather than a repository, so its own dependencies are resolved when
   * this provider's get runs inside the factory's get.
   */
  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * Named opLogUseCaseProvider here, while the newInstance parameter is operationLogUseCase; both
   * refer to the same sixth constructor argument.
   */
  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<ConversationOnboardingStore> storeProvider;

  /**
   * Context is the last argument throughout, after the store.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private; only create calls it, and it stores the eight providers unchanged.
   */
  private ConversationOnboardingUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationOnboardingStore> storeProvider, Provider<Context> contextProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.storeProvider = storeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationOnboardingUseCase get() {
    // Resolves all eight providers on each call, left to right, so the two use-case providers run
    // before the store and context providers; a new onboarding use case is returned each time.
    return newInstance(
        dispatcherProvider.get(),
        accountRepProvider.get(),
        conversationRepProvider.get(),
        recordRepProvider.get(),
        studyTimeUseCaseProvider.get(),
        opLogUseCaseProvider.get(),
        storeProvider.get(),
        contextProvider.get());
  }

  public static ConversationOnboardingUseCase_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<ConversationOnboardingStore> storeProvider, Provider<Context> contextProvider) {
    // Forwards the providers in the same order the constructor declares them, with no checks.
    return new ConversationOnboardingUseCase_Factory(dispatcherProvider, accountRepProvider, conversationRepProvider, recordRepProvider, studyTimeUseCaseProvider, opLogUseCaseProvider, storeProvider, contextProvider);
  }

  /**
   * Builds the use case from already resolved dependencies with no providers involved; the eight
   * parameters must stay in the ConversationOnboardingUseCase constructor order.
   */
  public static ConversationOnboardingUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, ConversationRepository conversationRep,
      RecordRepository recordRep, StudyTimeUseCase studyTimeUseCase,
      OperationLogUseCase operationLogUseCase, ConversationOnboardingStore store,
      Context context) {
    return new ConversationOnboardingUseCase(dispatcher, accountRep, conversationRep, recordRep, studyTimeUseCase, operationLogUseCase, store, context);
  }
}
