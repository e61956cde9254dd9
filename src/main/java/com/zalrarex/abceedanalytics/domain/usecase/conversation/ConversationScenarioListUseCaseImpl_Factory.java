/*
 * Supplies ConversationScenarioListUseCaseImpl objects to Dagger from seven providers: a
 * FluxDispatcher, a ConversationScenarioListStore, an RxJava CompositeDisposable and conversation,
 * account, record and constants repositories. get resolves each provider once and passes the
 * results to newInstance, which calls the constructor in the same order. Because the
 * CompositeDisposable is taken from a provider on each get, whether instances share it depends on
 * how that provider is bound.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ConversationScenarioListUseCaseImpl_Factory implements Factory<ConversationScenarioListUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationScenarioListStore> storeProvider;

  /**
   * Provides the RxJava CompositeDisposable given to the use case; it is resolved on each get like
   * every other dependency here.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  /**
   * Private; only create reaches it, and it stores the seven providers without resolving them.
   */
  private ConversationScenarioListUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationScenarioListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.constantsRepProvider = constantsRepProvider;
  }

  @Override
  public ConversationScenarioListUseCaseImpl get() {
    // Resolves all seven providers in declaration order on each call and constructs a new use
    // case; nothing is held by the factory between calls.
    return newInstance(
        dispatcherProvider.get(),
        storeProvider.get(),
        disposablesProvider.get(),
        conversationRepProvider.get(),
        accountRepProvider.get(),
        recordRepProvider.get(),
        constantsRepProvider.get());
  }

  public static ConversationScenarioListUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationScenarioListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    // Forwards the seven providers unchanged in constructor order.
    return new ConversationScenarioListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, conversationRepProvider, accountRepProvider, recordRepProvider, constantsRepProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, including its own
   * CompositeDisposable; the parameter order must match the ConversationScenarioListUseCaseImpl
   * constructor.
   */
  public static ConversationScenarioListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      ConversationScenarioListStore store, CompositeDisposable disposables,
      ConversationRepository conversationRep, AccountRepository accountRep,
      RecordRepository recordRep, ConstantsRepository constantsRep) {
    return new ConversationScenarioListUseCaseImpl(dispatcher, store, disposables, conversationRep, accountRep, recordRep, constantsRep);
  }
}
