/*
 * Fills the mPresenter and dispatcher fields of a PronounceFragment from two providers, taking one
 * value from each per injectMembers call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class PronounceFragment_MembersInjector implements MembersInjector<PronounceFragment> {
  private final Provider<PronouncePresenter> mPresenterProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private PronounceFragment_MembersInjector(Provider<PronouncePresenter> mPresenterProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<PronounceFragment> create(
      Provider<PronouncePresenter> mPresenterProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new PronounceFragment_MembersInjector(mPresenterProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(PronounceFragment instance) {
    // The presenter is obtained and set before the dispatcher. Each injectMembers call fetches new
    // values from both providers and overwrites whatever the fields held before.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible to this package. The static form
   * lets a caller set this one field with a value it already holds, without a provider.
   */
  public static void injectMPresenter(PronounceFragment instance, PronouncePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectDispatcher(PronounceFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
