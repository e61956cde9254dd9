/*
 * Supplies the phrase preview store by asking the held module for it on every get call. Nothing is
 * cached here, so whether callers share one store depends on how this factory is scoped.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;

public final class PhrasePreviewModule_ProvidePhrasePreviewStoreFactory implements Factory {
  private final PhrasePreviewModule module;

  private PhrasePreviewModule_ProvidePhrasePreviewStoreFactory(PhrasePreviewModule module) {
    this.module = module;
  }

  @Override
  public PhrasePreviewStore get() {
    return providePhrasePreviewStore(module);
  }

  public static PhrasePreviewModule_ProvidePhrasePreviewStoreFactory create(
      PhrasePreviewModule module) {
    return new PhrasePreviewModule_ProvidePhrasePreviewStoreFactory(module);
  }

  public static PhrasePreviewStore providePhrasePreviewStore(PhrasePreviewModule instance) {
    // A null return from the module fails at this point rather than reaching a consumer of the
    // store.
    return (PhrasePreviewStore) Preconditions.checkNotNullFromProvides(instance.providePhrasePreviewStore());
  }
}
