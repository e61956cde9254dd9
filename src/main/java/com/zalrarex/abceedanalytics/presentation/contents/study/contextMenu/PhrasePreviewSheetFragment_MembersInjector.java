package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class PhrasePreviewSheetFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 dispatcherProvider;

  private PhrasePreviewSheetFragment_MembersInjector(
      f_2 presenterProvider,
      f_2 dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static b_2 create(
      f_2 presenterProvider,
      f_2 dispatcherProvider) {
    return new PhrasePreviewSheetFragment_MembersInjector(presenterProvider, dispatcherProvider);
  }

  /**
   * Untyped entry point. Anything other than a PhrasePreviewSheetFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PhrasePreviewSheetFragment) instance);
  }

  /**
   * Presenter is set before dispatcher. Each call fetches both from their providers again and
   * overwrites the fields.
   */
  public void injectMembers(PhrasePreviewSheetFragment instance) {
    injectPresenter(instance, (PhrasePreviewPresenter) presenterProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  /**
   * Assigns the field directly, so presenter and dispatcher must stay non-private and in this
   * package.
   */
  public static void injectPresenter(PhrasePreviewSheetFragment instance,
      PhrasePreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(PhrasePreviewSheetFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
