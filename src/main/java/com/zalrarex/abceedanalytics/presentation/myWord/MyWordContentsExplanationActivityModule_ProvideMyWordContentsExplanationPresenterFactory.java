/*
 * Supplies a MyWordContentsExplanationPresenter by delegating to a provide method on a
 * MyWordContentsExplanationActivityModule instance. create captures the module and three
 * providers, and each get pulls a SyncMyWordManageUseCase, an OriginalPhraseUseCase and an
 * OriginalPhraseStore and passes them with the module to the static provide method. Whether get
 * returns a new presenter each time depends on the module's method, not on this class.
 */
package com.zalrarex.abceedanalytics.presentation.myWord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory implements Factory {
  /**
   * Instance whose provide method builds the presenter; the same module is used for every get.
   */
  private final MyWordContentsExplanationActivityModule module;

  private final Provider wordUseCaseProvider;

  private final Provider originalPhraseUseCaseProvider;

  private final Provider originalPhraseStoreProvider;

  private MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory(
      MyWordContentsExplanationActivityModule module,
      Provider wordUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider) {
    this.module = module;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
  }

  @Override
  public MyWordContentsExplanationPresenter get() {
    // Dependencies are fetched in parameter order: word use case, phrase use case, then store.
    return provideMyWordContentsExplanationPresenter(module, (SyncMyWordManageUseCase) wordUseCaseProvider.get(), (OriginalPhraseUseCase) originalPhraseUseCaseProvider.get(), (OriginalPhraseStore) originalPhraseStoreProvider.get());
  }

  public static MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory create(
      MyWordContentsExplanationActivityModule module,
      Provider wordUseCaseProvider,
      Provider originalPhraseUseCaseProvider,
      Provider originalPhraseStoreProvider) {
    return new MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory(module, wordUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider);
  }

  /**
   * Static form of the provision, callable with a module and its dependencies directly; a null
   * result from the module throws a NullPointerException instead of being returned.
   */
  public static MyWordContentsExplanationPresenter provideMyWordContentsExplanationPresenter(
      MyWordContentsExplanationActivityModule instance, SyncMyWordManageUseCase smwmuc,
      OriginalPhraseUseCase opuc, OriginalPhraseStore store) {
    // The module's result goes through Preconditions.d before the cast to
    // MyWordContentsExplanationPresenter.
    return (MyWordContentsExplanationPresenter) Preconditions.checkNotNullFromProvides(instance.provideMyWordContentsExplanationPresenter(smwmuc, opuc, store));
  }
}
