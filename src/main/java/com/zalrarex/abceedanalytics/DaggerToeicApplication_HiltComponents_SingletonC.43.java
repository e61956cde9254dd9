package com.zalrarex.abceedanalytics;

import S7.f_2;
import android.content.Context;
import com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.data.repository.UsersRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountStorageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewRepeatingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.appealDialog.AppealVideoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCase;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditV3Presenter;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListPresenter;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStoragePresenter;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragmentModule_ProvideAccountEditPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginPresenter;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordPresenter;
import com.zalrarex.abceedanalytics.presentation.account.usingPlan.UsingPlanFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationPageFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsFragmentModule;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoPresenter;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionPresenter;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.ConversationLevelTestFragmentModule;
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.video.introduction.VideoIntroductionFragmentModule;
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule;
import f8.a_2;

/**
 * Hilt singleton component for the application. FragmentCImpl reaches app-wide bindings through
 * its singletonCImpl reference.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each binding method goes back through its module's static factory on
   * every call and keeps nothing, so two calls can give two presenters. A presenter and its use
   * case share anything only through the f_2 provider fields.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Unlike the module fields, these provider fields are not final. They must be assigned before
     * any binding method runs, or get() throws NullPointerException. Each get() result is cast
     * where it is used, so a field wired to the wrong binding only shows up as a
     * ClassCastException at runtime.
     */
    f_2 provideAfterStudyReviewStoreProvider;

    /**
     * Despite the name, this field feeds AfterStudyReviewRepeatingStore to
     * afterStudyReviewRepeatingUseCase(). The unsuffixed field feeds AfterStudyReviewStore to
     * afterStudyReviewUseCase(). Swapping the two still compiles but fails at the cast when get()
     * is called.
     */
    f_2 provideAfterStudyReviewStoreProvider2;

    f_2 provideAiExplanationBugReportStoreProvider;

    f_2 provideAppealVideoStoreProvider;

    /**
     * This is the only dispatcher source in this component. It serves account storage, both
     * after-study reviews, the AI explanation bug report and appeal video.
     */
    f_2 provideFluxDispatcherProvider2;

    /**
     * Feeds AccountStorageStore to both accountStoragePresenter() and accountStorageUseCase(). The
     * two work on one store only as far as this provider returns the same instance each time.
     */
    f_2 provideStoreProvider;

    /**
     * These are the parent components. singletonCImpl supplies repositories, the Context and most
     * use cases. activityCImpl supplies the hosting activity and the disposable provider used by
     * the appeal-video bindings.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instances are final, with one per fragment module. Every factory call and static
     * accessor receives the same instance this component holds.
     */
    private final DeleteAccountModule deleteAccountModule;

    private final AccountEditFragmentModule accountEditFragmentModule;

    private final AccountInfoListFragmentModule accountInfoListFragmentModule;

    private final AccountStorageFragmentModule accountStorageFragmentModule;

    private final AccountLoginFragmentModule accountLoginFragmentModule;

    private final AccountResetPasswordFragmentModule accountResetPasswordFragmentModule;

    private final UsingPlanFragmentModule usingPlanFragmentModule;

    private final AlbumPartFragmentModule albumPartFragmentModule;

    private final ConversationLessonListFragmentModule conversationLessonListFragmentModule;

    private final TaskConversationHomeFragmentModule taskConversationHomeFragmentModule;

    private final ConversationTrainingFragmentModule conversationTrainingFragmentModule;

    private final ConversationUserSettingFragmentModule conversationUserSettingFragmentModule;

    private final ConversationHomeFragmentModule conversationHomeFragmentModule;

    private final AfterStudyReviewFragmentModule afterStudyReviewFragmentModule;

    private final AfterStudyReviewRepeatingFragmentModule afterStudyReviewRepeatingFragmentModule;

    private final AddMyWordSheetModule addMyWordSheetModule;

    private final AiExplanationBugReportDialogFragmentModule aiExplanationBugReportDialogFragmentModule;

    private final VideoAssortFragmentModule videoAssortFragmentModule;

    private final VideoAssortExplanationFragmentModule videoAssortExplanationFragmentModule;

    private final VideoAssortExplanationPageFragmentModule videoAssortExplanationPageFragmentModule;

    private final VideoAssortResultBaseFragmentModule videoAssortResultBaseFragmentModule;

    private final VideoDownloadSettingSheetFragmentModule videoDownloadSettingSheetFragmentModule;

    private final ConversationTrainingSettingsFragmentModule conversationTrainingSettingsFragmentModule;

    private final EnglishSkillsDetailFragmentModule englishSkillsDetailFragmentModule;

    private final AppealVideoDialogFragmentModule appealVideoDialogFragmentModule;

    private final AmountSelectionFragmentModule amountSelectionFragmentModule;

    private final ConversationLevelTestFragmentModule conversationLevelTestFragmentModule;

    private final SubscriptionFragmentModule subscriptionFragmentModule;

    private final VideoIntroductionFragmentModule videoIntroductionFragmentModule;

    private final VideoSearchModule videoSearchModule;

    private final DramaDetailModule dramaDetailModule;

    // Static accessors that give other components access to this component's modules.
    static SubscriptionFragmentModule getSubscriptionFragmentModule(FragmentCImpl impl) {
      return impl.subscriptionFragmentModule;
    }

    static ConversationHomeFragmentModule getConversationHomeFragmentModule(FragmentCImpl impl) {
      return impl.conversationHomeFragmentModule;
    }

    static TaskConversationHomeFragmentModule getTaskConversationHomeFragmentModule(
        FragmentCImpl impl) {
      return impl.taskConversationHomeFragmentModule;
    }

    static ConversationLessonListFragmentModule getConversationLessonListFragmentModule(
        FragmentCImpl impl) {
      return impl.conversationLessonListFragmentModule;
    }

    static UsingPlanFragmentModule getUsingPlanFragmentModule(FragmentCImpl impl) {
      return impl.usingPlanFragmentModule;
    }

    static ConversationLevelTestFragmentModule getConversationLevelTestFragmentModule(
        FragmentCImpl impl) {
      return impl.conversationLevelTestFragmentModule;
    }

    static VideoAssortExplanationFragmentModule getVideoAssortExplanationFragmentModule(
        FragmentCImpl impl) {
      return impl.videoAssortExplanationFragmentModule;
    }

    static ConversationTrainingFragmentModule getConversationTrainingFragmentModule(
        FragmentCImpl impl) {
      return impl.conversationTrainingFragmentModule;
    }

    static VideoAssortExplanationPageFragmentModule getVideoAssortExplanationPageFragmentModule(
        FragmentCImpl impl) {
      return impl.videoAssortExplanationPageFragmentModule;
    }

    static ConversationTrainingSettingsFragmentModule getConversationTrainingSettingsFragmentModule(
        FragmentCImpl impl) {
      return impl.conversationTrainingSettingsFragmentModule;
    }

    static VideoAssortFragmentModule getVideoAssortFragmentModule(FragmentCImpl impl) {
      return impl.videoAssortFragmentModule;
    }

    static ConversationUserSettingFragmentModule getConversationUserSettingFragmentModule(
        FragmentCImpl impl) {
      return impl.conversationUserSettingFragmentModule;
    }

    static VideoAssortResultBaseFragmentModule getVideoAssortResultBaseFragmentModule(
        FragmentCImpl impl) {
      return impl.videoAssortResultBaseFragmentModule;
    }

    static DeleteAccountModule getDeleteAccountModule(FragmentCImpl impl) {
      return impl.deleteAccountModule;
    }

    static VideoDownloadSettingSheetFragmentModule getVideoDownloadSettingSheetFragmentModule(
        FragmentCImpl impl) {
      return impl.videoDownloadSettingSheetFragmentModule;
    }

    static DramaDetailModule getDramaDetailModule(FragmentCImpl impl) {
      return impl.dramaDetailModule;
    }

    static VideoIntroductionFragmentModule getVideoIntroductionFragmentModule(FragmentCImpl impl) {
      return impl.videoIntroductionFragmentModule;
    }

    static EnglishSkillsDetailFragmentModule getEnglishSkillsDetailFragmentModule(
        FragmentCImpl impl) {
      return impl.englishSkillsDetailFragmentModule;
    }

    static VideoSearchModule getVideoSearchModule(FragmentCImpl impl) {
      return impl.videoSearchModule;
    }

    /**
     * Several presenters here take a use-case handler. It is built on every call from the
     * singleton component's UseCaseModule rather than read from a provider field.
     */
    AccountEditV3Presenter accountEditV3Presenter() {
      return AccountEditFragmentModule_ProvideAccountEditV3PresenterFactory.provideAccountEditV3Presenter(accountEditFragmentModule,
          singletonCImpl.syncAccountManageUseCase(), updateAccountUseCase(),
          singletonCImpl.sendTutorialActionLogUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    AccountInfoListPresenter accountInfoListPresenter() {
      return AccountInfoListFragmentModule_ProvideAccountInfoListPresenterFactory.provideAccountInfoListPresenter(accountInfoListFragmentModule,
          updateAllowNotificationUseCase(), singletonCImpl.syncAccountManageUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * The factory and its method are named AccountEdit, yet the result is the login presenter.
     * getFeedUseCase() is resolved on this component, and the other use cases on the singleton
     * component.
     */
    AccountLoginPresenter accountLoginPresenter() {
      return AccountLoginFragmentModule_ProvideAccountEditPresenterFactory.provideAccountEditPresenter(accountLoginFragmentModule,
          singletonCImpl.syncAnalyzeDataUseCase(), singletonCImpl.syncAccountManageUseCase(),
          singletonCImpl.loginUseCase(), singletonCImpl.checkSubscriptionTrialEndedUseCase(),
          singletonCImpl.sendTutorialActionLogUseCase(), singletonCImpl.findUpdatedMyWordUseCase(),
          singletonCImpl.findRatingUseCase(), getFeedUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * This uses the same AccountEdit naming as the login factory, but it builds the reset-password
     * presenter. resetPasswordUseCase() comes from this component, not from singletonCImpl.
     */
    AccountResetPasswordPresenter accountResetPasswordPresenter() {
      return AccountResetPasswordFragmentModule_ProvideAccountEditPresenterFactory.provideAccountEditPresenter(accountResetPasswordFragmentModule,
          singletonCImpl.syncAccountManageUseCase(), resetPasswordUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Calls accountStorageUseCase(), which builds a new use case each time. The store given to the
     * presenter and to that use case comes from the same provideStoreProvider.
     */
    AccountStoragePresenter accountStoragePresenter() {
      return AccountStorageFragmentModule_ProvideAccountStoragePresenterFactory.provideAccountStoragePresenter(accountStorageFragmentModule,
          accountStorageUseCase(), (AccountStorageStore) provideStoreProvider.get());
    }

    /**
     * Combines three sources: the activity from activityCImpl, BookRepository and
     * EbookLocalStorage from the singleton component, and the dispatcher and store from this
     * component's providers.
     */
    AccountStorageUseCase accountStorageUseCase() {
      return AccountStorageFragmentModule_ProvideAccountStorageUseCaseFactory.provideAccountStorageUseCase(accountStorageFragmentModule,
          ActivityCImpl.getActivity(activityCImpl), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AccountStorageStore) provideStoreProvider.get(),
          (EbookLocalStorage) singletonCImpl.ebookLocalStorageProvider.get());
    }

    AddMyWordSheetPresenter addMyWordSheetPresenter() {
      return AddMyWordSheetModule_ProvideAddMyWordSheetPresenterFactory.provideAddMyWordSheetPresenter(addMyWordSheetModule,
          singletonCImpl.syncMyWordManageUseCase());
    }

    /**
     * Takes the repeating store from provideAfterStudyReviewStoreProvider2, and the application
     * Context from singletonCImpl rather than the activity.
     */
    AfterStudyReviewRepeatingUseCase afterStudyReviewRepeatingUseCase() {
      return AfterStudyReviewRepeatingFragmentModule_ProvideAfterStudyReviewRepeatingUseCaseFactory.provideAfterStudyReviewRepeatingUseCase(afterStudyReviewRepeatingFragmentModule,
          (Context) singletonCImpl.provideContextProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(), singletonCImpl.audioRecognitionUseCase(),
          (AfterStudyReviewRepeatingStore) provideAfterStudyReviewStoreProvider2.get(),
          (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get());
    }

    /**
     * This is the widest binding here, with fifteen dependencies after the module. Every
     * repository, StudyTimeUseCase and manageNarrowDownConditionUseCase() comes through
     * singletonCImpl. Only the dispatcher and AfterStudyReviewStore come from this component's
     * providers.
     */
    AfterStudyReviewUseCase afterStudyReviewUseCase() {
      return AfterStudyReviewFragmentModule_ProvideAfterStudyReviewUseCaseFactory.provideAfterStudyReviewUseCase(afterStudyReviewFragmentModule,
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (MemoRepository) singletonCImpl.provideMemoRepositoryProvider.get(),
          (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(),
          (ContentsRepository) singletonCImpl.provideContentsRepositoryProvider.get(),
          (AcquireStatusRepository) singletonCImpl.provideAcquireStatusRepositoryProvider.get(),
          (BookmarkRepository) singletonCImpl.provideBookmarkRepositoryProvider.get(),
          (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(),
          (StudySettingRepository) singletonCImpl.provideStudySettingRepositoryProvider.get(),
          (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(),
          (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(),
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AfterStudyReviewStore) provideAfterStudyReviewStoreProvider.get(),
          singletonCImpl.manageNarrowDownConditionUseCase(),
          (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(),
          (OnboardRepository) singletonCImpl.provideOnboardRepositoryProvider.get());
    }

    AiExplanationBugReportUseCase aiExplanationBugReportUseCase() {
      return AiExplanationBugReportDialogFragmentModule_ProvideAiExplanationBugReportUseCaseFactory.provideAiExplanationBugReportUseCase(aiExplanationBugReportDialogFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AiExplanationBugReportStore) provideAiExplanationBugReportStoreProvider.get(),
          (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get());
    }

    AlbumPartFragmentPresenter albumPartFragmentPresenter() {
      return AlbumPartFragmentModule_ProvideAlbumPartFragmentPresenterFactory.provideAlbumPartFragmentPresenter(albumPartFragmentModule,
          singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.syncAccountManageUseCase(),
          UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    AmountSelectionPresenter amountSelectionPresenter() {
      return AmountSelectionFragmentModule_ProvideAmountSelectionPresenterFactory.provideAmountSelectionPresenter(amountSelectionFragmentModule,
          singletonCImpl.syncAccountManageUseCase(), singletonCImpl.mockExamUseCase());
    }

    /**
     * This presenter and the appealVideoUseCase() it builds read the dispatcher, store and
     * disposable from the same providers. They work on one store and one disposable only if each
     * of those providers returns a single instance.
     */
    AppealVideoPresenter appealVideoPresenter() {
      return AppealVideoDialogFragmentModule_ProvideAppealVideoPresenterFactory.provideAppealVideoPresenter(appealVideoDialogFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AppealVideoStore) provideAppealVideoStoreProvider.get(), appealVideoUseCase(),
          (a_2) activityCImpl.provideDisposableProvider.get());
    }

    /**
     * Called again on every appealVideoPresenter() call, and the result is not kept.
     */
    AppealVideoUseCase appealVideoUseCase() {
      return AppealVideoDialogFragmentModule_ProvideAppealVideoUseCaseFactory.provideAppealVideoUseCase(appealVideoDialogFragmentModule,
          (FluxDispatcher) provideFluxDispatcherProvider2.get(),
          (AppealVideoStore) provideAppealVideoStoreProvider.get(),
          (a_2) activityCImpl.provideDisposableProvider.get(),
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
          (AppealRepository) singletonCImpl.provideAppealRepositoryProvider.get(),
          (UsersRepository) singletonCImpl.provideUsersRepositoryProvider.get(),
          (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }
  }
}
