package com.zalrarex.abceedanalytics.domain.usecase.liveLecture;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

import f8.a_2;

/**
 * accountRepProvider and userRepProvider sit next to each other and share type f_2. Passing them
 * in swapped order still compiles and is caught only by the casts in get().
 */
public final class LiveLectureCourseListUseCaseImpl_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 storeProvider;

  private final f_2 disposablesProvider;

  private final f_2 liveLectureRepProvider;

  private final f_2 accountRepProvider;

  private final f_2 userRepProvider;

  private final f_2 recordRepProvider;

  private LiveLectureCourseListUseCaseImpl_Factory(f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider,
      f_2 accountRepProvider, f_2 userRepProvider,
      f_2 recordRepProvider) {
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
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (LiveLectureCourseListStore) storeProvider.get(), (a_2) disposablesProvider.get(), (LiveLectureRepository) liveLectureRepProvider.get(), (AccountRepository) accountRepProvider.get(), (UsersRepository) userRepProvider.get(), (RecordRepository) recordRepProvider.get());
  }

  public static LiveLectureCourseListUseCaseImpl_Factory create(
      f_2 dispatcherProvider,
      f_2 storeProvider,
      f_2 disposablesProvider, f_2 liveLectureRepProvider,
      f_2 accountRepProvider, f_2 userRepProvider,
      f_2 recordRepProvider) {
    return new LiveLectureCourseListUseCaseImpl_Factory(dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, accountRepProvider, userRepProvider, recordRepProvider);
  }

  /**
   * Passes the values straight through in the same order as the constructor: dispatcher, store,
   * disposables, then the four repositories.
   */
  public static LiveLectureCourseListUseCaseImpl newInstance(FluxDispatcher dispatcher,
      LiveLectureCourseListStore store, a_2 disposables,
      LiveLectureRepository liveLectureRepository, AccountRepository accountRepository, UsersRepository usersRepository,
      RecordRepository recordRepository) {
    return new LiveLectureCourseListUseCaseImpl(dispatcher, store, disposables, liveLectureRepository, accountRepository, usersRepository, recordRepository);
  }
}
