package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUnZipSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseMemoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStudyMeasureUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.MovieDetailUseCase;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioBarPresenter;
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragmentModule;
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.MyBookDescriptionFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailChildFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseDictionaryContextMenuPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseMemoPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultPresenter2;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailModule_ProvideMovieDetailUseCaseFactory;

public final class DaggerToeicApplication_HiltComponents_SingletonC {

    /**
     * Fragment-level component. It holds one instance of each fragment module, fixed at
     * construction, plus links to the activity and singleton components whose dependencies it
     * reuses. Methods build a fresh object per call, so any reuse comes only from the holder
     * fields and the parent components.
     */
    private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
      /**
       * Source of the application-wide repositories and use cases. Every repository cast in this
       * class is fetched from here.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Supplies the activity context module, the disposable holder and syncGetMyBooksUseCase to
       * the methods below.
       */
      private final ActivityCImpl activityCImpl;

      /**
       * Module fields are final and passed as the first argument to their matching factory.
       * Replacing a module requires a new component instance.
       */
      private final RichAudioBarFragmentModule richAudioBarFragmentModule;

      private final AlbumPartFragmentModule albumPartFragmentModule;

      private final MyBookDescriptionFragmentModule myBookDescriptionFragmentModule;

      private final MyWordBookDetailChildFragmentModule myWordBookDetailChildFragmentModule;

      private final MarkSheetChoiceFragmentModule markSheetChoiceFragmentModule;

      private final MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule;

      private final MoviePhraseStudyFragmentModule moviePhraseStudyFragmentModule;

      private final MoviePhraseListModule moviePhraseListModule;

      private final MoviePhraseMemoFragmentModule moviePhraseMemoFragmentModule;

      private final MovieOnePhraseFragmentModule movieOnePhraseFragmentModule;

      private final MockExamResultFragmentModule mockExamResultFragmentModule;

      private final MovieDetailModule movieDetailModule;

      /**
       * These holder fields are not final, and the methods below read them without null checks.
       * Each must be assigned before any of those methods runs, or the first use fails with a
       * NullPointerException.
       */
      f_2 provideMovieDetailStoreProvider;

      f_2 provideFluxDispatcherProvider2;

      f_2 provideMovieDetailUseCaseProvider;

      f_2 provideMovieSimplePhraseStudyMeasureUseCaseProvider;

      f_2 provideMoviePhraseDictionaryContextMenuStoreProvider;

      f_2 provideMoviePhraseStudyStoreProvider;

      f_2 provideMoviePhraseMemoStoreProvider;

      f_2 provideMoviePhraseListStoreProvider;

      MockExamResultPresenter2 mockExamResultPresenter2() {
        // Most arguments are singleton-level use cases. The learning record pref use case comes
        // from a holder field and is cast, so a type mismatch only shows when this presenter is
        // built.
        return MockExamResultFragmentModule_ProvideMockExamResultPresenter2Factory.provideMockExamResultPresenter2(mockExamResultFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (LearningRecordPrefUseCase) singletonCImpl.provideLearningRecordPrefUseCaseProvider.get());
      }

