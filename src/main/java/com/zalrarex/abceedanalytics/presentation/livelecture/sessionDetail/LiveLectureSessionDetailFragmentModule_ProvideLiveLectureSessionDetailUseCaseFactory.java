/*
 * Dagger factory that builds LiveLectureSessionDetailUseCase through
 * LiveLectureSessionDetailFragmentModule. It keeps the module and eight providers. Each get asks
 * every provider for a value and passes all eight, with the module, to the static provide method,
 * which calls the module and rejects a null result. create is the public way to build the factory,
 * and the static provide method lets a caller that already holds the values skip the providers.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory implements Factory<LiveLectureSessionDetailUseCase> {
  /**
   * Held directly rather than through a provider, because the use case is built by calling a
   * method on it.
   */
  private final LiveLectureSessionDetailFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<LiveLectureSessionDetailStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<LiveLectureRepository> liveLectureRepProvider;

  private final Provider<StudySettingRepository> studySettingRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * Private, so instances come from create; it stores the providers without calling any.
   */
  private LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory(
      LiveLectureSessionDetailFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureSessionDetailStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
    this.studySettingRepProvider = studySettingRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.accountRepProvider = accountRepProvider;
    this.recordRepProvider = recordRepProvider;
  }

  @Override
  public LiveLectureSessionDetailUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // dispatcher, store, disposables, live lecture, study setting, study time, account, record,
    // matching the module method's parameter order. Adding a dependency means changing the fields,
    // constructor, create, this call and the provide method together.
    return provideLiveLectureSessionDetailUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), liveLectureRepProvider.get(), studySettingRepProvider.get(), studyTimeUseCaseProvider.get(), accountRepProvider.get(), recordRepProvider.get());
  }

  public static LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory create(
      LiveLectureSessionDetailFragmentModule module,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<LiveLectureSessionDetailStore> storeProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<StudySettingRepository> studySettingRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<RecordRepository> recordRepProvider) {
    return new LiveLectureSessionDetailFragmentModule_ProvideLiveLectureSessionDetailUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, liveLectureRepProvider, studySettingRepProvider, studyTimeUseCaseProvider, accountRepProvider, recordRepProvider);
  }

  /**
   * Usable without the factory: pass the module and ready values, and no provider is involved.
   */
  public static LiveLectureSessionDetailUseCase provideLiveLectureSessionDetailUseCase(
      LiveLectureSessionDetailFragmentModule instance, FluxDispatcher dispatcher,
      LiveLectureSessionDetailStore store, CompositeDisposable disposables,
      LiveLectureRepository liveLectureRep, StudySettingRepository studySettingRep,
      StudyTimeUseCase studyTimeUseCase, AccountRepository accountRep,
      RecordRepository recordRep) {
    // checkNotNullFromProvides fails if the module method returns null, so get never hands out a
    // null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveLectureSessionDetailUseCase(dispatcher, store, disposables, liveLectureRep, studySettingRep, studyTimeUseCase, accountRep, recordRep));
  }
}
