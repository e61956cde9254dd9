package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;

/**
 * Creates a new PhrasePreviewPresenter on each get(). Only the store comes from a provider, and it
 * is read at that moment.
 */
public final class PhrasePreviewPresenter_Factory implements b_2 {
  private final f_2 storeProvider;

  private PhrasePreviewPresenter_Factory(f_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public PhrasePreviewPresenter get() {
    return newInstance((PhrasePreviewStore) storeProvider.get());
  }

  public static PhrasePreviewPresenter_Factory create(
      f_2 storeProvider) {
    return new PhrasePreviewPresenter_Factory(storeProvider);
  }

  /**
   * Calls the constructor directly, with no module step in between.
   */
  public static PhrasePreviewPresenter newInstance(PhrasePreviewStore store) {
    return new PhrasePreviewPresenter(store);
  }
}
