/*
 * Builds a VideoWithReadingPresenter from the module and eight providers: a use case, a store, a
 * FluxDispatcher, the book, contents-status, study-time and account use cases, and a
 * UseCaseHandler. create stores them. Each get draws one value from every provider and passes them
 * to the static provideVideoWithReadingPresenter. That method forwards the values in the same
 * order to the module method and throws if the module returns null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingUseCase;

public final class VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory implements Factory<VideoWithReadingPresenter> {
  private final VideoWithReadingFragmentModule module;

  private final Provider<VideoWithReadingUseCase> useCaseProvider;

  /**
   * The store arrives through its own provider, separate from the one handed to the use-case
   * factory. Whether the presenter and its use case see the same store depends on how both
   * providers are bound.
   */
  private final Provider<VideoWithReadingStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The constructor is private; create is the only way in and takes the module and providers in
   * field order.
   */
  private VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory(
      VideoWithReadingFragmentModule module, Provider<VideoWithReadingUseCase> useCaseProvider,
      Provider<VideoWithReadingStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public VideoWithReadingPresenter get() {
    // Providers are called once each, left to right, on every get. If one throws, the later
    // providers are not called and no presenter is made. A provider that builds a new object per
    // call gives each presenter its own copy of that dependency.
    return provideVideoWithReadingPresenter(module, useCaseProvider.get(), storeProvider.get(), dispatcherProvider.get(), bookUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), studyTimeUseCaseProvider.get(), accountUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * create only stores the providers. No dependency is fetched until get runs, so building the
   * factory never triggers building the presenter's dependencies.
   */
  public static VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory create(
      VideoWithReadingFragmentModule module, Provider<VideoWithReadingUseCase> useCaseProvider,
      Provider<VideoWithReadingStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<BookUseCase> bookUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new VideoWithReadingFragmentModule_ProvideVideoWithReadingPresenterFactory(module, useCaseProvider, storeProvider, dispatcherProvider, bookUseCaseProvider, updateContentsStatusUseCaseProvider, studyTimeUseCaseProvider, accountUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Callers holding ready-made values can build a presenter here directly. The parameters must
   * stay in the same order as the module method's, because the call passes them through
   * positionally.
   */
  public static VideoWithReadingPresenter provideVideoWithReadingPresenter(
      VideoWithReadingFragmentModule instance, VideoWithReadingUseCase useCase,
      VideoWithReadingStore store, FluxDispatcher dispatcher, BookUseCase bookUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase, StudyTimeUseCase studyTimeUseCase,
      SyncAccountManageUseCase accountUseCase, UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, rather than letting it fail later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoWithReadingPresenter(useCase, store, dispatcher, bookUseCase, updateContentsStatusUseCase, studyTimeUseCase, accountUseCase, useCaseHandler));
  }
}
