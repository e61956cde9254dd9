/*
 * Fills the dispatcher, store and use-case fields of a ConversationFeedbackDialogFragment from
 * three providers. create keeps the providers, and injectMembers pulls one value from each in the
 * order dispatcher, store, use case. Each value goes to a static setter that assigns the matching
 * field directly. The setters can also be called on their own to set a single field without going
 * through any provider.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;

public final class ConversationFeedbackDialogFragment_MembersInjector implements MembersInjector<ConversationFeedbackDialogFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationFeedbackStore> storeProvider;

  private final Provider<ConversationFeedbackUseCase> useCaseProvider;

  private ConversationFeedbackDialogFragment_MembersInjector(
      Provider<FluxDispatcher> dispatcherProvider, Provider<ConversationFeedbackStore> storeProvider,
      Provider<ConversationFeedbackUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<ConversationFeedbackDialogFragment> create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<ConversationFeedbackStore> storeProvider,
      Provider<ConversationFeedbackUseCase> useCaseProvider) {
    return new ConversationFeedbackDialogFragment_MembersInjector(dispatcherProvider, storeProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(ConversationFeedbackDialogFragment instance) {
    // Each injection calls get() on every provider once, so the fields hold whatever those
    // providers return at that moment; if a provider throws, the later fields stay unset.
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectDispatcher(ConversationFeedbackDialogFragment instance,
      FluxDispatcher dispatcher) {
    // Writing the field from another class means the fragment's dispatcher, store and useCase
    // fields must not be private; this class relies on sharing their package.
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(ConversationFeedbackDialogFragment instance,
      ConversationFeedbackStore store) {
    instance.store = store;
  }

  public static void injectUseCase(ConversationFeedbackDialogFragment instance,
      ConversationFeedbackUseCase useCase) {
    instance.useCase = useCase;
  }
}
