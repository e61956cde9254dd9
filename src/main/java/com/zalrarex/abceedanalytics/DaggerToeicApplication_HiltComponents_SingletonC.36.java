package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.AccountInfoUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordUseCase;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragment;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.info.AccountInfoPresenter;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragment;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountInfoListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragment;
import com.zalrarex.abceedanalytics.presentation.account.list.AccountStorageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment;
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragment;
import com.zalrarex.abceedanalytics.presentation.account.reset.AccountResetPasswordFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.calendar.AchievementCalendarFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragment;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.AudioPlayerFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordFilterFragment;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordFilterFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragment;
import com.zalrarex.abceedanalytics.presentation.book.album.AlbumPartFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragment;
import com.zalrarex.abceedanalytics.presentation.book.bookMockExam.BookMockExamSelectionTabFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragment;
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailChildFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragment;
import com.zalrarex.abceedanalytics.presentation.book.search.result.BookSearchResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragment;
import com.zalrarex.abceedanalytics.presentation.book.search.trend.BookSearchTrendFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragment;
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.CategoryMoreBooksFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragment;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterRoomFragment;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbySearchResultFilterRoomFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragment;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.CategoryExplanationSheetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBasePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction.AudioRecognitionCorrectionResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v1.AudioRecognitionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2Fragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2Fragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.AiExplanationBugReportDialogFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.BrushUpPopupFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.dict.detail.BookDictionaryBrowsingFragment;
import com.zalrarex.abceedanalytics.presentation.dict.detail.BookDictionaryBrowsingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragment;
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragment;
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import u7.s;
import Na.b_2;

