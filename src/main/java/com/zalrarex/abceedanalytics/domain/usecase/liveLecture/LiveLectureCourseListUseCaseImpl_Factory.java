/*
 * Builds LiveLectureCourseListUseCaseImpl from seven providers. create() passes them through the
 * private constructor into final fields. get() resolves each, casts it to the matching parameter
 * type and calls newInstance(), which passes the same seven values to the use-case constructor in
 * the same order. Besides the dispatcher, store and a CompositeDisposable, four repositories are
 * injected: live lecture, account, users and record.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * accountRepProvider and userRepProvider sit next to each other and share type Provider. Passing them
 * in swapped order still compiles and is caught only by the casts in get().
 */
public final class LiveLectureCourseListUseCaseImpl_Factory implements Factory {
  /**
   * Field order mirrors the parameter order of create(), the constructor, get() and newInstance();
   * all four must change together.
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider liveLectureRepProvider;

  private final Provider accountRepProvider;

  private final Provider userRepProvider;

  private final Provider recordRepProvider;

  /**
   * Stores each provider without null checks; a null one is noticed only when get() dereferences
   * it.
   */
  private LiveLectureCourseListUseCaseImpl_Factory(Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider,
      Provider accountRepProvider, Provider userRepProvider,
      Provider recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.userRepProvider = userRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public LiveLectureCourseListUseCaseImpl get() {
    // Every call queries all seven providers left to right and returns a new use case; whether the
    // CompositeDisposable or repositories are shared between instances depends on what those
    // providers return.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get(), (AccountRepository) accountRepProvider.get(), (UsersRepository) userRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static LiveLectureCourseListUseCaseImpl_Factory create(
      Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider, Provider liveLectureRepProvider,
      Provider accountRepProvider, Provider userRepProvider,
      Provider recordRepProvider) {
    return new LiveLectureCourseListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, accountRepProvider, userRepProvider, recordRepProvider);
  }

  /**
   * Typed parameters let callers with real objects skip both the providers and the casts.
   */
  public static LiveLectureCourseListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureCourseListStore store, CompositeDisposable disposables,
      LiveLectureRepository liveLectureRepository, AccountRepository accountRepository, UsersRepository usersRepository,
      RecordRepository recordRepository) {
    return new LiveLectureCourseListUseCaseImpl(dispatcher, store, disposables, liveLectureRepository, accountRepository, usersRepository, recordRepository);
  }
}
