/*
 * Supplies the FluxDispatcher by calling the module's no-argument provideFluxDispatcher on every
 * get(). Both the presenter and use-case factories take this type, and checkNotNullFromProvides
 * turns a null module result into a NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class BookDetailActivityModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final BookDetailActivityModule module;

  private BookDetailActivityModule_ProvideFluxDispatcherFactory(BookDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static BookDetailActivityModule_ProvideFluxDispatcherFactory create(
      BookDetailActivityModule module) {
    return new BookDetailActivityModule_ProvideFluxDispatcherFactory(module);
  }

  /**
   * Usable directly when only a module is at hand.
   */
  public static FluxDispatcher provideFluxDispatcher(BookDetailActivityModule instance) {
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