/**
 * This class is the singleton-level component. The nested classes read bindings from it and from
 * each other through the stored component references.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  // Fragment-scoped component: injects fragments with their presenters, stores and use cases.
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * This is the root component reference. Bindings held there, such as the JSON, Moshi and
     * learning-settings providers, are reached through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the enclosing activity component reference. Here it supplies only the achievement
     * store.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * These provider fields are package-private and not final, so each must be assigned before any
     * inject method below runs. Calling get() on a field that is still null throws
     * NullPointerException when the fragment is injected.
     */
    f_2 provideAccountInfoPresenterProvider;

    /**
     * All four fragments that take a FluxDispatcher read it from this one field: account info,
     * account storage, achievement calendar and the bug-report dialog. Changing the binding behind
     * it changes what each of them receives.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideAccountInfoStoreProvider;

    f_2 provideAccountInfoUseCaseProvider;

    f_2 provideLearningRecordStoreProvider;

    f_2 provideHistoryRecordStoreProvider;

    f_2 provideCalendarUseCaseProvider;

    f_2 provideLearningRecordUseCaseProvider;

    f_2 provideHistoryRecordUseCaseProvider;

    f_2 provideAfterStudyReviewStoreProvider;

    f_2 provideAfterStudyReviewBasePresenterProvider;

    f_2 provideAfterStudyReviewBaseRepeatingPresenterProvider;

    f_2 provideAiExplanationBugReportStoreProvider;

    /**
     * Each inject method returns the very instance it was given, with its members set, so callers
     * may drop the result.
     */
    @CanIgnoreReturnValue
    private AccountInfoFragment injectAccountInfoFragment2(AccountInfoFragment instance) {
      AccountInfoFragment_MembersInjector.injectMPresenter(instance, (AccountInfoPresenter) provideAccountInfoPresenterProvider.get());
      AccountInfoFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      AccountInfoFragment_MembersInjector.injectStore(instance, (AccountInfoStore) provideAccountInfoStoreProvider.get());
      AccountInfoFragment_MembersInjector.injectUseCase(instance, (AccountInfoUseCase) provideAccountInfoUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountInfoListFragment injectAccountInfoListFragment2(
        AccountInfoListFragment instance) {
      // A presenter passed through a method call is produced by that method at injection time. It
      // is not read from a provider field of this class.
      AccountInfoListFragment_MembersInjector.injectMPresenter(instance, accountInfoListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountLoginFragment injectAccountLoginFragment2(AccountLoginFragment instance) {
      AccountLoginFragment_MembersInjector.injectPresenter(instance, accountLoginPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountResetPasswordFragment injectAccountResetPasswordFragment2(
        AccountResetPasswordFragment instance) {
      AccountResetPasswordFragment_MembersInjector.injectPresenter(instance, accountResetPasswordPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountStorageFragment injectAccountStorageFragment2(AccountStorageFragment instance) {
      AccountStorageFragment_MembersInjector.injectPresenter(instance, accountStoragePresenter());
      AccountStorageFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AchievementCalendarFragment injectAchievementCalendarFragment2(
        AchievementCalendarFragment instance) {
      // This fragment takes seven members in total: three stores, three use cases and the
      // dispatcher. A null field for any of them stops the whole injection.
      AchievementCalendarFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      // The achievement store is resolved through the activity component, while the
      // learning-record and history stores come from fields of this fragment component. Moving a
      // binding to another component changes which one owns its instance.
      AchievementCalendarFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      AchievementCalendarFragment_MembersInjector.injectLearningRecordStore(instance, (LearningRecordStore) provideLearningRecordStoreProvider.get());
      AchievementCalendarFragment_MembersInjector.injectHistoryRecordStore(instance, (HistoryRecordStore) provideHistoryRecordStoreProvider.get());
      // The AchievementUseCase slot is filled from provideCalendarUseCaseProvider, not from a
      // provider named after achievements. Keep the two in step if either is renamed or retyped.
      AchievementCalendarFragment_MembersInjector.injectUseCase(instance, (AchievementUseCase) provideCalendarUseCaseProvider.get());
      AchievementCalendarFragment_MembersInjector.injectLearningRecordUseCase(instance, (LearningRecordUseCase) provideLearningRecordUseCaseProvider.get());
      AchievementCalendarFragment_MembersInjector.injectHistoryRecordUseCase(instance, (HistoryRecordUseCase) provideHistoryRecordUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddMyWordSheetFragment injectAddMyWordSheetFragment2(AddMyWordSheetFragment instance) {
      AddMyWordSheetFragment_MembersInjector.injectPresenter(instance, addMyWordSheetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AfterStudyReviewBaseFragment injectAfterStudyReviewBaseFragment2(
        AfterStudyReviewBaseFragment instance) {
      // The store and the presenter come from separate provider fields, so each can be rebound
      // without touching the other.
      AfterStudyReviewBaseFragment_MembersInjector.injectStore(instance, (AfterStudyReviewStore) provideAfterStudyReviewStoreProvider.get());
      AfterStudyReviewBaseFragment_MembersInjector.injectPresenter(instance, (AfterStudyReviewBasePresenter) provideAfterStudyReviewBasePresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AfterStudyReviewRepeatingFragment injectAfterStudyReviewRepeatingFragment2(
        AfterStudyReviewRepeatingFragment instance) {
      // The presenter comes from the field named for a base repeating presenter and is cast to
      // AfterStudyReviewRepeatingPresenter. The field's binding has to produce that type.
      AfterStudyReviewRepeatingFragment_MembersInjector.injectPresenter(instance, (AfterStudyReviewRepeatingPresenter) provideAfterStudyReviewBaseRepeatingPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AiExplanationBugReportDialogFragment injectAiExplanationBugReportDialogFragment2(
        AiExplanationBugReportDialogFragment instance) {
      AiExplanationBugReportDialogFragment_MembersInjector.injectStore(instance, (AiExplanationBugReportStore) provideAiExplanationBugReportStoreProvider.get());
      // The use case is built by a method, while the store and dispatcher are read from provider
      // fields of this component.
      AiExplanationBugReportDialogFragment_MembersInjector.injectUseCase(instance, aiExplanationBugReportUseCase());
      AiExplanationBugReportDialogFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlbumPartFragment injectAlbumPartFragment2(AlbumPartFragment instance) {
      AlbumPartFragment_MembersInjector.injectMPresenter(instance, albumPartFragmentPresenter());
      // This fragment gets two presenters: the main one, and a separate downloadable one from
      // namedDownloadablePresenter().
      AlbumPartFragment_MembersInjector.injectMDownloadablePresenter(instance, namedDownloadablePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AmountSelectionFragment injectAmountSelectionFragment2(
        AmountSelectionFragment instance) {
      AmountSelectionFragment_MembersInjector.injectPresenter(instance, amountSelectionPresenter());
      // Learning settings come from the root component, while the presenter is built in this
      // component, so the two members have different owners.
      AmountSelectionFragment_MembersInjector.injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AppealVideoDialogFragment injectAppealVideoDialogFragment2(
        AppealVideoDialogFragment instance) {
      AppealVideoDialogFragment_MembersInjector.injectPresenter(instance, appealVideoPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioPlayerFragment injectAudioPlayerFragment2(AudioPlayerFragment instance) {
      AudioPlayerFragment_MembersInjector.injectMPresenter(instance, audioPlayerFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioRecognition2Fragment injectAudioRecognition2Fragment2(
        AudioRecognition2Fragment instance) {
      AudioRecognition2Fragment_MembersInjector.injectPresenter(instance, audioRecognition2FragmentPresenter());
      // Both audio recognition fragments get their coordinator factory from
      // audioTranscriptionRecordingCoordinatorFactory(). A change there reaches the v1 and v2
      // screens alike.
      AudioRecognition2Fragment_MembersInjector.injectTranscriptionCoordinatorFactory(instance, audioTranscriptionRecordingCoordinatorFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioRecognitionCorrectionResultFragment injectAudioRecognitionCorrectionResultFragment2(
        AudioRecognitionCorrectionResultFragment instance) {
      // Grading diagnostics and the presenter are the two members set on this fragment. Each comes
      // from its own method.
      AudioRecognitionCorrectionResultFragment_MembersInjector.injectGradingResultApplyDiagnostics(instance, gradingResultApplyDiagnostics());
      AudioRecognitionCorrectionResultFragment_MembersInjector.injectPresenter(instance, audioRecognitionCorrectionResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private AudioRecognitionFragment injectAudioRecognitionFragment2(
        AudioRecognitionFragment instance) {
      // The value from get() is cast to the type the injector expects. If the binding yields
      // another type, the cast fails with ClassCastException when the fragment is injected, not
      // when this class is compiled. The same holds for every cast in the methods here.
      AudioRecognitionFragment_MembersInjector.injectJson(instance, (b_2) singletonCImpl.provideJsonProvider.get());
      AudioRecognitionFragment_MembersInjector.injectPresenter(instance, audioRecognitionFragmentPresenter());
      AudioRecognitionFragment_MembersInjector.injectTranscriptionCoordinatorFactory(instance, audioTranscriptionRecordingCoordinatorFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private BatchAddToMyWordFilterFragment injectBatchAddToMyWordFilterFragment2(
        BatchAddToMyWordFilterFragment instance) {
      BatchAddToMyWordFilterFragment_MembersInjector.injectPresenter(instance, filterPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookDetailChildFragment injectBookDetailChildFragment2(BookDetailChildFragment instance) {
      BookDetailChildFragment_MembersInjector.injectPresenter(instance, bookDetailChildFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookDictionaryBrowsingFragment injectBookDictionaryBrowsingFragment2(
        BookDictionaryBrowsingFragment instance) {
      // The only member set here is the Moshi-typed value from the root component. This fragment
      // receives no presenter.
      BookDictionaryBrowsingFragment_MembersInjector.injectMoshi(instance, (s) singletonCImpl.provideMoshiProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookMarkListFragment injectBookMarkListFragment2(BookMarkListFragment instance) {
      BookMarkListFragment_MembersInjector.injectMPresenter(instance, bookMarkListPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookMockExamSelectionTabFragment injectBookMockExamSelectionTabFragment2(
        BookMockExamSelectionTabFragment instance) {
      BookMockExamSelectionTabFragment_MembersInjector.injectPresenter(instance, bookMockExamSelectionTabPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookSearchResultFragment injectBookSearchResultFragment2(
        BookSearchResultFragment instance) {
      BookSearchResultFragment_MembersInjector.injectMPresenter(instance, bookSearchResultPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookSearchTrendFragment injectBookSearchTrendFragment2(BookSearchTrendFragment instance) {
      BookSearchTrendFragment_MembersInjector.injectMPresenter(instance, bookSearchTrendPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookShelfV3Fragment injectBookShelfV3Fragment2(BookShelfV3Fragment instance) {
      BookShelfV3Fragment_MembersInjector.injectMPresenter(instance, bookShelfV3Presenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrushUpPopupFragment injectBrushUpPopupFragment2(BrushUpPopupFragment instance) {
      BrushUpPopupFragment_MembersInjector.injectPresenter(instance, brushUpPopupPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryExplanationSheetFragment injectCategoryExplanationSheetFragment2(
        CategoryExplanationSheetFragment instance) {
      CategoryExplanationSheetFragment_MembersInjector.injectPresenter(instance, categoryExplanationSheetPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private CategoryMoreBooksFragment injectCategoryMoreBooksFragment2(
        CategoryMoreBooksFragment instance) {
      CategoryMoreBooksFragment_MembersInjector.injectMPresenter(instance, categoryMoreBooksPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatDestinationFragment injectChatDestinationFragment2(ChatDestinationFragment instance) {
      ChatDestinationFragment_MembersInjector.injectMPresenter(instance, chatDestinationFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectPresenter(instance, chatFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatRobbyFragment injectChatRobbyFragment2(ChatRobbyFragment instance) {
      ChatRobbyFragment_MembersInjector.injectPresenter(instance, chatRobbyPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatRobbySearchResultFilterRoomFragment injectChatRobbySearchResultFilterRoomFragment2(
        ChatRobbySearchResultFilterRoomFragment instance) {
      // This fragment takes its presenter from chatRobbyPresenter(), the same method used for
      // ChatRobbyFragment. Both injectors must therefore accept whatever type that method returns.
      ChatRobbySearchResultFilterRoomFragment_MembersInjector.injectPresenter(instance, chatRobbyPresenter());
      return instance;
    }
  }
}
