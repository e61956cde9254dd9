/*
 * Fills a WritingFragment's presenter and dispatcher fields from two providers. injectMembers
 * fetches the presenter first and then the dispatcher, and assigns each through its static setter,
 * which writes the field directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class WritingFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider dispatcherProvider;

  private WritingFragment_MembersInjector(Provider presenterProvider,
      Provider dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * This is the raw entry point, and any object other than a WritingFragment throws
   * ClassCastException on this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((WritingFragment) instance);
  }

  public void injectMembers(WritingFragment instance) {
    // The providers are queried on every injection, so calling this again overwrites both fields
    // with whatever the providers return next.
    injectPresenter(instance, (WritingPresenter) presenterProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider, Provider dispatcherProvider) {
    return new WritingFragment_MembersInjector(presenterProvider, dispatcherProvider);
  }

  public static void injectDispatcher(WritingFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPresenter(WritingFragment instance, WritingPresenter presenter) {
    instance.presenter = presenter;
  }
}
