/*
 * Hands out the module's CompositeDisposable, a type that both the presenter factory and the
 * use-case factory take as a dependency.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Supplies the CompositeDisposable from the module's provideDisposable. This class holds no instance, so every
 * get() asks the module again.
 */
public final class BookDetailActivityModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final BookDetailActivityModule module;

  private BookDetailActivityModule_ProvideDisposableFactory(BookDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static BookDetailActivityModule_ProvideDisposableFactory create(
      BookDetailActivityModule module) {
    return new BookDetailActivityModule_ProvideDisposableFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null from provideDisposable becomes a
   * NullPointerException instead of reaching the presenter or the use case.
   */
  public static CompositeDisposable provideDisposable(BookDetailActivityModule instance) {
    return (CompositeDisposable) Preconditions.checkNotNullFromProvides(instance.provideDisposable());
  }
}
