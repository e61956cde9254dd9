/*
 * Builds CourseAddUseCaseImpl for Dagger from five providers: a FluxDispatcher, a CourseAddStore,
 * a CompositeDisposable, and the account and record repositories. create stores the providers, get
 * resolves all of them, and newInstance passes the five values by position to the implementation's
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseAddUseCaseImpl_Factory implements Factory<CourseAddUseCaseImpl> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<CourseAddStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private CourseAddUseCaseImpl_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseAddStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public CourseAddUseCaseImpl get() {
    // On every call, resolves the providers in constructor order (dispatcher, store, disposables,
    // account, record). Each result is therefore a new CourseAddUseCaseImpl, built from whatever
    // instances the providers return at that moment.
    return newInstance(dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static CourseAddUseCaseImpl_Factory create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<CourseAddStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new CourseAddUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Parameter order must match the CourseAddUseCaseImpl constructor. Because all five parameter
   * types differ, swapping any two arguments, such as the account and record repositories, fails
   * to compile instead of silently wiring the wrong dependency.
   */
  public static CourseAddUseCaseImpl newInstance(FluxDispatcher dispatcher, CourseAddStore store,
      CompositeDisposable disposables, AccountRepository accountRep,
      RecordRepository recordRep) {
    return new CourseAddUseCaseImpl(dispatcher, store, disposables, accountRep, recordRep);
  }
}
