/*
 * Dagger factory that builds a ConversationScenarioListUseCase through the module's provide
 * method. The use case takes seven inputs: a dispatcher, the list store, a composite disposable,
 * and the account, conversation, record and constants repositories. create only stores the
 * providers. Each get() resolves them in the constructor's order and passes the values in that
 * same order to the static provide method. That method forwards to the module and null-checks the
 * result. Callers that already hold resolved instances can call the static method themselves.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory implements Factory<ConversationScenarioListUseCase> {
  private final ConversationScenarioFilterListActivityModule module;

  /**
   * Providers are kept unresolved, so nothing is looked up until get() runs.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The store comes from its own provider. The use case receives the same store object as other
   * consumers only if the store binding is scoped.
   */
  private final Provider<ConversationScenarioListStore> storeProvider;

  /**
   * Resolved on each get(). Whether the use case shares a disposable container with anything else
   * depends on that binding's scope.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory(
      ConversationScenarioFilterListActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationScenarioListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider, Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.constantsRepProvider = constantsRepProvider;
  }

  @Override
  public ConversationScenarioListUseCase get() {
    // Every call resolves all seven providers again and asks the module for a new use case, unless
    // the component caches this factory's result.
    return provideConversationScenarioListUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), conversationRepProvider.get(), recordRepProvider.get(), constantsRepProvider.get());
  }

  public static ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory create(
      ConversationScenarioFilterListActivityModule module,
      Provider<FluxDispatcher> dispatcherProvider, Provider<ConversationScenarioListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<ConstantsRepository> constantsRepProvider) {
    // The argument order matches the private constructor. Every parameter has a distinct type, so
    // a swap fails to compile.
    return new ConversationScenarioFilterListActivityModule_ProvideConversationScenarioListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, conversationRepProvider, recordRepProvider, constantsRepProvider);
  }

  public static ConversationScenarioListUseCase provideConversationScenarioListUseCase(
      ConversationScenarioFilterListActivityModule instance, FluxDispatcher dispatcher,
      ConversationScenarioListStore store, CompositeDisposable disposables, AccountRepository accountRep,
      ConversationRepository conversationRep, RecordRepository recordRep,
      ConstantsRepository constantsRep) {
    // The module's result is null-checked, and a null use case becomes a NullPointerException here
    // instead of a null field later.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationScenarioListUseCase(dispatcher, store, disposables, accountRep, conversationRep, recordRep, constantsRep));
  }
}
