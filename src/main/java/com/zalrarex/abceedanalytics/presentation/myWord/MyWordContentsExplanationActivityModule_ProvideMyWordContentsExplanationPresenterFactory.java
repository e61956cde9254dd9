package com.zalrarex.abceedanalytics.presentation.myWord;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * Supplies a MyWordContentsExplanationPresenter by delegating to the module's provide method.
 */
public final class MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory implements b_2 {
  private final MyWordContentsExplanationActivityModule module;

  private final f_2 wordUseCaseProvider;

  private final f_2 originalPhraseUseCaseProvider;

  private final f_2 originalPhraseStoreProvider;

  private MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory(
      MyWordContentsExplanationActivityModule module,
      f_2 wordUseCaseProvider,
      f_2 originalPhraseUseCaseProvider,
      f_2 originalPhraseStoreProvider) {
    // The same module object is kept so every get() calls the provide method on it.
    this.module = module;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
  }

  @Override
  public MyWordContentsExplanationPresenter get() {
    // All three sources are queried on every get(), in this order: word use case, phrase use case,
    // phrase store. The module then receives the values current at that call.
    return provideMyWordContentsExplanationPresenter(module, (SyncMyWordManageUseCase) wordUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get());
  }

  public static MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory create(
      MyWordContentsExplanationActivityModule module,
      f_2 wordUseCaseProvider,
      f_2 originalPhraseUseCaseProvider,
      f_2 originalPhraseStoreProvider) {
    return new MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory(module, wordUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider);
  }

  public static MyWordContentsExplanationPresenter provideMyWordContentsExplanationPresenter(
      MyWordContentsExplanationActivityModule instance, SyncMyWordManageUseCase smwmuc,
      OriginalPhraseUseCase opuc, OriginalPhraseStore store) {
    // The module's result goes through e_2.d before the cast to
    // MyWordContentsExplanationPresenter.
    return (MyWordContentsExplanationPresenter) e_2.d(instance.provideMyWordContentsExplanationPresenter(smwmuc, opuc, store));
  }
}
