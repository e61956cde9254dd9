package com.zalrarex.abceedanalytics;
import S7.f_2;

import android.app.Activity;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideNarrowDownUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUnZipSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.RemoveMyBookUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.ResolveRecommendedContentsUrlsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.memo.EditMemoUseCase;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivityPresenter;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivityModule_ProvideBookDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinPresenter;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectPresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivityModule_ProvideMemoContentsPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsPresenter;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultPresenter;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationPresenter;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBasePresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBasePresenter;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule_ProvideDownloadablePresenterFactory;

/**
 * Holds the singleton component's activity-level subcomponent; everything an activity presenter
 * needs is reached from here.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /*
   * Activity component that builds the presenters for the activity screens
   * from the singleton's use cases.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Source of every repository provider and most use cases below; all presenters share this one
     * reference for the life of the activity component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Not final, so it must be assigned before newAddMemoPresenter runs; a call made earlier reads
     * null and fails with NullPointerException on get().
     */
    f_2 provideEditMemoUseCaseProvider;

    /**
     * Read only by myWordContentsExplanationPresenter. Like the other two provider fields, it has
     * to be set before that call.
     */
    f_2 provideOriginalPhraseUseCaseProvider;

    /**
     * Its get() result is cast to OriginalPhraseStore. The field type gives no check, so a binding
     * of another type surfaces only as a ClassCastException at that cast.
     */
    f_2 provideOriginalPhraseStoreProvider;

    private final AlbumActivityModule albumActivityModule;

    /**
     * Passed only to the two download presenters. Any other presenter that needs a Context gets
     * the singleton's instead.
     */
    private final Activity activity;

    private final MyWordBookDetailActivityModule myWordBookDetailActivityModule;

    private final NarrowDownActivityModule narrowDownActivityModule;

    private final SakuinActivityModule sakuinActivityModule;

    private final NewAddMemoActivityModule newAddMemoActivityModule;

    private final ContentsStudyMyWordEditModule contentsStudyMyWordEditModule;

    private final MyWordFolderSelectActivityModule myWordFolderSelectActivityModule;

    private final MemoContentsActivityModule memoContentsActivityModule;

    private final PredictionScoreWithRecommendActivityModule predictionScoreWithRecommendActivityModule;

    private final MockExamEntryActivityModule mockExamEntryActivityModule;

    private final MockExamResultActivityModule mockExamResultActivityModule;

    private final MyWordContentsExplanationActivityModule myWordContentsExplanationActivityModule;

    private final MyWordDetailActivityModule myWordDetailActivityModule;

    private final NewsContentBaseActivityModule newsContentBaseActivityModule;

    private final OnboardingConversationAfterLevelTestModule onboardingConversationAfterLevelTestModule;

    private final RecommendBaseActivityModule recommendBaseActivityModule;

    private final TestResultDetailActivityModule testResultDetailActivityModule;

    /**
     * Each call builds a new presenter, and nothing here caches it. Arguments are positional:
     * their order must match the factory's parameter list, and a swap between two parameters of
     * the same type would still compile while wiring the wrong use case.
     */
    MockExamEntryPresenter mockExamEntryPresenter() {
      return MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory.provideMockExamEntryPresenter(mockExamEntryActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase(), singletonCImpl.mockExamEntryUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncManageRecordUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    MockExamResultPresenter mockExamResultPresenter() {
      return MockExamResultActivityModule_ProvideWorldPracticeResultPresenterFactory.provideWorldPracticeResultPresenter(mockExamResultActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    MyWordBookDetailPresenter myWordBookDetailPresenter() {
      // syncManageLastUsedBookUseCase, removeMyBookUseCase and syncGetMyBooksUseCase are built by
      // this component. The rest come from the singleton, so this presenter mixes both sources.
      return MyWordBookDetailActivityModule_ProvideMyWordBookDetailPresenterFactory.provideMyWordBookDetailPresenter(myWordBookDetailActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.moveExternalFileToInternalUseCase(), singletonCImpl.getBookDetailUseCase(), singletonCImpl.getUpdatedStatusUseCase(), singletonCImpl.deleteBooksLearningDataUseCase(), singletonCImpl.deleteBooksSoundFileUseCase(), syncManageLastUsedBookUseCase(), singletonCImpl.addMyBookUseCase(), removeMyBookUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.findUpdatedMyWordUseCase(), singletonCImpl.sendMyWordUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.sendActionLogUseCase(), syncGetMyBooksUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Returns a new instance on every call, though the two repositories come from singleton
     * providers. Two presenters built here therefore hold separate use case objects over the same
     * repositories.
     */
    RemoveMyBookUseCase removeMyBookUseCase() {
      return new RemoveMyBookUseCase((AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get());
    }

    ResolveRecommendedContentsUrlsUseCase resolveRecommendedContentsUrlsUseCase() {
      return new ResolveRecommendedContentsUrlsUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    SendMemoImageToS3UseCase sendMemoImageToS3UseCase() {
      // Built fresh per call and used only by newAddMemoPresenter, so each memo presenter gets its
      // own upload use case.
      return new SendMemoImageToS3UseCase((AWSRepository) singletonCImpl.provideAWSRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    ContentsStudyTopPresenter namedContentsStudyTopPresenter() {
      // The narrow-down use case and the handler come from factory calls on the singleton's use
      // case module rather than from provider fields. Each presenter build repeats those calls.
      return ContentsStudyMyWordEditModule_ProvideStudyTopPresenterFactory.provideStudyTopPresenter(contentsStudyMyWordEditModule, singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.manageNarrowDownConditionUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.updateContentsStatusUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    DownloadablePresenter namedDownloadablePresenter() {
      // Shares its whole argument list with namedDownloadablePresenter2. The two differ only in
      // the module and factory, so both methods stay separate for the two screens' bindings.
      return AlbumActivityModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(albumActivityModule, activity, singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    DownloadablePresenter namedDownloadablePresenter2() {
      // Goes through the test result detail module and factory. Merging it with the album version
      // would route one screen through the other's module.
      return TestResultDetailActivityModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(testResultDetailActivityModule, activity, singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    MyWordDetailPresenter namedMyWordDetailPresenter() {
      return MyWordDetailActivityModule_ProvideMyWordDetailPresenterFactory.provideMyWordDetailPresenter(myWordDetailActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.deleteMyWordCategoryUseCase(), singletonCImpl.deleteMyWordSubCategoryUseCase(), singletonCImpl.getBooksDictMeaningUseCase(), singletonCImpl.sendMyWordUseCase(), singletonCImpl.updateWordAndDeleteStatusUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.sendLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    RecommendBasePresenter namedRecommendBasePresenter() {
      // Takes the same arguments in the same order as recommendBasePresenter. Only the module
      // differs, so a change to one list usually has to be made to the other as well.
      return PredictionScoreWithRecommendActivityModule_ProvideRecommendBasePresenterFactory.provideRecommendBasePresenter(predictionScoreWithRecommendActivityModule, singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.sendActionLogUseCase(), singletonCImpl.syncMyWordManageUseCase(), findRatingListUseCase(), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.startStudyUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    NarrowDownActivityPresenter narrowDownActivityPresenter() {
      // findQuestionHistoriesCountUseCase is built here. The other use cases come from the
      // singleton.
      return NarrowDownActivityModule_ProvideNarrowDownActivityPresenterFactory.provideNarrowDownActivityPresenter(narrowDownActivityModule, singletonCImpl.manageNarrowDownConditionUseCase(), findQuestionHistoriesCountUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncAccountManageUseCase(), UseCaseModule_ProvideNarrowDownUseCaseFactory.provideNarrowDownUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.joinAcquireStatusUseCase(), singletonCImpl.albumUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    NewAddMemoPresenter newAddMemoPresenter() {
      // The upload use case is created per call. The edit use case is read from this component's
      // own provider field rather than from the singleton, and the handler is passed ahead of it,
      // unlike most factories here where it comes last.
      return NewAddMemoActivityModule_ProvideNewAddMemoPresenterFactory.provideNewAddMemoPresenter(newAddMemoActivityModule, sendMemoImageToS3UseCase(), singletonCImpl.syncManageMemoUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), (EditMemoUseCase) provideEditMemoUseCaseProvider.get());
    }

    MemoContentsPresenter memoContentsPresenter() {
      return MemoContentsActivityModule_ProvideMemoContentsPresenterFactory.provideMemoContentsPresenter(memoContentsActivityModule, singletonCImpl.syncManageMemoUseCase(), singletonCImpl.deleteMemoUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    MyWordContentsExplanationPresenter myWordContentsExplanationPresenter(
        ) {
      // No use case handler is passed here, and two of the three dependencies come from provider
      // fields held by this component.
      return MyWordContentsExplanationActivityModule_ProvideMyWordContentsExplanationPresenterFactory.provideMyWordContentsExplanationPresenter(myWordContentsExplanationActivityModule, singletonCImpl.syncMyWordManageUseCase(), (OriginalPhraseUseCase) provideOriginalPhraseUseCaseProvider.get(), (OriginalPhraseStore) provideOriginalPhraseStoreProvider.get());
    }

    MyWordFolderSelectPresenter myWordFolderSelectPresenter() {
      // Needs only the my-word use case and no handler. Its whole scope is folder selection over
      // that one dependency.
      return MyWordFolderSelectActivityModule_ProvideMyWordFolderSelectPresenterFactory.provideMyWordFolderSelectPresenter(myWordFolderSelectActivityModule, singletonCImpl.syncMyWordManageUseCase());
    }

    RecommendPopupPresenter providesByOnboardingConversationAfterLevelTestModuleRecommendPopupPresenter(
        ) {
      // Unlike the other presenters, this one receives repositories directly alongside the use
      // cases. Each repository is fetched from its singleton provider and cast to the type the
      // factory expects.
      return OnboardingConversationAfterLevelTestModule_ProvideRecommendQuestionPopupPresenterFactory.provideRecommendQuestionPopupPresenter(onboardingConversationAfterLevelTestModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecommendedQuestionRepository) singletonCImpl.provideRecommendedQuestionRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get());
    }

    NewsContentBasePresenter newsContentBasePresenter() {
      // The Context comes from the singleton's provider, not from the activity field held here.
      // deleteCategoryContentUseCase is the one dependency built by this component.
      return NewsContentBaseActivityModule_ProvideNewsContentPresenterFactory.provideNewsContentPresenter(newsContentBaseActivityModule, (Context) singletonCImpl.provideContextProvider.get(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), deleteCategoryContentUseCase(), singletonCImpl.syncManageBookMarkUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.newsContentsUseCase(), singletonCImpl.applicationUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    RecommendBasePresenter recommendBasePresenter() {
      return RecommendBaseActivityModule_ProvideRecommendBasePresenterFactory.provideRecommendBasePresenter(recommendBaseActivityModule, singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.sendActionLogUseCase(), singletonCImpl.syncMyWordManageUseCase(), findRatingListUseCase(), singletonCImpl.updateDailyStudyTimeUseCase(), singletonCImpl.startStudyUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    SakuinPresenter sakuinPresenter() {
      // Needs only the contents tree, the my-word use case and the handler.
      return SakuinActivityModule_ProvideBookDetailPresenterFactory.provideBookDetailPresenter(sakuinActivityModule, singletonCImpl.getBookContentsTreeTopUseCase(), singletonCImpl.syncMyWordManageUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }
  }
}
