/*
 * Builds CourseChoiceUseCase objects from a dispatcher, a store, a CompositeDisposable and two
 * repositories, passing them to CourseChoiceActivityModule.provideCourseChoiceUseCase. get()
 * resolves every dependency at call time and then routes through the static
 * provideCourseChoiceUseCase. Other code can call that static method directly with arguments it
 * has already resolved. The module and the five providers are fixed when the factory is made, and
 * the private constructor leaves create() as the only way in.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory implements Factory<CourseChoiceUseCase> {
  private final CourseChoiceActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Queried once per get(). This class never caches what the provider returns.
   */
  private final Provider<CourseChoiceStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory(
      CourseChoiceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public CourseChoiceUseCase get() {
    // All five providers are queried on every call. Each use case receives whatever store and CompositeDisposable
    // instances those providers hand out at that moment.
    return provideCourseChoiceUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory create(
      CourseChoiceActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<CourseChoiceStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Parameter order matches the module method exactly. A null result from the module is rejected
   * with an exception instead of being passed on.
   */
  public static CourseChoiceUseCase provideCourseChoiceUseCase(CourseChoiceActivityModule module,
      FluxDispatcher dispatcher, CourseChoiceStore store, CompositeDisposable disposables,
      AccountRepository accountRepository, RecordRepository recordRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideCourseChoiceUseCase(dispatcher, store, disposables, accountRepository, recordRepository));
  }
}
