package com.zalrarex.abceedanalytics;
import S7.f_2;
import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSessionFactory;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger;
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionWebSocketFactory;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.BillingVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2Store;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognition2UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailChildUseCase;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioBarPresenter;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultPresenter;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendPresenter;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3FragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Presenter;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupPresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListPresenter;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule_ProvideBillingUseCaseFactory;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  // Fragment-level component: builds presenters and use cases from the singleton and activity components.
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * All singleton-level repositories, providers and use cases are reached through this
     * reference. The fragment component adds only the module-backed presenters and the fields
     * declared below.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is used only for deleteCategoryContentUseCase() in audioPlayerFragmentPresenter().
     */
    private final ActivityCImpl activityCImpl;

    /**
     * The module fields are final. They are passed to their factory as the first argument, so each
     * must be set when the component is created.
     */
    private final ContentsExplanationAudioBarFragmentModule contentsExplanationAudioBarFragmentModule;

    private final AudioPlayerFragmentModule audioPlayerFragmentModule;

    private final BookMockExamSelectionTabFragmentModule bookMockExamSelectionTabFragmentModule;

    private final BookDetailChildFragmentModule bookDetailChildFragmentModule;

    private final BookSearchResultFragmentModule bookSearchResultFragmentModule;

    private final BookSearchTrendFragmentModule bookSearchTrendFragmentModule;

    private final BookShelfV3FragmentModule bookShelfV3FragmentModule;

    private final CategoryMoreBooksFragmentModule categoryMoreBooksFragmentModule;

    private final CategoryExplanationSheetFragmentModule categoryExplanationSheetFragmentModule;

    private final AudioRecognitionCorrectionResultModule audioRecognitionCorrectionResultModule;

    private final AudioRecognitionFragmentModule audioRecognitionFragmentModule;

    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;

    private final BrushUpPopupModule brushUpPopupModule;

    private final BookMarkListFragmentModule bookMarkListFragmentModule;

    private final MovieDetailModule movieDetailModule;

    /**
     * These fields are not final and every method below reads them without a null check, so they
     * must be assigned before any method is called. An unassigned field surfaces as a
     * NullPointerException at the first get(). Their declared type carries no element type, which
     * is why every read is cast at the call site.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideDisposableProvider2;

    f_2 provideBookDetailChildStoreProvider;

    f_2 provideFluxDispatcherProvider6;

    f_2 provideFluxDispatcherProvider7;

    f_2 provideDisposableProvider3;

    f_2 provideAudioRecognitionStudyStoreProvider;

    f_2 provideAudioRecognition2StoreProvider;

    f_2 provideAudioRecognitionStoreProvider;

    f_2 provideBillingVideoStoreProvider;

    AudioBarPresenter audioBarPresenter() {
      // The AudioPlayManager and StudyTimeUseCase are read through singleton provider fields. The
      // other use cases are built by singleton methods on each call.
      return ContentsExplanationAudioBarFragmentModule_ProvideAudioBarPresenterFactory.provideAudioBarPresenter(contentsExplanationAudioBarFragmentModule, (AudioPlayManager) singletonCImpl.provideAudioManagerProvider.get(), singletonCImpl.newsContentsUseCase(), singletonCImpl.applicationUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());
    }

    AudioPlayerFragmentPresenter audioPlayerFragmentPresenter() {
      // deleteCategoryContentUseCase() is the only dependency taken from the activity component. A
      // presenter built here therefore depends on the enclosing activity as well as the singleton.
      // Argument order follows the factory's parameter list, and many arguments share use case
      // types, so reordering them can still compile while passing the wrong value.
      return AudioPlayerFragmentModule_ProvideAudioBarPresenterFactory.provideAudioBarPresenter(audioPlayerFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), singletonCImpl.saveAlbumPlayingInfoUseCase(), singletonCImpl.syncManageBookMarkUseCase(), activityCImpl.deleteCategoryContentUseCase(), singletonCImpl.syncManageMemoUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    BookMockExamSelectionTabPresenter bookMockExamSelectionTabPresenter() {
      return BookMockExamSelectionTabFragmentModule_ProvideBookMockExamSelectionTabPresenterFactory.provideBookMockExamSelectionTabPresenter(bookMockExamSelectionTabFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase(), singletonCImpl.bookUseCase());
    }

    /**
     * The presenter reads the same three fields as bookDetailChildUseCase():
     * provideFluxDispatcherProvider6, provideDisposableProvider2 and
     * provideBookDetailChildStoreProvider. It also builds that use case through the call in its
     * own argument list. Whatever those fields hand out is therefore what both the presenter and
     * its use case see. Repointing one field changes both objects, and pointing them at different
     * fields would split them.
     */
    BookDetailChildFragmentPresenter bookDetailChildFragmentPresenter() {
      return BookDetailChildFragmentModule_ProvideBookDetailChildFragmentPresenterFactory.provideBookDetailChildFragmentPresenter(bookDetailChildFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider6.get(), (f8.a_2) provideDisposableProvider2.get(), (BookDetailChildStore) provideBookDetailChildStoreProvider.get(), bookDetailChildUseCase(), singletonCImpl.syncGetDailyAcquireUseCase(), singletonCImpl.syncAccountManageUseCase())
  ;
    }

    /**
     * This uses the dispatcher, disposable and store fields that
     * bookDetailChildFragmentPresenter() also reads. Keep them the same or the two lose their
     * common channel. Each call builds a fresh use case through the module factory.
     */
    BookDetailChildUseCase bookDetailChildUseCase() {
      return BookDetailChildFragmentModule_ProvideBookDetailChildUseCaseFactory.provideBookDetailChildUseCase(bookDetailChildFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider6.get(), (f8.a_2) provideDisposableProvider2.get(), (BookDetailChildStore) provideBookDetailChildStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), singletonCImpl.syncAccountManageUseCase())
  ;
    }

    BookSearchResultPresenter bookSearchResultPresenter() {
      return BookSearchResultFragmentModule_ProvideBookDetailChildFragmentPresenterFactory.provideBookDetailChildFragmentPresenter(bookSearchResultFragmentModule, singletonCImpl.searchBookUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    BookSearchTrendPresenter bookSearchTrendPresenter() {
      return BookSearchTrendFragmentModule_ProvideBookDetailChildFragmentPresenterFactory.provideBookDetailChildFragmentPresenter(bookSearchTrendFragmentModule, singletonCImpl.getBookSearchTrendUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    BookShelfV3Presenter bookShelfV3Presenter() {
      return BookShelfV3FragmentModule_ProvideBookShelfV3PresenterFactory.provideBookShelfV3Presenter(bookShelfV3FragmentModule, getAllBookV3UseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    CategoryMoreBooksPresenter categoryMoreBooksPresenter() {
      return CategoryMoreBooksFragmentModule_ProvideCategoryMoreBooksPresenterFactory.provideCategoryMoreBooksPresenter(categoryMoreBooksFragmentModule, findCategoryBooksUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    CategoryExplanationSheetPresenter categoryExplanationSheetPresenter() {
      // This has no use case handler, unlike the other bookUseCase consumer
      // bookMockExamSelectionTabPresenter(), which also takes account and mock exam use cases.
      return CategoryExplanationSheetFragmentModule_ProvideCategoryExplanationSheetPresenterFactory.provideCategoryExplanationSheetPresenter(categoryExplanationSheetFragmentModule, singletonCImpl.bookUseCase());
    }

    /**
     * This takes the AudioRecognitionStore field, not the study store used by the v1 fragment
     * presenter. The two are separate fields and must not be swapped. The cast would only fail at
     * run time, with a ClassCastException.
     */
    AudioRecognitionCorrectionResultPresenter audioRecognitionCorrectionResultPresenter() {
      return AudioRecognitionCorrectionResultModule_ProvideAudioRecognitionCorrectionResultPresenterFactory.provideAudioRecognitionCorrectionResultPresenter(audioRecognitionCorrectionResultModule, singletonCImpl.audioRecognitionUseCase(), (AudioRecognitionStore) provideAudioRecognitionStoreProvider.get());
    }

    /**
     * This shares the dispatcher, disposable and study store fields with
     * audioRecognitionFragmentPresenter(). The account and recognition repositories come from the
     * singleton component.
     */
    AudioRecognitionStudyUseCase audioRecognitionStudyUseCase() {
      return AudioRecognitionFragmentModule_ProvideAudioRecognitionStudyUseCaseFactory.provideAudioRecognitionStudyUseCase(audioRecognitionFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider7.get(), (f8.a_2) provideDisposableProvider3.get(), (AudioRecognitionStudyStore) provideAudioRecognitionStudyStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get())
  ;
    }

    /**
     * The presenter and the use case made by audioRecognitionStudyUseCase() read
     * provideFluxDispatcherProvider7, provideDisposableProvider3 and
     * provideAudioRecognitionStudyStoreProvider. This keeps the audio recognition flow on its own
     * dispatcher and disposable fields, apart from the book detail pair (6 and 2).
     */
    AudioRecognitionFragmentPresenter audioRecognitionFragmentPresenter() {
      return AudioRecognitionFragmentModule_ProvidesAudioRecognitionPresenterFactory.providesAudioRecognitionPresenter(audioRecognitionFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider7.get(), (f8.a_2) provideDisposableProvider3.get(), (AudioRecognitionStudyStore) provideAudioRecognitionStudyStoreProvider.get(), audioRecognitionStudyUseCase())
  ;
    }

    /**
     * The AudioRecognition2Store passed here is read from the same field that
     * audioRecognition2UseCase() passes to the use case. This is the only link between the
     * presenter and the use case it receives.
     */
    AudioRecognition2FragmentPresenter audioRecognition2FragmentPresenter() {
      return AudioRecognition2FragmentModule_ProvideAudioRecognition2PresenterFactory.provideAudioRecognition2Presenter(audioRecognition2FragmentModule, singletonCImpl.syncAccountManageUseCase(), audioRecognition2UseCase(), (AudioRecognition2Store) provideAudioRecognition2StoreProvider.get())
  ;
    }

    BrushUpPopupPresenter brushUpPopupPresenter() {
      // The repositories come straight from singleton provider fields rather than through a use
      // case. Only the account and contents status use cases are built on this call.
      return BrushUpPopupModule_ProvideBrushUpPopupPresenterFactory.provideBrushUpPopupPresenter(brushUpPopupModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase());
    }

    BookMarkListPresenter bookMarkListPresenter() {
      // Like the other presenter methods that take a handler, this calls the UseCaseModule factory
      // again on every invocation. It passes the singleton's use case module, so the handler is
      // built per call from that one module.
      return BookMarkListFragmentModule_ProvideBookMarkListPresenterFactory.provideBookMarkListPresenter(bookMarkListFragmentModule, singletonCImpl.syncManageBookMarkUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    BatchAddToMyWordUseCase batchAddToMyWordUseCase() {
      // This is built with a direct constructor rather than a module factory. Its four
      // repositories must be passed in the constructor's parameter order.
      return new BatchAddToMyWordUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (MyWordRepository) singletonCImpl.provideMyWordRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    /**
     * The dispatcher comes from provideFluxDispatcherProvider2. It is the only method here that
     * reads that field, alongside the billing video store field. The other providers are
     * singleton-level repositories.
     */
    BillingVideoUseCase billingVideoUseCase() {
      return MovieDetailModule_ProvideBillingUseCaseFactory.provideBillingUseCase(movieDetailModule, (PaymentProductsRepository) singletonCImpl.providePaymentProductsRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (UsersRepository) singletonCImpl.provideUsersRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get(), (BillingVideoStore) provideBillingVideoStoreProvider.get(), (DebugConfigRepository) singletonCImpl.provideDebugConfigRepositoryProvider.get());
    }

    /**
     * Each call yields a new session factory, with a new frame parser from
     * transcriptionFrameParser(). The repository, WebSocket factory and diagnostics logger are
     * read from singleton provider fields.
     */
    AudioTranscriptionStreamSessionFactory audioTranscriptionStreamSessionFactory() {
      return new AudioTranscriptionStreamSessionFactory((AudioTranscriptionSessionRepository) singletonCImpl.provideAudioTranscriptionSessionRepositoryProvider.get(), (TranscriptionWebSocketFactory) singletonCImpl.provideTranscriptionWebSocketFactory$app_prodReleaseProvider.get(), transcriptionFrameParser(), (TranscriptionDiagnosticsLogger) singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());
    }

    /**
     * This calls audioTranscriptionStreamSessionFactory() each time, so every coordinator factory
     * gets its own session factory. Both objects read the diagnostics logger from the same
     * singleton field.
     */
    AudioTranscriptionRecordingCoordinatorFactory audioTranscriptionRecordingCoordinatorFactory(
        ) {
      return new AudioTranscriptionRecordingCoordinatorFactory(audioTranscriptionStreamSessionFactory(), (TranscriptionDiagnosticsLogger) singletonCImpl.provideTranscriptionDiagnosticsLogger$app_prodReleaseProvider.get());
    }

    /**
     * This reads provideAudioRecognition2StoreProvider, the same field used by
     * audioRecognition2FragmentPresenter(). Changing the field here without changing it there
     * would give the presenter and the use case different store sources.
     */
    AudioRecognition2UseCase audioRecognition2UseCase() {
      return AudioRecognition2FragmentModule_ProvideAudioRecognition2UseCaseFactory.provideAudioRecognition2UseCase(audioRecognition2FragmentModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(), (AudioRecognition2Repository) singletonCImpl.provideAudioRecognition2RepositoryProvider.get(), (AudioRecognition2Store) provideAudioRecognition2StoreProvider.get());
    }
  }
}
