/*
 * Supplies AddMyBookPresenter instances by taking a use case, a store and a dispatcher from their
 * providers and passing them to the module's provideAddMyBookPresenter. The factory holds only the
 * module and the three providers. Each get() call asks every provider again, so whether the
 * presenter's parts are shared depends on how those providers are scoped. The static
 * provideAddMyBookPresenter lets a caller skip the providers and pass in objects it already has.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddOriginalBookUseCase;

public final class AddMyBookActivityModule_ProvideAddMyBookPresenterFactory implements Factory<AddMyBookPresenter> {
  /**
   * Module whose provideAddMyBookPresenter method builds the presenter; get() always calls it on
   * this same instance.
   */
  private final AddMyBookActivityModule module;

  private final Provider<AddOriginalBookUseCase> useCaseProvider;

  private final Provider<AddOriginalBookStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private AddMyBookActivityModule_ProvideAddMyBookPresenterFactory(AddMyBookActivityModule module,
      Provider<AddOriginalBookUseCase> useCaseProvider, Provider<AddOriginalBookStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddMyBookPresenter get() {
    // The providers are read in the order use case, store, dispatcher, and each is read on every
    // get() call.
    return provideAddMyBookPresenter(module, useCaseProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  public static AddMyBookActivityModule_ProvideAddMyBookPresenterFactory create(
      AddMyBookActivityModule module, Provider<AddOriginalBookUseCase> useCaseProvider,
      Provider<AddOriginalBookStore> storeProvider, Provider<FluxDispatcher> dispatcherProvider) {
    return new AddMyBookActivityModule_ProvideAddMyBookPresenterFactory(module, useCaseProvider, storeProvider, dispatcherProvider);
  }

  public static AddMyBookPresenter provideAddMyBookPresenter(AddMyBookActivityModule instance,
      AddOriginalBookUseCase aobuc, AddOriginalBookStore store, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddMyBookPresenter(aobuc, store, dispatcher));
  }
}
