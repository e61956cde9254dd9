/*
 * Builds a BookDetailChildFragmentPresenter by calling its constructor directly, without going
 * through BookDetailChildFragmentModule. Five dependencies are held as Provider objects, resolved
 * on each get(), and passed to newInstance in the constructor's parameter order. Unlike the module
 * path, no null check wraps the result, since a constructor cannot return null, and no
 * BookDetailChildUseCase is involved.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BookDetailChildFragmentPresenter_Factory implements Factory<BookDetailChildFragmentPresenter> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BookDetailChildStore> storeProvider;

  /**
   * Feeds the constructor's fourth argument, sgdauc.
   */
  private final Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private BookDetailChildFragmentPresenter_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.storeProvider = storeProvider;
    this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public BookDetailChildFragmentPresenter get() {
    // Providers are called left to right in field order, and a new presenter is constructed on
    // every call. This class keeps no instance.
    return newInstance(dispatcherProvider.get(), disposablesProvider.get(), storeProvider.get(), mSyncGetDailyAcquireUseCaseProvider.get(), accountUseCaseProvider.get());
  }

  /**
   * The public way to build this factory, as the constructor is private. The providers are only
   * stored here.
   */
  public static BookDetailChildFragmentPresenter_Factory create(
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BookDetailChildStore> storeProvider,
      Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider) {
    return new BookDetailChildFragmentPresenter_Factory(dispatcherProvider, disposablesProvider, storeProvider, mSyncGetDailyAcquireUseCaseProvider, accountUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the order declared here. Changing the constructor's
   * parameter list means changing this method, get() and the fields to match.
   */
  public static BookDetailChildFragmentPresenter newInstance(FluxDispatcher dispatcher,
      CompositeDisposable disposables, BookDetailChildStore store,
      SyncGetDailyAcquireUseCase sgdauc, SyncAccountManageUseCase samuc) {
    return new BookDetailChildFragmentPresenter(dispatcher, disposables, store, sgdauc, samuc);
  }
}
