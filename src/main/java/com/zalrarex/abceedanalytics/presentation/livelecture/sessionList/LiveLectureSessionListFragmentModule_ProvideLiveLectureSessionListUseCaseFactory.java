/*
 * Builds a LiveLectureSessionListUseCase from the module and four providers. On each get(), it
 * pulls a dispatcher, a store, a CompositeDisposable and a LiveLectureRepository from the
 * providers and passes them to the module's provideLiveLectureSessionListUseCase. The static
 * helper rejects a null result through checkNotNullFromProvides. The providers are raw types, so
 * each value is cast to its expected type, and a binding of the wrong type fails with
 * ClassCastException inside get().
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory implements Factory {
  private final LiveLectureSessionListFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider liveLectureRepProvider;

  private LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory(
      LiveLectureSessionListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider liveLectureRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureSessionListUseCase get() {
    // Every provider is asked again on each call, in the order dispatcher, store, disposables,
    // repository, so each use case gets whatever those providers return at that moment.
    return provideLiveLectureSessionListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  /**
   * The arguments are only stored here; no provider is called until get() runs.
   */
  public static LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory create(
      LiveLectureSessionListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider liveLectureRepProvider) {
    return new LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider);
  }

  /**
   * Static form of the provision, callable with values in hand instead of providers.
   */
  public static LiveLectureSessionListUseCase provideLiveLectureSessionListUseCase(
      LiveLectureSessionListFragmentModule instance, FluxDispatcher dispatcher,
      LiveLectureSessionListStore store, CompositeDisposable disposables,
      LiveLectureRepository liveLectureRepository) {
    return (LiveLectureSessionListUseCase) Preconditions.checkNotNullFromProvides(instance.provideLiveLectureSessionListUseCase(dispatcher, store, disposables, liveLectureRepository));
  }
}
