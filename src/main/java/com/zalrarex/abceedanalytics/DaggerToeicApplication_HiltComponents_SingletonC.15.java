package com.zalrarex.abceedanalytics;

import S7.a_2;
import S7.f_2;

import android.app.Activity;
import com.zalrarex.abceedanalytics.di.CommonActivityModule;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist.AiCorrectionCreatedListActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.navigation.GenerateQuestionNavigator;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateActivity_MembersInjector;
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectActivity;
import com.zalrarex.abceedanalytics.feature.generateQuestion.select.AiCorrectionQuestionSelectActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseAddActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.courseChoice.CourseChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivity;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.darkmode.AccountDarkModeEditActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.download.DownloadDeviceActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoActivity;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivity;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivityModule;
import com.zalrarex.abceedanalytics.presentation.account.lang.AccountLangEditActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.streaming.StreamingQualityActivityModule;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord.MyWordBookDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheet.MarkSheetActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.marksheetchoice.MarkSheetChoiceActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.narrowdown.NarrowDownActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.SakuinActivityModule;
import com.zalrarex.abceedanalytics.presentation.book.sakuin.question.SakuinQuestionListActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivity;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.memo.category.AddMemoCategoryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBasePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect.MyWordFolderSelectActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.scenario.ConversationScenarioFilterListActivityModule;
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.HomeActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkContentsActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoContentsActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivity;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook.AddMyBookPresenter;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivityModule;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivityModule;
import com.zalrarex.abceedanalytics.presentation.launch.LaunchActivityModule;
import com.zalrarex.abceedanalytics.presentation.learning.fields.PredictionScoreWithRecommendActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamEntryActivityModule;
import com.zalrarex.abceedanalytics.presentation.mockExam.result.v1.MockExamResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.MyWordContentsExplanationActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivityModule;
import com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo.AddMyWordInfoActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.news.NewsContentBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.onbording.OnboardingModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingConversationAfterLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingTestAmountSelectionActivityModule;
import com.zalrarex.abceedanalytics.presentation.onbordingv2.video.OnboardingVideoLevelTestModule;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariConfirmActivityModule;
import com.zalrarex.abceedanalytics.presentation.recommend.RecommendBaseActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.TestResultActivityModule;
import com.zalrarex.abceedanalytics.presentation.record.result.detail.TestResultDetailActivityModule;
import com.zalrarex.abceedanalytics.presentation.studytimerecord.StudyTimeRecordActivityModule;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivity;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivityModule;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionActivity_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.tutorial.ConfirmTestAmountSelectionPresenter;
import com.zalrarex.abceedanalytics.presentation.tutorial.TestOrDownloadActivityModule;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerToeicApplication_HiltComponents_SingletonC {

    /**
     * Activity-level Hilt component. It keeps references to the singleton and activity-retained
     * components so activity bindings can reach longer-lived objects, such as the notice store,
     * the question navigator and the learning settings use case, through singletonCImpl.
     */
    private static final class ActivityCImpl extends ToeicApplication_HiltComponents.ActivityC {
        /**
         * These provider fields are neither final nor private so the initialize methods can assign
         * them after construction. Each stays null until its initialize step has run, and the
         * inject methods below call get() on them without any null check.
         */
        f_2 provideAddMyBookPresenterProvider;
        f_2 provideConfirmTestAmountSelectionPresenterProvider;
        f_2 provideConsecutiveLearningManagerProvider;
        f_2 provideContentsStudyMyWordEditPresenterProvider;
        f_2 provideContentsStudyTopBasePresenterProvider;
        f_2 provideDownloadablePresenterProvider;
        f_2 provideReadingConsecutiveLearningStoreProvider;
        f_2 provideReadingConsecutiveLearningUseCaseProvider;
        /**
         * This self-reference is passed to SwitchingProvider together with the singleton and
         * activity-retained components. Providers built here therefore resolve against this exact
         * activity component and never against a fresh one.
         */
        private final ActivityCImpl activityCImpl = this;

        /**
         * This is the application-wide component. Providers read through it, such as
         * provideNoticeStoreProvider and bindGenerateQuestionNavigatorProvider, belong to it and
         * not to this activity component, so every activity reads the same provider object.
         */
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private void initialize4(final AccountDarkModeEditActivityModule accountDarkModeEditActivityModuleParam, final AccountLangEditActivityModule accountLangEditActivityModuleParam, final AddBookMarkActivityModule addBookMarkActivityModuleParam, final AddMemoCategoryActivityModule addMemoCategoryActivityModuleParam, final AddMyBookActivityModule addMyBookActivityModuleParam, final AddMyWordInfoActivityModule addMyWordInfoActivityModuleParam, final AlbumActivityModule albumActivityModuleParam, final BookDetailActivityModule bookDetailActivityModuleParam, final BookMarkContentsActivityModule bookMarkContentsActivityModuleParam, final CommonActivityModule commonActivityModuleParam, final ConfirmTestAmountSelectionActivityModule confirmTestAmountSelectionActivityModuleParam, final ContentsQuestionHistoryActivityModule contentsQuestionHistoryActivityModuleParam, final ContentsStudyMyWordEditModule contentsStudyMyWordEditModuleParam, final ContentsStudyTopBaseActivityModule contentsStudyTopBaseActivityModuleParam, final ConversationOnboardingActivityModule conversationOnboardingActivityModuleParam, final ConversationScenarioFilterListActivityModule conversationScenarioFilterListActivityModuleParam, final ConversationTrainingActivityModule conversationTrainingActivityModuleParam, final CourseAddActivityModule courseAddActivityModuleParam, final CourseChoiceActivityModule courseChoiceActivityModuleParam, final DownloadDeviceActivityModule downloadDeviceActivityModuleParam, final HomeActivityModule homeActivityModuleParam, final IssueReportActivityModule issueReportActivityModuleParam, final KamiwariConfirmActivityModule kamiwariConfirmActivityModuleParam, final LaunchActivityModule launchActivityModuleParam, final LearningRecordActivityModule learningRecordActivityModuleParam, final MarkSheetActivityModule markSheetActivityModuleParam, final MarkSheetChoiceActivityModule markSheetChoiceActivityModuleParam, final MemoContentsActivityModule memoContentsActivityModuleParam, final MockExamEntryActivityModule mockExamEntryActivityModuleParam, final MockExamResultActivityModule mockExamResultActivityModuleParam, final MovieSimplePhraseActivityModule movieSimplePhraseActivityModuleParam, final MyWordBookDetailActivityModule myWordBookDetailActivityModuleParam, final MyWordContentsExplanationActivityModule myWordContentsExplanationActivityModuleParam, final MyWordDetailActivityModule myWordDetailActivityModuleParam, final MyWordFolderSelectActivityModule myWordFolderSelectActivityModuleParam, final NarrowDownActivityModule narrowDownActivityModuleParam, final NewAddMemoActivityModule newAddMemoActivityModuleParam, final NewsContentBaseActivityModule newsContentBaseActivityModuleParam, final OnboardingConversationAfterLevelTestModule onboardingConversationAfterLevelTestModuleParam, final OnboardingModule onboardingModuleParam, final OnboardingProcessModule onboardingProcessModuleParam, final OnboardingTestAmountSelectionActivityModule onboardingTestAmountSelectionActivityModuleParam, final OnboardingVideoLevelTestModule onboardingVideoLevelTestModuleParam, final PredictionScoreWithRecommendActivityModule predictionScoreWithRecommendActivityModuleParam, final RecommendBaseActivityModule recommendBaseActivityModuleParam, final SakuinActivityModule sakuinActivityModuleParam, final SakuinQuestionListActivityModule sakuinQuestionListActivityModuleParam, final StreamingQualityActivityModule streamingQualityActivityModuleParam, final StudyContentsBaseActivityModule studyContentsBaseActivityModuleParam, final StudyTimeRecordActivityModule studyTimeRecordActivityModuleParam, final TaskDetailBaseActivityModule taskDetailBaseActivityModuleParam, final TaskListActivityModule taskListActivityModuleParam, final TestOrDownloadActivityModule testOrDownloadActivityModuleParam, final TestResultActivityModule testResultActivityModuleParam, final TestResultDetailActivityModule testResultDetailActivityModuleParam, final VerticalGraphTopActivityModule verticalGraphTopActivityModuleParam, final Activity activityParam) {
            // Assigns only the confirm-test-amount presenter provider.
            // injectConfirmTestAmountSelectionActivity2 calls get() on this field, so this step
            // must run before any such injection; otherwise the call hits a null field and throws
            // NullPointerException. None of the module parameters or activityParam are read here.
            this.provideConfirmTestAmountSelectionPresenterProvider = a_2.c(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 75));
        }

        @CanIgnoreReturnValue
        private AddMemoCategoryActivity injectAddMemoCategoryActivity2(
                AddMemoCategoryActivity instance) {
            // The presenter comes from a local method call on this component, not from a provider
            // field. So a change to how addMemoCategoryPresenter() builds it touches only this
            // activity's wiring.
            AddMemoCategoryActivity_MembersInjector.injectMPresenter(instance, addMemoCategoryPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountInfoActivity injectAccountInfoActivity2(AccountInfoActivity instance) {
            // get() does not return a NoticeStore statically, so the result is cast. A binding of
            // the wrong type would fail here with ClassCastException during injection, not at
            // compile time.
            AccountInfoActivity_MembersInjector.injectNoticeStore(instance, (NoticeStore) singletonCImpl.provideNoticeStoreProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountLangEditActivity injectAccountLangEditActivity2(
                AccountLangEditActivity instance) {
            AccountLangEditActivity_MembersInjector.injectMPresenter(instance, accountLangEditPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private AddBookMarkActivity injectAddBookMarkActivity2(AddBookMarkActivity instance) {
            AddBookMarkActivity_MembersInjector.injectMPresenter(instance, addBookMarkPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private AddMyBookActivity injectAddMyBookActivity2(AddMyBookActivity instance) {
            // This presenter comes from a provider field, while sibling activities such as
            // AddMyWordInfoActivity get theirs from a method. The field must be assigned by an
            // initialize step before this runs.
            AddMyBookActivity_MembersInjector.injectPresenter(instance, (AddMyBookPresenter) provideAddMyBookPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AddMyWordInfoActivity injectAddMyWordInfoActivity2(AddMyWordInfoActivity instance) {
            AddMyWordInfoActivity_MembersInjector.injectMPresenter(instance, addMyWordInfoPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private AlbumActivity injectAlbumActivity2(AlbumActivity instance) {
            // All five members are set from this component. The last three each read their own
            // provider field, so provideConsecutiveLearningManagerProvider,
            // provideReadingConsecutiveLearningStoreProvider and
            // provideReadingConsecutiveLearningUseCaseProvider must all be assigned before this
            // method is called.
            AlbumActivity_MembersInjector.injectPresenter(instance, albumPresenter());
            // This uses namedDownloadablePresenter(), while BookDetailActivity uses
            // downloadablePresenter() and ContentsStudyTopBaseActivity uses
            // provideDownloadablePresenterProvider. These are three separate sources for the same
            // member type, so swapping one changes which binding that activity receives.
            AlbumActivity_MembersInjector.injectMDownloadablePresenter(instance, namedDownloadablePresenter());
            AlbumActivity_MembersInjector.injectConsecutiveLearningManager(instance, (ConsecutiveLearningManager) provideConsecutiveLearningManagerProvider.get());
            AlbumActivity_MembersInjector.injectReadingConsecutiveLearningStore(instance, (ReadingConsecutiveLearningStore) provideReadingConsecutiveLearningStoreProvider.get());
            AlbumActivity_MembersInjector.injectReadingConsecutiveLearningUseCase(instance, (ReadingConsecutiveLearningUseCase) provideReadingConsecutiveLearningUseCaseProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private BookDetailActivity injectBookDetailActivity2(BookDetailActivity instance) {
            BookDetailActivity_MembersInjector.injectPresenter(instance, bookDetailPresenter());
            // This uses the unnamed downloadablePresenter() method, unlike AlbumActivity's named
            // variant. Keep the two apart when editing either binding.
            BookDetailActivity_MembersInjector.injectMDownloadablePresenter(instance, downloadablePresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private BookMarkContentsActivity injectBookMarkContentsActivity2(
                BookMarkContentsActivity instance) {
            BookMarkContentsActivity_MembersInjector.injectMPresenter(instance, bookMarkContentsPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private ContentsStudyTopBaseActivity injectContentsStudyTopBaseActivity2(
                ContentsStudyTopBaseActivity instance) {
            // Both members come from provider fields, unlike BookDetailActivity, which builds its
            // presenter and downloadable presenter through methods. Both fields must be assigned
            // before injection, or get() fails on null.
            ContentsStudyTopBaseActivity_MembersInjector.injectMPresenter(instance, (ContentsStudyTopBasePresenter) provideContentsStudyTopBasePresenterProvider.get());
            ContentsStudyTopBaseActivity_MembersInjector.injectMDownloadablePresenter(instance, (DownloadablePresenter) provideDownloadablePresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ContentsStudyMyWordEditActivity injectContentsStudyMyWordEditActivity2(
                ContentsStudyMyWordEditActivity instance) {
            // The presenter is read through provideContentsStudyMyWordEditPresenterProvider, so
            // the same null-before-initialize rule as the other provider fields applies.
            ContentsStudyMyWordEditActivity_MembersInjector.injectPresenter(instance, (ContentsStudyMyWordEditPresenter) provideContentsStudyMyWordEditPresenterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AiCorrectionCreatedListActivity injectAiCorrectionCreatedListActivity2(
                AiCorrectionCreatedListActivity instance) {
            // All five AI correction activities read the same singleton-level navigator provider.
            // A change to that binding reaches every one of them at once.
            AiCorrectionCreatedListActivity_MembersInjector.injectNavigator(instance, (GenerateQuestionNavigator) singletonCImpl.bindGenerateQuestionNavigatorProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AiCorrectionQuestionFreeInputCreateActivity injectAiCorrectionQuestionFreeInputCreateActivity2(
                AiCorrectionQuestionFreeInputCreateActivity instance) {
            AiCorrectionQuestionFreeInputCreateActivity_MembersInjector.injectNavigator(instance, (GenerateQuestionNavigator) singletonCImpl.bindGenerateQuestionNavigatorProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AiCorrectionQuestionEntryActivity injectAiCorrectionQuestionEntryActivity2(
                AiCorrectionQuestionEntryActivity instance) {
            AiCorrectionQuestionEntryActivity_MembersInjector.injectNavigator(instance, (GenerateQuestionNavigator) singletonCImpl.bindGenerateQuestionNavigatorProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AiCorrectionQuestionSelectActivity injectAiCorrectionQuestionSelectActivity2(
                AiCorrectionQuestionSelectActivity instance) {
            AiCorrectionQuestionSelectActivity_MembersInjector.injectNavigator(instance, (GenerateQuestionNavigator) singletonCImpl.bindGenerateQuestionNavigatorProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private AiCorrectionFreeWritingActivity injectAiCorrectionFreeWritingActivity2(
                AiCorrectionFreeWritingActivity instance) {
            AiCorrectionFreeWritingActivity_MembersInjector.injectNavigator(instance, (GenerateQuestionNavigator) singletonCImpl.bindGenerateQuestionNavigatorProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ContentsQuestionHistoryActivity injectContentsQuestionHistoryActivity2(
                ContentsQuestionHistoryActivity instance) {
            // The presenter comes from a method on this component. No provider field has to be
            // initialized first.
            ContentsQuestionHistoryActivity_MembersInjector.injectPresenter(instance, contentsQuestionHistoryPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private AccountDarkModeEditActivity injectAccountDarkModeEditActivity2(
                AccountDarkModeEditActivity instance) {
            AccountDarkModeEditActivity_MembersInjector.injectPresenter(instance, accountDarkModeEditPresenter());
            return instance;
        }

        @CanIgnoreReturnValue
        private ConfirmTestAmountSelectionActivity injectConfirmTestAmountSelectionActivity2(
                ConfirmTestAmountSelectionActivity instance) {
            // The presenter comes from this component's provider field, which initialize4 assigns.
            // The learning settings use case on the next line comes from the singleton component.
            // Both are cast from get(), so a mismatched binding surfaces as ClassCastException
            // here.
            ConfirmTestAmountSelectionActivity_MembersInjector.injectMPresenter(instance, (ConfirmTestAmountSelectionPresenter) provideConfirmTestAmountSelectionPresenterProvider.get());
            ConfirmTestAmountSelectionActivity_MembersInjector.injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
            return instance;
        }
    }
}
