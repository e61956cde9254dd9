/*
 * Fills a ConversationFeedbackFragment's dispatcher, store and use-case fields from three
 * providers held since create. injectMembers reads each provider once, in the order dispatcher,
 * store, use case, and passes every value to a static setter that writes the field directly. Those
 * setters also work alone when only one field needs setting.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;

public final class ConversationFeedbackFragment_MembersInjector implements MembersInjector<ConversationFeedbackFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationFeedbackStore> storeProvider;

  private final Provider<ConversationFeedbackUseCase> useCaseProvider;

  private ConversationFeedbackFragment_MembersInjector(
      Provider<FluxDispatcher> dispatcherProvider, Provider<ConversationFeedbackStore> storeProvider,
      Provider<ConversationFeedbackUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<ConversationFeedbackFragment> create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<ConversationFeedbackStore> storeProvider,
      Provider<ConversationFeedbackUseCase> useCaseProvider) {
    return new ConversationFeedbackFragment_MembersInjector(dispatcherProvider, storeProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(ConversationFeedbackFragment instance) {
    // Values are fetched at injection time, not when the injector is created, so every call to
    // injectMembers asks the providers again.
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectDispatcher(ConversationFeedbackFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(ConversationFeedbackFragment instance,
      ConversationFeedbackStore store) {
    // A direct field write from this class needs the fragment's fields to be visible within the
    // package, so they cannot be made private.
    instance.store = store;
  }

  public static void injectUseCase(ConversationFeedbackFragment instance,
      ConversationFeedbackUseCase useCase) {
    instance.useCase = useCase;
  }
}
