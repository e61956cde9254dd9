/*
 * Fills the speech choice fragment's presenter field. injectMembers takes a presenter from the
 * provider and hands it to injectPresenter, which writes it straight into the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class SpeechChoiceFragment_MembersInjector implements MembersInjector<SpeechChoiceFragment> {
  private final Provider<SpeechChoiceFragmentPresenter> presenterProvider;

  private SpeechChoiceFragment_MembersInjector(
      Provider<SpeechChoiceFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeechChoiceFragment> create(
      Provider<SpeechChoiceFragmentPresenter> presenterProvider) {
    return new SpeechChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeechChoiceFragment instance) {
    // Each call asks the provider again, so injecting twice can assign a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpeechChoiceFragment instance,
      SpeechChoiceFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
