/*
 * Builds a BookDetailChildFragmentPresenter through the presenter provide method on
 * BookDetailChildFragmentModule, so the module decides how the presenter is assembled rather than
 * the presenter's constructor. The factory holds six dependencies as Provider objects and resolves
 * them only when get() runs, while it holds the module instance directly. get() forwards the
 * resolved values to the static provide method, which calls the module and rejects a null result.
 * Callers that already hold the dependencies can skip the providers and call that static method
 * themselves.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory implements Factory<BookDetailChildFragmentPresenter> {
  /**
   * The module whose provide method builds the presenter; it is kept as a plain instance because
   * it is called directly rather than resolved through a Provider.
   */
  private final BookDetailChildFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BookDetailChildStore> storeProvider;

  /**
   * Passed to the module along with the other five dependencies, unlike
   * BookDetailChildFragmentPresenter_Factory, whose presenter constructor takes no
   * BookDetailChildUseCase.
   */
  private final Provider<BookDetailChildUseCase> useCaseProvider;

  private final Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider;

  private BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(
      BookDetailChildFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<BookDetailChildUseCase> useCaseProvider,
      Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.syncGetDailyAcquireUseCaseProvider = syncGetDailyAcquireUseCaseProvider;
    this.syncAccountManageUseCaseProvider = syncAccountManageUseCaseProvider;
  }

  @Override
  public BookDetailChildFragmentPresenter get() {
    // Each call resolves all six providers, left to right in the order of the fields above, then
    // hands them to the module. This class caches no presenter, so whether instances are shared
    // depends on the providers and on the module method.
    return provideBookDetailChildFragmentPresenter(module, dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), useCaseProvider.get(), syncGetDailyAcquireUseCaseProvider.get(), syncAccountManageUseCaseProvider.get());
  }

  /**
   * The only way to get this factory from outside, because the constructor is private. It stores
   * the providers without calling them.
   */
  public static BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory create(
      BookDetailChildFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<BookDetailChildUseCase> useCaseProvider,
      Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider,
      Provider<SyncAccountManageUseCase> syncAccountManageUseCaseProvider) {
    return new BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory(module, dispatcherProvider, disposablesProvider, storeProvider, useCaseProvider, syncGetDailyAcquireUseCaseProvider, syncAccountManageUseCaseProvider);
  }

  /**
   * The argument order must match the module method's parameter list.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a null never reaches the caller.
   */
  public static BookDetailChildFragmentPresenter provideBookDetailChildFragmentPresenter(
      BookDetailChildFragmentModule instance, FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailChildStore bdcs, BookDetailChildUseCase bdcuc,
      SyncGetDailyAcquireUseCase sgdauc, SyncAccountManageUseCase samuc) {
    // The Preconditions.d result is cast back to the presenter type, so changing the module method's return
    // type means changing this cast.
    return (BookDetailChildFragmentPresenter) Preconditions.checkNotNullFromProvides(instance.provideBookDetailChildFragmentPresenter(dispatcher, disposables, bdcs, bdcuc, sgdauc, samuc));
  }
}
