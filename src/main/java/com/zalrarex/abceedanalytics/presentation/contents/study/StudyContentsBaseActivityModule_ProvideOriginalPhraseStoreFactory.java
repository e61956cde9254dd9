/*
 * Supplies OriginalPhraseStore from StudyContentsBaseActivityModule. get() delegates to the static
 * provideOriginalPhraseStore, which asks the module for the store, refuses a null result via
 * Dagger's Preconditions check and casts the result to OriginalPhraseStore.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;

public final class StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory implements Factory {
  private final StudyContentsBaseActivityModule module;

  private StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory(
      StudyContentsBaseActivityModule module) {
    this.module = module;
  }

  @Override
  public OriginalPhraseStore get() {
    return provideOriginalPhraseStore(module);
  }

  public static StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory create(
      StudyContentsBaseActivityModule module) {
    return new StudyContentsBaseActivityModule_ProvideOriginalPhraseStoreFactory(module);
  }

  /**
   * No providers are involved, so the module's own method alone decides whether each call returns
   * a new or a shared store.
   */
  public static OriginalPhraseStore provideOriginalPhraseStore(
      StudyContentsBaseActivityModule instance) {
    return (OriginalPhraseStore) Preconditions.checkNotNullFromProvides(instance.provideOriginalPhraseStore());
  }
}
