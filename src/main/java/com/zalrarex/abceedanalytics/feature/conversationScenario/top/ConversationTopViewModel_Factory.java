/*
 * Supplies ConversationTopViewModel objects to Dagger from a ConversationTopUseCase provider and a
 * SavedStateHandle provider. create keeps both providers, and each get() reads one value from each
 * and builds a fresh view model through newInstance.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationTopViewModel_Factory implements Factory<ConversationTopViewModel> {
  private final Provider<ConversationTopUseCase> useCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ConversationTopViewModel_Factory(Provider<ConversationTopUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ConversationTopViewModel get() {
    // The SavedStateHandle is fetched on every call, so each view model receives whatever handle
    // the provider yields at that moment, not one cached in this factory.
    return newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ConversationTopViewModel_Factory create(
      Provider<ConversationTopUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ConversationTopViewModel_Factory(useCaseProvider, savedStateHandleProvider);
  }

  // The use case comes first and the handle second, in the same order as the
  // ConversationTopViewModel constructor.
  public static ConversationTopViewModel newInstance(ConversationTopUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new ConversationTopViewModel(useCase, savedStateHandle);
  }
}
