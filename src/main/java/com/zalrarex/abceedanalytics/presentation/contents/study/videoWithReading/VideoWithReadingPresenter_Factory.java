/*
 * Builds VideoWithReadingPresenter objects for Dagger by holding one provider per constructor
 * dependency and, on each get(), pulling a value from every provider and passing them to the
 * presenter constructor. create() is the only way to build the factory, since its constructor is
 * private. newInstance() lets callers that already hold all seven dependencies build a presenter
 * without providers. The argument order is store, book use case, dispatcher, contents status use
 * case, study time use case, account use case, then handler. This order is the same in all three
 * methods and must stay aligned with the presenter constructor.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.VideoWithReadingStore;

public final class VideoWithReadingPresenter_Factory implements Factory<VideoWithReadingPresenter> {
  /**
   * Providers are kept rather than their values, so each get() reads the dependencies at that
   * moment; whether a value is shared between presenters depends on how each provider is bound.
   */
  private final Provider<VideoWithReadingStore> storeProvider;

  private final Provider<BookUseCase> bookUseCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private VideoWithReadingPresenter_Factory(Provider<VideoWithReadingStore> storeProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.storeProvider = storeProvider;
    this.bookUseCaseProvider = bookUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public VideoWithReadingPresenter get() {
    // Every get() calls each of the seven providers once, in field order, and returns a new
    // presenter; if any provider throws, no presenter is built.
    return newInstance(storeProvider.get(), bookUseCaseProvider.get(), dispatcherProvider.get(), updateContentsStatusUseCaseProvider.get(), studyTimeUseCaseProvider.get(), accountUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static VideoWithReadingPresenter_Factory create(Provider<VideoWithReadingStore> storeProvider,
      Provider<BookUseCase> bookUseCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new VideoWithReadingPresenter_Factory(storeProvider, bookUseCaseProvider, dispatcherProvider, updateContentsStatusUseCaseProvider, studyTimeUseCaseProvider, accountUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Calls the presenter constructor directly with no null checks, so a null argument reaches the
   * constructor as is.
   */
  public static VideoWithReadingPresenter newInstance(VideoWithReadingStore store,
      BookUseCase bookUseCase, FluxDispatcher dispatcher,
      UpdateContentsStatusUseCase updateContentsStatusUseCase,
      StudyTimeUseCase studyTimeUseCase, SyncAccountManageUseCase accountUseCase,
      UseCaseHandler useCaseHandler) {
    return new VideoWithReadingPresenter(store, bookUseCase, dispatcher, updateContentsStatusUseCase, studyTimeUseCase, accountUseCase, useCaseHandler);
  }
}
