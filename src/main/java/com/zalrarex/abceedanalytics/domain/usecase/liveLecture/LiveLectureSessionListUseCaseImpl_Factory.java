/*
 * Supplies LiveLectureSessionListUseCaseImpl to the dependency graph. create() is the only public
 * way to build the factory, since its constructor is private. get() resolves the four stored
 * providers, casts each to the constructor's parameter type, and forwards them to newInstance(),
 * which calls the use-case constructor directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Builds LiveLectureSessionListUseCaseImpl from four providers: dispatcher, store, disposables,
 * repository. All are of type Provider and stored unchecked, so order mistakes show only in get().
 */
public final class LiveLectureSessionListUseCaseImpl_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider liveLectureRepProvider;

  /**
   * Providers are stored as given, with no null checks; a null one fails only when get() calls it.
   */
  private LiveLectureSessionListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureSessionListUseCaseImpl get() {
    // Each call queries the four providers left to right and returns a new use case rather than a
    // cached one.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureSessionListUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider) {
    return new LiveLectureSessionListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider);
  }

  /**
   * Typed parameters let callers skip both the providers and the casts.
   */
  public static LiveLectureSessionListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureSessionListStore store, CompositeDisposable disposables, LiveLectureRepository liveLectureRepository) {
    return new LiveLectureSessionListUseCaseImpl(dispatcher, store, disposables, liveLectureRepository);
  }
}
