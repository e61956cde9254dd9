/*
 * Fills the presenter field of a SvlChoiceFragment with a SpeechChoiceFragmentPresenter taken from
 * the provider given to create.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.svlchoice;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentPresenter;

public final class SvlChoiceFragment_MembersInjector implements MembersInjector<SvlChoiceFragment> {
  private final Provider<SpeechChoiceFragmentPresenter> presenterProvider;

  private SvlChoiceFragment_MembersInjector(Provider<SpeechChoiceFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SvlChoiceFragment> create(
      Provider<SpeechChoiceFragmentPresenter> presenterProvider) {
    return new SvlChoiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SvlChoiceFragment instance) {
    // Calls the provider on each injection, so the presenter received depends on what that
    // provider returns per call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SvlChoiceFragment instance,
      SpeechChoiceFragmentPresenter presenter) {
    // Assigns the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
