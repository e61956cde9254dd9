/*
 * Builds CourseChoiceUseCaseImpl objects for Dagger from five providers held in fields. create
 * wraps the providers in a factory, and get pulls one value from each and hands them to
 * newInstance. newInstance calls the constructor directly, so code that already holds the
 * dependencies can skip the providers.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseChoiceUseCaseImpl_Factory implements Factory<CourseChoiceUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CourseChoiceStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails, with a
   * NullPointerException, when get calls it.
   */
  private CourseChoiceUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if one provider throws, the later ones are
   * never asked and no use case is built.
   */
  @Override
  public CourseChoiceUseCaseImpl get() {
    // Each provider is asked once per call. The argument order must match the
    // CourseChoiceUseCaseImpl constructor: dispatcher, store, CompositeDisposable, account repository, record
    // repository.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static CourseChoiceUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<CourseChoiceStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new CourseChoiceUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Always calls new, so each get returns a distinct CourseChoiceUseCaseImpl even when the
   * providers hand back shared dependencies.
   */
  public static CourseChoiceUseCaseImpl newInstance(FluxDispatcher dispatcher,
      CourseChoiceStore store, CompositeDisposable disposables, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new CourseChoiceUseCaseImpl(dispatcher, store, disposables, accountRep, recordRep);
  }
}
