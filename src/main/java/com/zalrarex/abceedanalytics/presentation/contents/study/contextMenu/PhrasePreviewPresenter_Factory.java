/*
 * Creates a phrase preview presenter around a store. get takes the store from the injected
 * provider, while newInstance takes it as an argument.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;

public final class PhrasePreviewPresenter_Factory implements Factory {
  private final Provider storeProvider;

  private PhrasePreviewPresenter_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PhrasePreviewPresenter get() {
    // A new presenter is built on every call, and no instance is kept.
    return newInstance((PhrasePreviewStore) storeProvider.get());
  }

  public static PhrasePreviewPresenter_Factory create(
      Provider storeProvider) {
    return new PhrasePreviewPresenter_Factory(storeProvider);
  }

  public static PhrasePreviewPresenter newInstance(PhrasePreviewStore store) {
    return new PhrasePreviewPresenter(store);
  }
}
