/*
 * Builds TalkCafeEntryViewModel instances for Dagger from four providers, one for each constructor
 * argument. create only stores the providers. get resolves all four on every call and passes them
 * to newInstance, so each call returns a new view model. newInstance calls the constructor
 * directly, for callers that already hold the dependencies.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.conversationAudio.playback.CharacterSampleAudioPlayer;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase;

public final class TalkCafeEntryViewModel_Factory implements Factory<TalkCafeEntryViewModel> {
  private final Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider;

  private final Provider<TalkCafeCharacterSelectionUseCase> characterSelectionUseCaseProvider;

  private final Provider<CharacterSampleAudioPlayer> characterPreviewPlayerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances are made only through create.
   */
  private TalkCafeEntryViewModel_Factory(
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider,
      Provider<TalkCafeCharacterSelectionUseCase> characterSelectionUseCaseProvider,
      Provider<CharacterSampleAudioPlayer> characterPreviewPlayerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.storeEntryUseCaseProvider = storeEntryUseCaseProvider;
    this.characterSelectionUseCaseProvider = characterSelectionUseCaseProvider;
    this.characterPreviewPlayerProvider = characterPreviewPlayerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TalkCafeEntryViewModel get() {
    // The providers are resolved in the order they are listed; an exception from any of them stops
    // construction. The argument order must match newInstance and the constructor.
    return newInstance(storeEntryUseCaseProvider.get(), characterSelectionUseCaseProvider.get(), characterPreviewPlayerProvider.get(), savedStateHandleProvider.get());
  }

  public static TalkCafeEntryViewModel_Factory create(
      Provider<TalkCafeStoreEntryUseCase> storeEntryUseCaseProvider,
      Provider<TalkCafeCharacterSelectionUseCase> characterSelectionUseCaseProvider,
      Provider<CharacterSampleAudioPlayer> characterPreviewPlayerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TalkCafeEntryViewModel_Factory(storeEntryUseCaseProvider, characterSelectionUseCaseProvider, characterPreviewPlayerProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers and passes the four values to the constructor in the same order, without
   * null checks here.
   */
  public static TalkCafeEntryViewModel newInstance(
      TalkCafeStoreEntryUseCase storeEntryUseCase,
      TalkCafeCharacterSelectionUseCase characterSelectionUseCase,
      CharacterSampleAudioPlayer characterPreviewPlayer, SavedStateHandle savedStateHandle) {
    return new TalkCafeEntryViewModel(storeEntryUseCase, characterSelectionUseCase, characterPreviewPlayer, savedStateHandle);
  }
}
