package com.zalrarex.abceedanalytics.presentation.contents.study.writing;

import H7.b_2;

import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Sets the presenter and then the dispatcher on a WritingFragment, calling each provider once per
 * injection.
 */
public final class WritingFragment_MembersInjector implements b_2 {
  private final f_2 presenterProvider;

  private final f_2 dispatcherProvider;

  private WritingFragment_MembersInjector(f_2 presenterProvider,
      f_2 dispatcherProvider) {
    this.presenterProvider = presenterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Casts before delegating, so any object other than a WritingFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((WritingFragment) instance);
  }

  public void injectMembers(WritingFragment instance) {
    injectPresenter(instance, (WritingPresenter) presenterProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  public static b_2 create(
      f_2 presenterProvider, f_2 dispatcherProvider) {
    return new WritingFragment_MembersInjector(presenterProvider, dispatcherProvider);
  }

  /**
   * Writes the field directly, so making it private in WritingFragment breaks this setter.
   */
  public static void injectDispatcher(WritingFragment instance, FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPresenter(WritingFragment instance, WritingPresenter presenter) {
    instance.presenter = presenter;
  }
}
