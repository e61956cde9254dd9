package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AppealRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioTopActivity;
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.camera.AiCorrectionReadFromImageActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportActivity;
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultActivity;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivity;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivity;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivity;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivity;
import com.zalrarex.abceedanalytics.presentation.account.edit.AccountEditActivity;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansActivity;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingActivity;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoActivity;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivity;
import com.zalrarex.abceedanalytics.presentation.account.learningSettings.LearningSettingsActivity;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListActivity;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginActivity;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordActivity;
import com.zalrarex.abceedanalytics.presentation.account.toeic_score.add_toeic_score.EditScoreHistoryActivity;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarActivity;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivity;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordActivity;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity;
import com.zalrarex.abceedanalytics.presentation.book.albumchoice.AlbumChoiceActivity;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionBaseActivity;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity;
import com.zalrarex.abceedanalytics.presentation.book.detail.intro.BookIntroActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivity;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivity;
import com.zalrarex.abceedanalytics.presentation.book.search.BookSearchActivity;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksActivity;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationActivity;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatActivity;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseListStudyActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity;
import com.zalrarex.abceedanalytics.presentation.contents.study.settings.ContentsStudySettingActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.feedback.ConversationFeedbackActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationUserSettingActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity;
import com.zalrarex.abceedanalytics.presentation.dict.list.BookDictListActivity;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopActivity;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailActivity;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideHomeBaseUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule_ProvideHomePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.home.HomePresenter;
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeCreateUserActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook.ChoiceMyBookIconActivity;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity;
import com.zalrarex.abceedanalytics.presentation.launch.DeeplinkCheckActivity;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivity;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureCourseDetailActivity;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail.LiveLectureWebViewActivity;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCourseListActivity;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail.LiveLectureSessionDetailActivity;
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivity;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v2.MockExamResultActivity2;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieOnePhraseDetailActivity;
import com.zalrarex.abceedanalytics.presentation.moviephrase.MovieSceneActivity;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariActivity;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivity;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookActivity;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivity;
import com.zalrarex.abceedanalytics.presentation.video.search.FilteredVideoListActivity;
import f8.a_2;

