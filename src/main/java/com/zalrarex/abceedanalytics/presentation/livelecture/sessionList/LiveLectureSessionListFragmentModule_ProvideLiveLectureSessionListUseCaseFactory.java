package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase;

import f8.a_2;

/**
 * The providers are untyped. Each get() reads the dispatcher, store, disposables and repository
 * providers in that order, then asks the module for a new use case.
 */
public final class LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory implements b_2 {
  private final LiveLectureSessionListFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 liveLectureRepProvider;

  private LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory(
      LiveLectureSessionListFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 liveLectureRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
  }

  @Override
  public LiveLectureSessionListUseCase get() {
    // The casts rely on the argument order given to create(). Swapping two providers there
    // compiles, but fails here with a ClassCastException.
    return provideLiveLectureSessionListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (LiveLectureSessionListStore) storeProvider.get(), (a_2) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get());
  }

  public static LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory create(
      LiveLectureSessionListFragmentModule module, f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider,
      f_2 liveLectureRepProvider) {
    return new LiveLectureSessionListFragmentModule_ProvideLiveLectureSessionListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider);
  }

  /**
   * Lets callers pass the dependencies directly without going through any providers.
   */
  public static LiveLectureSessionListUseCase provideLiveLectureSessionListUseCase(
      LiveLectureSessionListFragmentModule instance, FluxDispatcher dispatcher,
      LiveLectureSessionListStore store, a_2 disposables,
      LiveLectureRepository liveLectureRepository) {
    return (LiveLectureSessionListUseCase) e_2.d(instance.provideLiveLectureSessionListUseCase(dispatcher, store, disposables, liveLectureRepository));
  }
}
