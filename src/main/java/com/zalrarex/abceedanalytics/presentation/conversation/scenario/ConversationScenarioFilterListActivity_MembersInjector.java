/*
 * Fills the store, useCase and dispatcher fields of ConversationScenarioFilterListActivity from
 * three providers. injectMembers resolves each provider and assigns the fields in a fixed order:
 * store, then use case, then dispatcher. The public static inject methods let a component set one
 * field with a value it already holds. They write the fields directly, so those fields must be
 * visible from this package.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.scenario;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioListUseCase;

public final class ConversationScenarioFilterListActivity_MembersInjector implements MembersInjector<ConversationScenarioFilterListActivity> {
  /**
   * Separate from the provider the use case factory receives. The activity's store and the use
   * case's store are the same object only when the store binding is scoped.
   */
  private final Provider<ConversationScenarioListStore> storeProvider;

  private final Provider<ConversationScenarioListUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private ConversationScenarioFilterListActivity_MembersInjector(
      Provider<ConversationScenarioListStore> storeProvider,
      Provider<ConversationScenarioListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<ConversationScenarioFilterListActivity> create(
      Provider<ConversationScenarioListStore> storeProvider,
      Provider<ConversationScenarioListUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    // The private constructor means instances come only through this method.
    return new ConversationScenarioFilterListActivity_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(ConversationScenarioFilterListActivity instance) {
    // Each injectMembers call runs get() on every provider. Injecting twice would assign freshly
    // resolved values if the bindings are unscoped.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectStore(ConversationScenarioFilterListActivity instance,
      ConversationScenarioListStore store) {
    // Plain field write with no checks. The value is stored as given.
    instance.store = store;
  }

  public static void injectUseCase(ConversationScenarioFilterListActivity instance,
      ConversationScenarioListUseCase useCase) {
    instance.useCase = useCase;
  }

  /**
   * Field Injection
   */
  @ProvidesByActivity
  public static void injectDispatcher(ConversationScenarioFilterListActivity instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
