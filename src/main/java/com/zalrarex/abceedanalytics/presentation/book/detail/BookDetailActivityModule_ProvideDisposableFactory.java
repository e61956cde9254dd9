package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import f8.a_2;

/**
 * Supplies the a_2 from the module's provideDisposable. This class holds no instance, so every
 * get() asks the module again.
 */
public final class BookDetailActivityModule_ProvideDisposableFactory implements Factory<a_2> {
  private final BookDetailActivityModule module;

  private BookDetailActivityModule_ProvideDisposableFactory(BookDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public a_2 get() {
    return provideDisposable(module);
  }

  public static BookDetailActivityModule_ProvideDisposableFactory create(
      BookDetailActivityModule module) {
    return new BookDetailActivityModule_ProvideDisposableFactory(module);
  }

  public static a_2 provideDisposable(BookDetailActivityModule instance) {
    return (a_2) Preconditions.d(instance.provideDisposable());
  }
}
