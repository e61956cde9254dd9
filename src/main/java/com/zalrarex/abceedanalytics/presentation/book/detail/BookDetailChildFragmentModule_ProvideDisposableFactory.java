package com.zalrarex.abceedanalytics.presentation.book.detail;

import S7.e_2;

import dagger.internal.Factory;

import f8.a_2;

/**
 * Supplies the a_2 value that the presenter and use case factories take as disposables.
 */
public final class BookDetailChildFragmentModule_ProvideDisposableFactory implements Factory<a_2> {
  private final BookDetailChildFragmentModule module;

  private BookDetailChildFragmentModule_ProvideDisposableFactory(
      BookDetailChildFragmentModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideDisposable(module);
  }

  public static BookDetailChildFragmentModule_ProvideDisposableFactory create(
      BookDetailChildFragmentModule module) {
    return new BookDetailChildFragmentModule_ProvideDisposableFactory(module);
  }

  /**
   * Each call asks the module again, and no result is cached here.
   */
  public static a_2 provideDisposable(BookDetailChildFragmentModule instance) {
    return (a_2) e_2.d(instance.provideDisposable());
  }
}