/**
 * Holds the singleton-level component and, nested inside it, the activity-level component that
 * fills in each activity's dependencies.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Each inject method here either forwards to a helper of the same name with a "2" suffix or has
   * an empty body. An empty body leaves the activity exactly as it was passed in. Both methods
   * that build Home objects read the singleton component and the three provider fields below.
   */
  private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
    /**
     * Every singleton-scoped repository and use case this component uses is reached through this
     * reference. Because it is final, every activity served by this instance sees the same
     * singleton component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the one module instance passed to both Home factories below. Any state it holds is
     * therefore shared by the use case and the presenter built from this component.
     */
    private final HomeActivityModule homeActivityModule;

    /**
     * This field and the two below are not final and are not assigned in this class. If any of
     * them is still null, homeBaseUseCase() and homePresenter() throw NullPointerException on the
     * first get().
     */
    f_2 provideHomeBaseStoreProvider;

    /**
     * This activity-level dispatcher is separate from
     * singletonCImpl.provideNoticeDispatcherProvider. Both are cast to FluxDispatcher, so the
     * compiler cannot tell them apart when they are passed as arguments.
     */
    f_2 provideFluxDispatcherProvider6;

    /**
     * This field is read only by homeBaseUseCase(). Its result is cast to a_2 there, and the cast
     * is checked only at runtime.
     */
    f_2 provideDisposableProvider3;

    /**
     * Overrides that forward use the same pattern throughout. The public override satisfies the
     * component interface, and the numbered helper does the work.
     */
    @Override
    public void injectAccountDarkModeEditActivity(AccountDarkModeEditActivity accountDarkModeEditActivity) {
      injectAccountDarkModeEditActivity2(accountDarkModeEditActivity);
    }

    /**
     * An empty body means this component injects nothing into this activity. Adding a dependency
     * later means adding a helper and a call here.
     */
    @Override
    public void injectAccountEditActivity(AccountEditActivity accountEditActivity) {
    }

    @Override
    public void injectAccountInfoActivity(AccountInfoActivity accountInfoActivity) {
      injectAccountInfoActivity2(accountInfoActivity);
    }

    @Override
    public void injectAccountInfoListActivity(AccountInfoListActivity accountInfoListActivity) {
    }

    @Override
    public void injectAccountLangEditActivity(AccountLangEditActivity accountLangEditActivity) {
      injectAccountLangEditActivity2(accountLangEditActivity);
    }

    @Override
    public void injectAccountLoginActivity(AccountLoginActivity accountLoginActivity) {
    }

    @Override
    public void injectAccountResetPasswordActivity(
        AccountResetPasswordActivity accountResetPasswordActivity) {
    }

    @Override
    public void injectAddBookMarkActivity(AddBookMarkActivity addBookMarkActivity) {
      injectAddBookMarkActivity2(addBookMarkActivity);
    }

    @Override
    public void injectAiCorrectionQuestionEntryActivity(
        AiCorrectionQuestionEntryActivity aiCorrectionQuestionEntryActivity) {
      injectAiCorrectionQuestionEntryActivity2(aiCorrectionQuestionEntryActivity);
    }

    @Override
    public void injectAiCorrectionQuestionSelectActivity(
        AiCorrectionQuestionSelectActivity aiCorrectionQuestionSelectActivity) {
      injectAiCorrectionQuestionSelectActivity2(aiCorrectionQuestionSelectActivity);
    }

    @Override
    public void injectAiCorrectionCreatedListActivity(
        AiCorrectionCreatedListActivity aiCorrectionCreatedListActivity) {
      injectAiCorrectionCreatedListActivity2(aiCorrectionCreatedListActivity);
    }

    @Override
    public void injectAiCorrectionFreeWritingActivity(
        AiCorrectionFreeWritingActivity aiCorrectionFreeWritingActivity) {
      injectAiCorrectionFreeWritingActivity2(aiCorrectionFreeWritingActivity);
    }

    @Override
    public void injectAiCorrectionReadFromImageActivity(
        AiCorrectionReadFromImageActivity aiCorrectionReadFromImageActivity) {
    }

    @Override
    public void injectAlbumActivity(AlbumActivity albumActivity) {
      injectAlbumActivity2(albumActivity);
    }

    @Override
    public void injectAddMyBookActivity(AddMyBookActivity addMyBookActivity) {
      injectAddMyBookActivity2(addMyBookActivity);
    }

    @Override
    public void injectAddMemoCategoryActivity(AddMemoCategoryActivity addMemoCategoryActivity) {
      injectAddMemoCategoryActivity2(addMemoCategoryActivity);
    }

    @Override
    public void injectAddMyWordInfoActivity(AddMyWordInfoActivity addMyWordInfoActivity) {
      injectAddMyWordInfoActivity2(addMyWordInfoActivity);
    }

    @Override
    public void injectAchievementCalendarActivity(
        AchievementCalendarActivity achievementCalendarActivity) {
    }

    @Override
    public void injectBookDetailActivity(BookDetailActivity bookDetailActivity) {
      injectBookDetailActivity2(bookDetailActivity);
    }

    @Override
    public void injectBookMarkContentsActivity(
        BookMarkContentsActivity bookMarkContentsActivity) {
      injectBookMarkContentsActivity2(bookMarkContentsActivity);
    }

    @Override
    public void injectBookIntroActivity(BookIntroActivity bookIntroActivity) {
    }

    @Override
    public void injectAlbumChoiceActivity(AlbumChoiceActivity albumChoiceActivity) {
    }

    @Override
    public void injectBookSearchActivity(BookSearchActivity bookSearchActivity) {
    }

    @Override
    public void injectBookMockExamSelectionBaseActivity(
        BookMockExamSelectionBaseActivity bookMockExamSelectionBaseActivity) {
    }

    @Override
    public void injectBookDictListActivity(BookDictListActivity bookDictListActivity) {
    }

    @Override
    public void injectCategoryMoreBooksActivity(
        CategoryMoreBooksActivity categoryMoreBooksActivity) {
    }

    @Override
    public void injectConfirmTestAmountSelectionActivity(
        ConfirmTestAmountSelectionActivity confirmTestAmountSelectionActivity) {
      injectConfirmTestAmountSelectionActivity2(confirmTestAmountSelectionActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
    }

    @Override
    public void injectChatDestinationActivity(ChatDestinationActivity chatDestinationActivity) {
    }

    @Override
    public void injectConversationFeedbackActivity(
        ConversationFeedbackActivity conversationFeedbackActivity) {
    }

    @Override
    public void injectConversationHomeCreateUserActivity(
        ConversationHomeCreateUserActivity conversationHomeCreateUserActivity) {
      injectConversationHomeCreateUserActivity2(conversationHomeCreateUserActivity);
    }

    @Override
    public void injectConversationLessonListActivity(
        ConversationLessonListActivity conversationLessonListActivity) {
    }

    @Override
    public void injectConversationOnboardingActivity(
        ConversationOnboardingActivity conversationOnboardingActivity) {
      injectConversationOnboardingActivity2(conversationOnboardingActivity);
    }

    @Override
    public void injectConversationTrainingActivity(
        ConversationTrainingActivity conversationTrainingActivity) {
      injectConversationTrainingActivity2(conversationTrainingActivity);
    }

    @Override
    public void injectConversationTrainingSettingsActivity(
        ConversationTrainingSettingsActivity conversationTrainingSettingsActivity) {
    }

    @Override
    public void injectConversationUserSettingActivity(
        ConversationUserSettingActivity conversationUserSettingActivity) {
    }

    @Override
    public void injectConversationScenarioFilterListActivity(
        ConversationScenarioFilterListActivity conversationScenarioFilterListActivity) {
      injectConversationScenarioFilterListActivity2(conversationScenarioFilterListActivity);
    }

    @Override
    public void injectConversationScenarioTopActivity(
        ConversationScenarioTopActivity conversationScenarioTopActivity) {
      injectConversationScenarioTopActivity2(conversationScenarioTopActivity);
    }

    @Override
    public void injectAiCorrectionQuestionFreeInputCreateActivity(
        AiCorrectionQuestionFreeInputCreateActivity aiCorrectionQuestionFreeInputCreateActivity) {
      injectAiCorrectionQuestionFreeInputCreateActivity2(aiCorrectionQuestionFreeInputCreateActivity);
    }

    @Override
    public void injectChoiceMyBookIconActivity(ChoiceMyBookIconActivity choiceMyBookIconActivity) {
    }

    @Override
    public void injectCourseAddActivity(CourseAddActivity courseAddActivity) {
      injectCourseAddActivity2(courseAddActivity);
    }

    @Override
    public void injectCourseChoiceActivity(CourseChoiceActivity courseChoiceActivity) {
      injectCourseChoiceActivity2(courseChoiceActivity);
    }

    @Override
    public void injectBatchAddToMyWordActivity(
        BatchAddToMyWordActivity batchAddToMyWordActivity) {
    }

    @Override
    public void injectContentsQuestionHistoryActivity(
        ContentsQuestionHistoryActivity contentsQuestionHistoryActivity) {
      injectContentsQuestionHistoryActivity2(contentsQuestionHistoryActivity);
    }

    @Override
    public void injectContentsStudyTopBaseActivity(
        ContentsStudyTopBaseActivity contentsStudyTopBaseActivity) {
      injectContentsStudyTopBaseActivity2(contentsStudyTopBaseActivity);
    }

    @Override
    public void injectContentsStudyMyWordEditActivity(
        ContentsStudyMyWordEditActivity contentsStudyMyWordEditActivity) {
      injectContentsStudyMyWordEditActivity2(contentsStudyMyWordEditActivity);
    }

    @Override
    public void injectContentsStudySettingActivity(
        ContentsStudySettingActivity contentsStudySettingActivity) {
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectDeeplinkCheckActivity(DeeplinkCheckActivity deeplinkCheckActivity) {
      injectDeeplinkCheckActivity2(deeplinkCheckActivity);
    }

    @Override
    public void injectDictDetailBaseActivity(DictDetailBaseActivity dictDetailBaseActivity) {
    }

    @Override
    public void injectDictTopActivity(DictTopActivity dictTopActivity) {
    }

    @Override
    public void injectDownloadDeviceActivity(DownloadDeviceActivity downloadDeviceActivity) {
      injectDownloadDeviceActivity2(downloadDeviceActivity);
    }

    @Override
    public void injectKamiwariActivity(KamiwariActivity kamiwariActivity) {
    }

    @Override
    public void injectKamiwariConfirmActivity(KamiwariConfirmActivity kamiwariConfirmActivity) {
      injectKamiwariConfirmActivity2(kamiwariConfirmActivity);
    }

    @Override
    public void injectLiveLectureCourseDetailActivity(
        LiveLectureCourseDetailActivity liveLectureCourseDetailActivity) {
    }

    @Override
    public void injectLiveLectureCourseListActivity(
        LiveLectureCourseListActivity liveLectureCourseListActivity) {
    }

    @Override
    public void injectLiveLectureSessionDetailActivity(
        LiveLectureSessionDetailActivity liveLectureSessionDetailActivity) {
    }

    @Override
    public void injectLiveLectureSessionListActivity(
        LiveLectureSessionListActivity liveLectureSessionListActivity) {
    }

    @Override
    public void injectLiveLectureWebViewActivity(
        LiveLectureWebViewActivity liveLectureWebViewActivity) {
    }

    @Override
    public void injectMemoContentsActivity(MemoContentsActivity memoContentsActivity) {
      injectMemoContentsActivity2(memoContentsActivity);
    }

    @Override
    public void injectMockExamEntryActivity(MockExamEntryActivity mockExamEntryActivity) {
      injectMockExamEntryActivity2(mockExamEntryActivity);
    }

    @Override
    public void injectMockExamResultActivity(
        MockExamResultActivity mockExamResultActivity) {
      // The suffix is 3, not 2, because injectMockExamResultActivity2 is already the override for
      // MockExamResultActivity2 (the v2 screen). If this were renamed to "2", the call would
      // resolve by overload to the MockExamResultActivity2 method only if the argument type
      // matched. With a v1 argument it would not compile.
      injectMockExamResultActivity3(mockExamResultActivity);
    }

    /**
     * This is the override for the separate v2 result screen, not a helper for the v1 screen
     * above. It injects nothing.
     */
    @Override
    public void injectMockExamResultActivity2(MockExamResultActivity2 mockExamResultActivity2) {
    }

    @Override
    public void injectFreetalkBugReportActivity(FreetalkBugReportActivity freetalkBugReportActivity) {
    }

    @Override
    public void injectFreetalkResultActivity(FreetalkResultActivity freetalkResultActivity) {
      injectFreetalkResultActivity2(freetalkResultActivity);
    }

    @Override
    public void injectLearningRecordActivity(LearningRecordActivity learningRecordActivity) {
      injectLearningRecordActivity2(learningRecordActivity);
    }

    @Override
    public void injectLearningRecordByBookActivity(
        LearningRecordByBookActivity learningRecordByBookActivity) {
    }

    @Override
    public void injectEditScoreHistoryActivity(EditScoreHistoryActivity editScoreHistoryActivity) {
      injectEditScoreHistoryActivity2(editScoreHistoryActivity);
    }

    @Override
    public void injectGoalSettingActivity(GoalSettingActivity goalSettingActivity) {
    }

    @Override
    public void injectLearningSettingsActivity(
        LearningSettingsActivity learningSettingsActivity) {
    }

    @Override
    public void injectExpiredPlansActivity(ExpiredPlansActivity expiredPlansActivity) {
    }

    @Override
    public void injectEbookReaderActivity(EbookReaderActivity ebookReaderActivity) {
      injectEbookReaderActivity2(ebookReaderActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectEnglishSkillsDetailActivity(
        EnglishSkillsDetailActivity englishSkillsDetailActivity) {
    }

    @Override
    public void injectIssueReportActivity(IssueReportActivity issueReportActivity) {
      injectIssueReportActivity2(issueReportActivity);
    }

    @Override
    public void injectMarkSheetChoiceActivity(MarkSheetChoiceActivity markSheetChoiceActivity) {
      injectMarkSheetChoiceActivity2(markSheetChoiceActivity);
    }

    @Override
    public void injectMarkSheetActivity(MarkSheetActivity markSheetActivity) {
      injectMarkSheetActivity2(markSheetActivity);
    }

    @Override
    public void injectFilteredVideoListActivity(FilteredVideoListActivity filteredVideoListActivity) {
    }

    @Override
    public void injectMovieOnePhraseDetailActivity(
        MovieOnePhraseDetailActivity movieOnePhraseDetailActivity) {
    }

    @Override
    public void injectMoviePhraseListStudyActivity(
        MoviePhraseListStudyActivity moviePhraseListStudyActivity) {
    }

    @Override
    public void injectMoviePhraseStudyActivity(MoviePhraseStudyActivity moviePhraseStudyActivity) {
    }

    @Override
    public void injectMovieSceneActivity(MovieSceneActivity movieSceneActivity) {
      injectMovieSceneActivity2(movieSceneActivity);
    }

    @Override
    public void injectMovieSimplePhraseActivity(
        MovieSimplePhraseActivity movieSimplePhraseActivity) {
      injectMovieSimplePhraseActivity2(movieSimplePhraseActivity);
    }

    /**
     * Nothing here caches the result. Every call goes back to the factory and reads each provider
     * again, so whether two calls return the same object depends on the factory and the providers,
     * not on this method.
     */
    HomeBaseUseCase homeBaseUseCase() {
      // Every argument is cast from what its provider's get() returns. A provider bound to the
      // wrong type fails here with ClassCastException at runtime, not at compile time. The
      // repositories come from the singleton component, while the dispatcher, store and a_2 come
      // from this component's own fields. Keep the argument order matched to the factory's
      // parameter list. Two of them are repositories that cannot be told apart by position alone
      // if the factory signature changes.
      return HomeActivityModule_ProvideHomeBaseUseCaseFactory.provideHomeBaseUseCase(homeActivityModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider6.get(), (HomeBaseStore) provideHomeBaseStoreProvider.get(), (a_2) provideDisposableProvider3.get(), (AppealRepository) singletonCImpl.provideAppealRepositoryProvider.get());
    }

    /**
     * Each call builds a new HomeBaseUseCase through homeBaseUseCase() and passes it in. The
     * presenter therefore never receives a use case shared with another caller of
     * homeBaseUseCase().
     */
    HomePresenter homePresenter() {
      // Java evaluates these arguments left to right. All the singleton use cases and the handler
      // are obtained first, then homeBaseUseCase() runs and calls get() on the store and
      // dispatcher providers. After that, the presenter's own store and dispatcher get() calls
      // follow. If those providers hand out a fresh object per get(), the presenter and its use
      // case end up holding different stores and dispatchers. They share one only if the providers
      // return the same instance.
      return HomeActivityModule_ProvideHomePresenterFactory.provideHomePresenter(homeActivityModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.sendReviewUseCase(), singletonCImpl.syncManageRecordUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.getUniqueKeyByRecordUseCase(), singletonCImpl.findContentsQuestionsUseCase(), singletonCImpl.sendActionLogUseCase(), singletonCImpl.sendAcquireUseCase(), singletonCImpl.sendBookMarkUseCase(), findUpdatedBookMarkUseCase(), singletonCImpl.sendMemoUseCase(), singletonCImpl.findUpdatedMemoUseCase(), singletonCImpl.setAllPronouncesIfNotExistUseCase(), singletonCImpl.checkAllChatRoomMessageUseCase(), singletonCImpl.startStudyUseCase(), asyncOperationLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), homeBaseUseCase(), (NoticeUseCase) singletonCImpl.provideNoticeGetNoticeListUseCaseProvider.get(), (HomeBaseStore) provideHomeBaseStoreProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider6.get(), (FluxDispatcher) singletonCImpl.provideNoticeDispatcherProvider.get());
    }
  }
}
