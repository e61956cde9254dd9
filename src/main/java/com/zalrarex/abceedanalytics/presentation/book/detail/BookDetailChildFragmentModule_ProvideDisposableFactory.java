/*
 * Supplies a CompositeDisposable by calling the disposable provide method on
 * BookDetailChildFragmentModule. The module is the factory's only state.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Supplies the CompositeDisposable value that the presenter and use case factories take as disposables.
 */
public final class BookDetailChildFragmentModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final BookDetailChildFragmentModule module;

  private BookDetailChildFragmentModule_ProvideDisposableFactory(
      BookDetailChildFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here, so every get() asks the module again. Whether consumers share one
    // container depends on what the module method returns.
    return provideDisposable(module);
  }

  public static BookDetailChildFragmentModule_ProvideDisposableFactory create(
      BookDetailChildFragmentModule module) {
    return new BookDetailChildFragmentModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable provideDisposable(BookDetailChildFragmentModule instance) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null.
    return (CompositeDisposable) Preconditions.checkNotNullFromProvides(instance.provideDisposable());
  }
}
