/*
 * Builds MyWordContentsExplanationPresenter instances straight from the constructor, taking a
 * SyncMyWordManageUseCase, an OriginalPhraseUseCase and an OriginalPhraseStore. create keeps the
 * three providers, and each get takes one value from each, in that order, and hands them to
 * newInstance, so every call yields a separate presenter. Unlike the module-based factory in the
 * same package, no module and no null check on the result are involved.
 */
package com.zalrarex.abceedanalytics.presentation.myWord;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyWordContentsExplanationPresenter_Factory implements Factory {
  private final Provider wordUseCaseProvider;

  private final Provider originalPhraseUseCaseProvider;

  private final Provider originalPhraseStoreProvider;

  private MyWordContentsExplanationPresenter_Factory(
      Provider wordUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider) {
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
  }

  @Override
  public MyWordContentsExplanationPresenter get() {
    return newInstance((SyncMyWordManageUseCase) wordUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get());
  }

  public static MyWordContentsExplanationPresenter_Factory create(
      Provider wordUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider) {
    return new MyWordContentsExplanationPresenter_Factory(wordUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider);
  }

  /**
   * Static path to the constructor for callers that already hold all three dependencies.
   */
  public static MyWordContentsExplanationPresenter newInstance(SyncMyWordManageUseCase smwmuc,
      OriginalPhraseUseCase opuc, OriginalPhraseStore store) {
    return new MyWordContentsExplanationPresenter(smwmuc, opuc, store);
  }
}
