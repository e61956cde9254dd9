/*
 * Supplies a FluxDispatcher by calling the dispatcher provide method on
 * BookDetailChildFragmentModule. get() delegates to the static provide method, and the module call
 * goes through that method.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import dagger.internal.Factory;

public final class BookDetailChildFragmentModule_ProvideFluxDispatcherFactory implements Factory<FluxDispatcher> {
  private final BookDetailChildFragmentModule module;

  private BookDetailChildFragmentModule_ProvideFluxDispatcherFactory(
      BookDetailChildFragmentModule module) {
    this.module = module;
  }

  @Override
  public FluxDispatcher get() {
    return provideFluxDispatcher(module);
  }

  public static BookDetailChildFragmentModule_ProvideFluxDispatcherFactory create(
      BookDetailChildFragmentModule module) {
    return new BookDetailChildFragmentModule_ProvideFluxDispatcherFactory(module);
  }

  public static FluxDispatcher provideFluxDispatcher(BookDetailChildFragmentModule instance) {
    // Each call asks the module again. A null dispatcher makes
    // Preconditions.checkNotNullFromProvides throw instead of being returned.
    return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
  }
}
