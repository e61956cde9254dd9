package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUnZipSoundFileUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.ResetPasswordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.result.ResultVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.phrasePreview.PhrasePreviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;
import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceStore;
import com.zalrarex.abceedanalytics.domain.usecase.speechchoice.SpeechChoiceUseCase;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule;
import com.zalrarex.abceedanalytics.presentation.account.socialSignIn.SocialSignInModule_ProvideSocialSignInUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SingleExplanationSpeechChoicePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.single.SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule_ProvidePronounceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceFragmentModule_ProvidesPronouncePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronouncePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.StudyResultFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading.ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieStudyPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer.QuestionBasePresenter;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding.OnBoardingResultPresenter;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragmentModule;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentFragmentPresenter;

public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. It keeps links to the singleton and activity components and one
   * instance of each fragment module, and every builder method passes these into that module's
   * factory.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {

    /**
     * Each builder runs its factory again on every call and nothing in this class caches the
     * result. Two calls may therefore return two objects.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module fields are final, so each module instance is fixed for the life of this component.
     */
    private final SocialSignInModule socialSignInModule;

    private final ContentsExplanationFragmentModule contentsExplanationFragmentModule;

    private final PronounceFragmentModule pronounceFragmentModule;

    private final SpeechChoiceExplanationFragmentModule speechChoiceExplanationFragmentModule;

    private final PhrasePreviewModule phrasePreviewModule;

    private final StudyResultFragmentModule studyResultFragmentModule;

    private final ResultVideoWithReadingFragmentModule resultVideoWithReadingFragmentModule;

    private final SimpleMovieStudyFragmentModule simpleMovieStudyFragmentModule;

    private final SpeechChoiceFragmentModule speechChoiceFragmentModule;

    private final RecommendPopupModule recommendPopupModule;

    private final QuestionBaseFragmentModule questionBaseFragmentModule;

    private final OnBoardingResultFragmentModule onBoardingResultFragmentModule;

    private final MyWordDetailFragmentModule myWordDetailFragmentModule;

    private final NewsContentFragmentModule newsContentFragmentModule;

    /**
     * These provider fields are not final, so they must be assigned before any method below runs;
     * every builder here calls get() on them with no null check.
     */
    f_2<SocialSignInStore> provideSocialSignInStoreProvider;

    f_2<FluxDispatcher> provideFluxDispatcherProvider2;

    f_2<FluxDispatcher> provideFluxDispatcherProvider4;

    f_2<PronounceStore> provideStoreProvider2;

    f_2<SpeechChoiceExplanationStore> provideSpeechChoiceExplanationStoreProvider;

    f_2<SpeechChoiceStore> provideSpeechChoiceStoreProvider;

    f_2<PhrasePreviewStore> providePhrasePreviewStoreProvider;

    f_2<SimpleMovieStudyStore> provideSimpleMovieStudyStoreProvider;

    f_2<ResultVideoStore> provideResultVideoStoreProvider;

    /**
     * The three signed-URL use cases are passed by position in audio, contents, contents-parts
     * order. Keep that order in line with the factory's parameters, because a swap of same-typed
     * arguments would still compile.
     */
    DownloadablePresenter namedDownloadablePresenter3() {
      // The host activity comes from activityCImpl, so the presenter is tied to the activity that
      // owns this fragment component.
      return ContentsExplanationFragmentModule_ProvideDownloadablePresenterFactory.provideDownloadablePresenter(contentsExplanationFragmentModule, ActivityCImpl.activity(activityCImpl), singletonCImpl.syncManageDownloadFileUseCase(), UseCaseModule_ProvideUnZipSoundFileUseCaseFactory.provideUnZipSoundFileUseCase(SingletonCImpl.useCaseModule(singletonCImpl)), singletonCImpl.getAudioSignedUrlUseCase(), singletonCImpl.getContentsSignedUrlUseCase(), singletonCImpl.getContentsPartsSignedUrlUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    MyWordDetailPresenter namedMyWordDetailPresenter() {
      return MyWordDetailFragmentModule_ProvideMyWordDetailPresenterFactory.provideMyWordDetailPresenter(myWordDetailFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.deleteMyWordCategoryUseCase(), singletonCImpl.deleteMyWordSubCategoryUseCase(), singletonCImpl.getBooksDictMeaningUseCase(), singletonCImpl.sendMyWordUseCase(), singletonCImpl.updateWordAndDeleteStatusUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.findContentsQuestionUseCase(), singletonCImpl.sendLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    /**
     * Unlike the other presenters here, this one takes deleteCategoryContentUseCase from the
     * activity component rather than the singleton component.
     */
    NewsContentFragmentPresenter newsContentFragmentPresenter() {
      return NewsContentFragmentModule_ProvideNewsContentFragmentPresenterFactory.provideNewsContentFragmentPresenter(newsContentFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), activityCImpl.deleteCategoryContentUseCase(), singletonCImpl.syncManageBookMarkUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), singletonCImpl.newsContentsUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    /**
     * The learning-record pref use case is read through its provider's get() rather than a builder
     * method, unlike the other use cases passed here.
     */
    OnBoardingResultPresenter onBoardingResultPresenter() {
      return OnBoardingResultFragmentModule_ProvideOnBoardingResultPresenterFactory.provideOnBoardingResultPresenter(onBoardingResultFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.provideLearningRecordPrefUseCaseProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)));
    }

    /**
     * This is the only method that uses provideFluxDispatcherProvider4; all the study screens use
     * provideFluxDispatcherProvider2. Swapping the two changes which dispatcher the sign-in use
     * case and its store are paired with.
     */
    SocialSignInUseCase socialSignInUseCase() {
      return SocialSignInModule_ProvideSocialSignInUseCaseFactory.provideSocialSignInUseCase(socialSignInModule, singletonCImpl.provideSocialSignInRepositoryProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideRecordRepositoryProvider.get(), provideFluxDispatcherProvider4.get(), provideSocialSignInStoreProvider.get());
    }

    /**
     * The presenter and the use case it receives both take their dispatcher and store from the
     * same two providers. They share one store only if those providers hand back one instance, so
     * give both sides the same fields.
     */
    SingleExplanationSpeechChoicePresenter singleExplanationSpeechChoicePresenter() {
      return SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationPresenterFactory.provideSpeechChoiceExplanationPresenter(speechChoiceExplanationFragmentModule, provideFluxDispatcherProvider2.get(), provideSpeechChoiceExplanationStoreProvider.get(), speechChoiceExplanationUseCase());
    }

    /**
     * This builder is shared by singleExplanationSpeechChoicePresenter, so changing its dispatcher
     * or store field also changes what that presenter's use case sees.
     */
    SpeechChoiceExplanationUseCase speechChoiceExplanationUseCase() {
      return SpeechChoiceExplanationFragmentModule_ProvideSpeechChoiceExplanationUseCaseFactory.provideSpeechChoiceExplanationUseCase(speechChoiceExplanationFragmentModule, provideFluxDispatcherProvider2.get(), provideSpeechChoiceExplanationStoreProvider.get(), singletonCImpl.provideJsonProvider.get());
    }

    /**
     * The store passed here and the store inside phrasePreviewUseCase() both come from
     * providePhrasePreviewStoreProvider. Keep them on the same field.
     */
    PhrasePreviewPresenter phrasePreviewPresenter() {
      return PhrasePreviewModule_ProvidePhrasePreviewPresenterFactory.providePhrasePreviewPresenter(phrasePreviewModule, providePhrasePreviewStoreProvider.get(), phrasePreviewUseCase());
    }

    PhrasePreviewUseCase phrasePreviewUseCase() {
      return PhrasePreviewModule_ProvidePhrasePreviewUseCaseFactory.providePhrasePreviewUseCase(phrasePreviewModule, provideFluxDispatcherProvider2.get(), providePhrasePreviewStoreProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.provideClipboardRepositoryProvider.get());
    }

    /**
     * This presenter also takes pronounceUseCase(), and both draw the store from
     * provideStoreProvider2 and the dispatcher from provideFluxDispatcherProvider2.
     */
    PronouncePresenter pronouncePresenter() {
      return PronounceFragmentModule_ProvidesPronouncePresenterFactory.providesPronouncePresenter(pronounceFragmentModule, singletonCImpl.syncAccountManageUseCase(), dispatchLongRunningRecognitionUseCase(), singletonCImpl.audioRecognitionUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.useCaseModule(singletonCImpl)), pronounceUseCase(), provideStoreProvider2.get(), provideFluxDispatcherProvider2.get());
    }

    PronounceUseCase pronounceUseCase() {
      return PronounceFragmentModule_ProvidePronounceUseCaseFactory.providePronounceUseCase(pronounceFragmentModule, provideFluxDispatcherProvider2.get(), provideStoreProvider2.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.provideStudySettingRepositoryProvider.get(), singletonCImpl.provideToolsRepositoryProvider.get());
    }

    /**
     * This presenter gets the host activity and the scheduler factory. The mock-exam repository
     * comes from a singleton method instead of a provider field.
     */
    QuestionBasePresenter questionBasePresenter() {
      return QuestionBaseFragmentModule_ProvideQuestionBasePresenterFactory.provideQuestionBasePresenter(questionBaseFragmentModule, ActivityCImpl.activity(activityCImpl), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.mockExamRepository(), singletonCImpl.provideApplicationRepositoryProvider.get(), singletonCImpl.provideContentsRepositoryProvider.get(), singletonCImpl.sendLogUseCase(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.provideSchedulerFactoryProvider.get());
    }

    RecommendPopupPresenter recommendPopupPresenter() {
      return RecommendPopupModule_ProvideRecommendQuestionPopupPresenterFactory.provideRecommendQuestionPopupPresenter(recommendPopupModule, singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideRecommendedQuestionRepositoryProvider.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.syncAccountManageUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.provideConstantsRepositoryProvider.get());
    }

    /**
     * This is the one object built directly rather than through a module factory. Its only
     * dependency is the account repository.
     */
    ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * The result-video use case reads provideResultVideoStoreProvider and
     * provideFluxDispatcherProvider2. Any presenter built with it should take the same two fields
     * so they act on one store.
     */
    ResultVideoUseCase resultVideoUseCase() {
      return ResultVideoWithReadingFragmentModule_ProvideResultVideoUseCaseFactory.provideResultVideoUseCase(resultVideoWithReadingFragmentModule, provideFluxDispatcherProvider2.get(), provideResultVideoStoreProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.provideAcquireStatusRepositoryProvider.get());
    }

    /**
     * This follows the same pairing rule as the other study screens: the presenter and
     * simpleMovieStudyUseCase() both read provideSimpleMovieStudyStoreProvider and
     * provideFluxDispatcherProvider2.
     */
    SimpleMovieStudyPresenter simpleMovieStudyPresenter() {
      return SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory.provideSimpleMovieStudyPresenter(simpleMovieStudyFragmentModule, provideFluxDispatcherProvider2.get(), provideSimpleMovieStudyStoreProvider.get(), simpleMovieStudyUseCase());
    }

    SimpleMovieStudyUseCase simpleMovieStudyUseCase() {
      return SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyUseCaseFactory.provideSimpleMovieStudyUseCase(simpleMovieStudyFragmentModule, provideFluxDispatcherProvider2.get(), provideSimpleMovieStudyStoreProvider.get(), singletonCImpl.provideAccountRepositoryProvider.get(), singletonCImpl.provideBookRepositoryProvider.get(), singletonCImpl.provideContentsRepositoryProvider.get(), singletonCImpl.provideHighlightRepositoryProvider.get(), singletonCImpl.provideMovieRepositoryProvider.get());
    }

    /**
     * This follows the same pairing rule: the presenter and speechChoiceUseCase() share
     * provideSpeechChoiceStoreProvider and provideFluxDispatcherProvider2.
     */
    SpeechChoiceFragmentPresenter speechChoiceFragmentPresenter() {
      return SpeechChoiceFragmentModule_ProvideSpeechChoicePresenterFactory.provideSpeechChoicePresenter(speechChoiceFragmentModule, provideFluxDispatcherProvider2.get(), provideSpeechChoiceStoreProvider.get(), speechChoiceUseCase());
    }

    SpeechChoiceUseCase speechChoiceUseCase() {
      return SpeechChoiceFragmentModule_ProvideSpeechChoiceUseCaseFactory.provideSpeechChoiceUseCase(speechChoiceFragmentModule, provideFluxDispatcherProvider2.get(), provideSpeechChoiceStoreProvider.get(), singletonCImpl.provideJsonProvider.get());
    }

    /**
     * The factory method is named for a contents-explanation presenter but returns a
     * StudyResultFragmentPresenter. Its only dependency is the account sync use case.
     */
    StudyResultFragmentPresenter studyResultFragmentPresenter() {
      return StudyResultFragmentModule_ProvideContentsExplanationPresenterFactory.provideContentsExplanationPresenter(studyResultFragmentModule, singletonCImpl.syncAccountManageUseCase());
    }
  }
}
