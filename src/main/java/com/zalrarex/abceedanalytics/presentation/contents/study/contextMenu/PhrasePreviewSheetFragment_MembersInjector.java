/*
 * Fills the presenter and dispatcher fields of a phrase preview sheet fragment. injectMembers
 * pulls one value from each provider, presenter first and then dispatcher. It writes them straight
 * into the fragment's fields through the static helpers, so those fields must be visible from this
 * package.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class PhrasePreviewSheetFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider dispatcherProvider;

  private PhrasePreviewSheetFragment_MembersInjector(
      Provider presenterProvider,
      Provider dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector create(
      Provider presenterProvider,
      Provider dispatcherProvider) {
    return new PhrasePreviewSheetFragment_MembersInjector(presenterProvider, dispatcherProvider);
  }

  /**
   * This is the untyped entry point, and anything other than a PhrasePreviewSheetFragment throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((PhrasePreviewSheetFragment) instance);
  }

  public void injectMembers(PhrasePreviewSheetFragment instance) {
    // Each call fetches fresh values from the providers, so injecting the same fragment twice may
    // replace its fields with different instances.
    injectPresenter(instance, (PhrasePreviewPresenter) presenterProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  public static void injectPresenter(PhrasePreviewSheetFragment instance,
      PhrasePreviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatcher(PhrasePreviewSheetFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
