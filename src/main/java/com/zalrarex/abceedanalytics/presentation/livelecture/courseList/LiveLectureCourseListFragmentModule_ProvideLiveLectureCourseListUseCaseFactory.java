/*
 * Builds LiveLectureCourseListUseCase by calling the module's provide method with seven resolved
 * dependencies. create keeps the module and seven providers. get resolves every provider at call
 * time and forwards the values to the static provideLiveLectureCourseListUseCase. That method
 * wraps the module call in checkNotNullFromProvides, so a null use case fails immediately instead
 * of reaching the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Supplies LiveLectureCourseListUseCase from the module. The inputs are a dispatcher, a store, an
 * CompositeDisposable and four repositories.
 */
public final class LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory implements Factory<LiveLectureCourseListUseCase> {
  /**
   * The module is held as an instance, not through a provider, because the provide method called
   * on it is an instance method.
   */
  private final LiveLectureCourseListFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<LiveLectureCourseListStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<LiveLectureRepository> liveLectureRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<UsersRepository> userRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * The constructor is private, so instances come only from create, which takes the same eight
   * arguments in the same order.
   */
  private LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory(
      LiveLectureCourseListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<UsersRepository> userRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.userRepProvider = userRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public LiveLectureCourseListUseCase get() {
    // Providers are resolved left to right: dispatcher, store, disposables, then the four
    // repositories. If one throws, the rest are not resolved and no use case is built.
    return provideLiveLectureCourseListUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), liveLectureRepProvider.get(), accountRepProvider.get(), userRepProvider.get(), recordRepProvider.get());
  }

  public static LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory create(
      LiveLectureCourseListFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureCourseListStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<UsersRepository> userRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new LiveLectureCourseListFragmentModule_ProvideLiveLectureCourseListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, accountRepProvider, userRepProvider, recordRepProvider);
  }

  public static LiveLectureCourseListUseCase provideLiveLectureCourseListUseCase(
      LiveLectureCourseListFragmentModule instance, FluxDispatcher dispatcher,
      LiveLectureCourseListStore store, CompositeDisposable disposables,
      LiveLectureRepository liveLectureRep, AccountRepository accountRep,
      UsersRepository userRepository, RecordRepository recordRep) {
    // The argument order must match the module method's parameters. All seven types differ, so a
    // swap would not compile, but keep that order when adding parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveLectureCourseListUseCase(dispatcher, store, disposables, liveLectureRep, accountRep, userRepository, recordRep));
  }
}
