package com.zalrarex.abceedanalytics;

import S7.f_2;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import f8.a_2;

import android.app.Activity;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUnZipSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.DeleteUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindQuestionHistoriesCountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserQuestionHistorySingleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.FindUserScoreHistoryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice.CourseChoiceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.album.FindAlbumsDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.FindContentsAllUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddStore;
import com.zalrarex.abceedanalytics.domain.usecase.classroom.CourseAddUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeletesMyWordUseCase;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule_ProvideCourseAddPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule_ProvideCourseAddUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddPresenter;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoicePresenter;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryPresenter;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideBookDetailUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivityModule_ProvideHomePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsPresenter;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryPresenter;

/**
 * Outer holder for component implementations. The nested activity component is private and
 * reachable only through the Hilt base type it extends.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /*
   * Activity-level component implementation: builds presenters, use cases, and the
   * view-model and fragment builders.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {

    /**
     * Application-wide component. Repositories and shared use cases come from its providers, so
     * every activity component reads from the same provider objects.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Handed on to the fragment and view-model builders so they can reach activity-retained
     * bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final CourseAddActivityModule courseAddActivityModule;

    private final CourseChoiceActivityModule courseChoiceActivityModule;

    /**
     * The activity this component serves. The download presenter receives it directly and so holds
     * a reference to it.
     */
    private final Activity activity;

    private final BookDetailActivityModule bookDetailActivityModule;

    private final BookMarkContentsActivityModule bookMarkContentsActivityModule;

    private final ContentsQuestionHistoryActivityModule contentsQuestionHistoryActivityModule;

    /**
     * Self reference that the fragment builder uses to link back to this exact activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These provider fields are not final, and get() is called on them without any check. Each
     * must be assigned before any factory method below runs, or the call throws
     * NullPointerException. They return untyped values, which is why every use is cast. A wrong
     * type fails at runtime with ClassCastException.
     */
    f_2 provideDisposableProvider;

    f_2 provideBookDetailStoreProvider;

    /**
     * The numbered dispatcher and disposable providers feed only the book-detail use case. The
     * course screens use the unnumbered ones, so the two flows never share a provider.
     */
    f_2 provideDisposableProvider2;

    f_2 provideFluxDispatcherProvider;

    f_2 provideFluxDispatcherProvider2;

    f_2 provideCourseAddStoreProvider;

    f_2 provideCourseChoiceStoreProvider;

    /**
     * Builds a new presenter on every call. Repositories come from the singleton providers, and
     * the delete use case comes from this component.
     */
    BookMarkContentsPresenter bookMarkContentsPresenter() {
      return BookMarkContentsActivityModule_ProvideHomePresenterFactory.provideHomePresenter(bookMarkContentsActivityModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), singletonCImpl.syncManageBookMarkUseCase(), deleteCategoryContentUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Use cases built with a plain constructor are fresh objects on each call. Nothing is cached
     * in this class.
     */
    DeleteCategoryContentUseCase deleteCategoryContentUseCase() {
      return new DeleteCategoryContentUseCase((BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    DownloadablePresenter downloadablePresenter() {
      // The use-case handler and unzip use case come from static module calls on every request.
      // This class never stores them.
      return BookDetailActivityModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(bookDetailActivityModule, activity, singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    BookDetailUseCase bookDetailUseCase() {
      // Arguments are positional and must match the module method's parameter order. Dispatcher,
      // disposable and store come from this component's numbered providers; everything else comes
      // from the singleton component.
      return BookDetailActivityModule_ProvideBookDetailUseCaseFactory.provideBookDetailUseCase(bookDetailActivityModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (a_2) provideDisposableProvider2.get(), (BookDetailStore) provideBookDetailStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), (MyWordRepository) singletonCImpl.provideMyWordRepositoryProvider.get(), singletonCImpl.moveExternalFileToInternalUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (Context) singletonCImpl.provideContextProvider.get());
    }

    FindUpdatedBookMarkUseCase findUpdatedBookMarkUseCase() {
      return new FindUpdatedBookMarkUseCase((BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    FindAlbumsDetailUseCase findAlbumsDetailUseCase() {
      return new FindAlbumsDetailUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
    }

    FindContentsAllUseCase findContentsAllUseCase() {
      return new FindContentsAllUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    GetBooksDictMeaningPhraseUseCase getBooksDictMeaningPhraseUseCase() {
      return new GetBooksDictMeaningPhraseUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
    }

    FindUserScoreHistoryUseCase findUserScoreHistoryUseCase() {
      return new FindUserScoreHistoryUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    DeleteUserScoreHistoryUseCase deleteUserScoreHistoryUseCase() {
      return new DeleteUserScoreHistoryUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    FindRatingListUseCase findRatingListUseCase() {
      return new FindRatingListUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    FindQuestionHistoriesCountUseCase findQuestionHistoriesCountUseCase() {
      return new FindQuestionHistoriesCountUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    DeletesMyWordUseCase deletesMyWordUseCase() {
      return new DeletesMyWordUseCase((MyWordRepository) singletonCImpl.provideMyWordRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    ContentsQuestionHistoryPresenter contentsQuestionHistoryPresenter() {
      return ContentsQuestionHistoryActivityModule_ProvideQuestionHistoryPresenterFactory.provideQuestionHistoryPresenter(contentsQuestionHistoryActivityModule, findUserQuestionHistorySingleUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    FindUserQuestionHistorySingleUseCase findUserQuestionHistorySingleUseCase() {
      return new FindUserQuestionHistorySingleUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * Both this presenter and the use case built by courseAddUseCase() pull dispatcher, store and
     * disposable from the same providers. If those providers hand out one instance, presenter and
     * use case share it; otherwise each gets its own.
     */
    CourseAddPresenter courseAddPresenter() {
      return CourseAddActivityModule_ProvideCourseAddPresenterFactory.provideCourseAddPresenter(courseAddActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (CourseAddStore) provideCourseAddStoreProvider.get(), courseAddUseCase(), (a_2) provideDisposableProvider.get(), singletonCImpl.getClassRoomByIdClassUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    CourseAddUseCase courseAddUseCase() {
      return CourseAddActivityModule_ProvideCourseAddUseCaseFactory.provideCourseAddUseCase(courseAddActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (CourseAddStore) provideCourseAddStoreProvider.get(), (a_2) provideDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    /**
     * Course choice follows the same pattern as course add. It also shares the unnumbered
     * dispatcher and disposable providers with course add, so any instance they cache is common to
     * both screens.
     */
    CourseChoicePresenter courseChoicePresenter() {
      return CourseChoiceActivityModule_ProvideCourseChoicePresenterFactory.provideCourseChoicePresenter(courseChoiceActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (CourseChoiceStore) provideCourseChoiceStoreProvider.get(), courseChoiceUseCase(), (a_2) provideDisposableProvider.get());
    }

    CourseChoiceUseCase courseChoiceUseCase() {
      return CourseChoiceActivityModule_ProvideCourseChoiceUseCaseFactory.provideCourseChoiceUseCase(courseChoiceActivityModule, (FluxDispatcher) provideFluxDispatcherProvider.get(), (CourseChoiceStore) provideCourseChoiceStoreProvider.get(), (a_2) provideDisposableProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    EditScoreHistoryPresenter editScoreHistoryPresenter() {
      // Built with a direct constructor call rather than through a module instance. The score use
      // cases are therefore created fresh on each call.
      return new EditScoreHistoryPresenter(singletonCImpl.syncAccountManageUseCase(), addUserScoreHistoryUseCase(), updateUserScoreHistoryUseCase(), deleteUserScoreHistoryUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments receive this activity component so that they can resolve activity-level bindings
      // as well as singleton and retained ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The view-model factory's builder is tied only to the singleton and retained components,
      // never to this activity, because view models can outlive an activity instance. The keys
      // limit which view models the factory will create.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, with the same parentage as the one inside the factory
      // above.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }
}