      /**
       * Builds a new presenter on every call, and through moviePhraseStudyUseCase() a new use case
       * too. The presenter and its use case read the dispatcher and store from the same two
       * fields. So they share one dispatcher and one store whenever those fields hand out a single
       * instance, and changing either field affects both.
       */
      MoviePhraseStudyPresenter moviePhraseStudyPresenter() {
        return MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyPresenterFactory.provideMoviePhraseStudyPresenter(moviePhraseStudyFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseStudyStore) provideMoviePhraseStudyStoreProvider.get(), moviePhraseStudyUseCase(), singletonCImpl.syncMyWordManageUseCase());
      }

      MoviePhraseStudyUseCase moviePhraseStudyUseCase() {
        // Every repository here comes from the singleton component. So two calls get the same
        // repositories whenever those holders return one instance, while the use case itself is
        // new each time. Arguments are evaluated left to right, so the dispatcher and store are
        // fetched before any repository.
        return MoviePhraseStudyFragmentModule_ProvideMoviePhraseStudyUseCaseFactory.provideMoviePhraseStudyUseCase(moviePhraseStudyFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseStudyStore) provideMoviePhraseStudyStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(), singletonCImpl.updateContentsStatusUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());
      }

      MoviePhraseMemoPresenter moviePhraseMemoPresenter() {
        // The disposable holder comes from the activity component and is also passed to the use
        // case built next. If it returns one shared instance, disposing it affects this presenter
        // and that use case together.
        return MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoPresenterFactory.provideMoviePhraseMemoPresenter(moviePhraseMemoFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseMemoStore) provideMoviePhraseMemoStoreProvider.get(), moviePhraseMemoUseCase(), (f8.a_2) activityCImpl.provideDisposableProvider.get());
      }

      MoviePhraseMemoUseCase moviePhraseMemoUseCase() {
        return MoviePhraseMemoFragmentModule_ProvideMoviePhraseMemoUseCaseFactory.provideMoviePhraseMemoUseCase(moviePhraseMemoFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseMemoStore) provideMoviePhraseMemoStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(), (AWSRepository) singletonCImpl.provideAWSRepositoryProvider.get(), (f8.a_2) activityCImpl.provideDisposableProvider.get());
      }

      MoviePhraseListPresenter moviePhraseListPresenter() {
        // Builds a new list use case per call while reusing the list store and dispatcher fields.
        // A presenter and its use case therefore agree on store and dispatcher only as far as
        // those fields return one instance.
        return MoviePhraseListModule_ProvideMoviePhraseListPresenterFactory.provideMoviePhraseListPresenter(moviePhraseListModule, moviePhraseListUseCase(), (MoviePhraseListStore) provideMoviePhraseListStoreProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get());
      }

      MoviePhraseListUseCase moviePhraseListUseCase() {
        return MoviePhraseListModule_ProvideMoviePhraseListUseCaseFactory.provideMoviePhraseListUseCase(moviePhraseListModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseListStore) provideMoviePhraseListStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get());
      }

      MovieDetailUseCase movieDetailUseCase() {
        // Builds the movie detail use case directly, while movieOnePhraseDetailPresenter reads
        // provideMovieDetailUseCaseProvider instead. The two paths need not return the same
        // object.
        return MovieDetailModule_ProvideMovieDetailUseCaseFactory.provideMovieDetailUseCase(movieDetailModule, (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (DeviceRepository) singletonCImpl.provideDeviceRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MovieDetailStore) provideMovieDetailStoreProvider.get());
      }

      MyBookDescriptionFragmentPresenter myBookDescriptionFragmentPresenter() {
        // The use case handler is requested from the singleton's use case module on each call, as
        // in most methods here. Whether callers share one handler is decided by that factory, not
        // by this class.
        return MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory.provideMyBookDescriptionFragmentPresenter(myBookDescriptionFragmentModule, singletonCImpl.syncGetDailyAcquireUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
      }

      MyWordBookDetailChildFragmentPresenter myWordBookDetailChildFragmentPresenter() {
        return MyWordBookDetailChildFragmentModule_ProvideMyWordBookDetailChildFragmentPresenterFactory.provideMyWordBookDetailChildFragmentPresenter(myWordBookDetailChildFragmentModule, singletonCImpl.syncManageRecordUseCase(), singletonCImpl.syncGetGoalUseCase(), singletonCImpl.syncGetExamBreakPointExistsUseCase(), singletonCImpl.getExamAcquireStatusUseCase(), singletonCImpl.syncGetDailyAcquireUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.syncAccountManageUseCase(), activityCImpl.syncGetMyBooksUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
      }

      /**
       * Returns the same type as namedDownloadablePresenter2 with an identical dependency list.
       * Only the module passed first differs, so the method name is the only way a caller picks
       * the album part variant over the mark sheet one.
       */
      DownloadablePresenter namedDownloadablePresenter() {
        return AlbumPartFragmentModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(albumPartFragmentModule, ActivityCImpl.getActivityContextModule(activityCImpl), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
      }

      MoviePhraseDictionaryContextMenuPresenter moviePhraseDictionaryContextMenuPresenter() {
        // Same pattern as the list presenter: a new use case per call, with store and dispatcher
        // read from fields it shares with that use case.
        return MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuPresenterFactory.provideMoviePhraseDictionaryContextMenuPresenter(moviePhraseDictionaryContextMenuModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseDictionaryContextMenuStore) provideMoviePhraseDictionaryContextMenuStoreProvider.get(), moviePhraseDictionaryContextMenuUseCase());
      }

      MoviePhraseDictionaryContextMenuUseCase moviePhraseDictionaryContextMenuUseCase() {
        return MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory.provideMoviePhraseDictionaryContextMenuUseCase(moviePhraseDictionaryContextMenuModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (MoviePhraseDictionaryContextMenuStore) provideMoviePhraseDictionaryContextMenuStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
      }

      /**
       * Mark sheet counterpart of namedDownloadablePresenter. Keep the two argument lists in step
       * when a dependency is added to either factory.
       */
      DownloadablePresenter namedDownloadablePresenter2() {
        return MarkSheetChoiceFragmentModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(markSheetChoiceFragmentModule, ActivityCImpl.getActivityContextModule(activityCImpl), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
      }

      MovieOnePhraseDetailPresenter movieOnePhraseDetailPresenter() {
        // The value from provideMovieDetailUseCaseProvider is cast to
        // MovieSimplePhraseInfoUseCase, so whatever that field yields must also be that type.
        // Otherwise a ClassCastException is raised here, when the presenter is requested, not when
        // the component is built.
        return MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePresenterFactory.provideMovieOnePhrasePresenter(movieOnePhraseFragmentModule, (MovieSimplePhraseInfoUseCase) provideMovieDetailUseCaseProvider.get(), studyTopBaseUseCase(), (MovieSimplePhraseStudyMeasureUseCase) provideMovieSimplePhraseStudyMeasureUseCaseProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)));
      }

      AudioBarPresenter namedAudioBarPresenter() {
        // AudioPlayManager is fetched from the singleton component. Every audio bar presenter
        // therefore drives the same manager whenever that holder returns one instance.
        return RichAudioBarFragmentModule_ProvideAudioBarPresenterFactory.provideAudioBarPresenter(richAudioBarFragmentModule, (AudioPlayManager) singletonCImpl.provideAudioManagerProvider.get(), singletonCImpl.newsContentsUseCase(), singletonCImpl.applicationUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());
      }
    }
}
