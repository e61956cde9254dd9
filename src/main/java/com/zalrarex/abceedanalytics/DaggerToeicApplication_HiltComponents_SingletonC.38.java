package com.zalrarex.abceedanalytics;
import S7.f_2;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseRecommendStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.AppAwayResultStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.PinSoundEffectPlayer;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountFragment;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountPresenter;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragment;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.expiredPlan.ExpiredPlansFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragment;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.account.learningSettings.LearningSettingsFragment;
import com.zalrarex.abceedanalytics.presentation.account.learningSettings.LearningSettingsFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.FreezeItemGetFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.FreezeItemGetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordAddWidgetFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordAddWidgetFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordGoalSettingFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordGoalSettingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordWeekUpdateFragment;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordWeekUpdateFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.DoubleThumbSliderFragment;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.DoubleThumbSliderFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionFragment;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.LabelSelectionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayGate;
import com.zalrarex.abceedanalytics.presentation.contents.common.AppAwayProcessDelegate;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragment;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.KaraokeFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2.KaraokeFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragment;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragment;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragment;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.englishSkills.EnglishSkillsDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragment;
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment;
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCompletedCourseFragment;
import com.zalrarex.abceedanalytics.presentation.livelecture.courseList.LiveLectureCompletedCourseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragment;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragment;
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsPageFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariFragment;
import com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari.KamiwariFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragment;
import com.zalrarex.abceedanalytics.presentation.studyrecord.LearningRecordByBookFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailFragment;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailFragment_MembersInjector;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailPresenter;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaEpisodeListFragment;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaEpisodeListFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import oa.O;

public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Per-fragment component that fills the injectable fields of each fragment type. Dependencies
   * come from three places: the singletonCImpl parent, the activityCImpl parent, and provider
   * fields held here. Changing which of these supplies a dependency changes whose lifetime that
   * object follows.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Returning the same instance lets a caller chain the call, and the annotation marks that
     * ignoring the result is expected. Every inject method here follows this pattern.
     */
    @CanIgnoreReturnValue
    private DoubleThumbSliderFragment injectDoubleThumbSliderFragment2(
        DoubleThumbSliderFragment instance) {
      // Only the learning settings use case is set, and it comes from the singleton component, so
      // the slider holds nothing scoped to the activity or fragment.
      DoubleThumbSliderFragment_MembersInjector.injectLearningSettingsUseCase(instance,
          (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      return instance;
    }

    /**
     * These provider fields are not final and are read with get() inside the inject methods, so
     * each must be assigned before any inject method that uses it runs. An unset field fails with
     * a NullPointerException at injection time.
     */
    f_2 provideConversationTrainingMeasuringPresenterProvider;

    f_2 provideDeleteAccountPresenterProvider;

    f_2 provideDramaDetailPresenterProvider;

    f_2 provideEnglishSkillsStoreProvider;

    f_2 provideExpiredPlansFragmentDiBundleProvider;

    /**
     * Both LearningRecordByBookFragment and LiveLectureCompletedCourseFragment take their
     * dispatcher from this one field. Whether they receive the same dispatcher object depends on
     * how this provider is built, not on the inject methods.
     */
    f_2 provideFluxDispatcherProvider2;

    f_2 provideFreeWritingTaskRecordsStoreProvider;

    f_2 provideLearningRecordStoreProvider;

    f_2 provideLearningRecordUseCaseProvider;

    f_2 provideLiveLectureCourseListStoreProvider;

    f_2 provideLiveLectureCourseListUseCaseProvider;

    f_2 provideMovieSimplePhraseRecommendStoreProvider;

    /**
     * Parent component, read for dependencies that outlive a single fragment, such as the learning
     * settings use case, the widget use case and the app-away objects.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component; the achievement presenter, the achievement store and the disposables come
     * from here rather than from this component.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Held so the karaoke presenter can be built from this module instance on each KaraokeFragment
     * injection.
     */
    private final AudioRecognition2FragmentModule audioRecognition2FragmentModule;

    @CanIgnoreReturnValue
    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      // The cast must match what the provider yields. A mismatch compiles but throws
      // ClassCastException when this fragment is injected.
      DeleteAccountFragment_MembersInjector.injectPresenter(instance, (DeleteAccountPresenter) provideDeleteAccountPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpiredPlansFragment injectExpiredPlansFragment2(ExpiredPlansFragment instance) {
      ExpiredPlansFragment_MembersInjector.injectDi(instance, (ExpiredPlansFragmentModule.ExpiredPlansFragmentDiBundle) provideExpiredPlansFragmentDiBundleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GoalSettingFragment injectGoalSettingFragment2(GoalSettingFragment instance) {
      // The presenter is produced by a method of this component on each injection. The same
      // pattern is used for the label-selection, kamiwari, dict, news, free-writing, library and
      // home presenters.
      GoalSettingFragment_MembersInjector.injectMPresenter(instance, goalSettingPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnglishSkillsDetailFragment injectEnglishSkillsDetailFragment2(
        EnglishSkillsDetailFragment instance) {
      // The presenter is read from a provider whose name differs from the fragment's type. Only
      // the cast ties the object to EnglishSkillsDetailPresenter, so a change to what that
      // provider returns shows up here at run time.
      EnglishSkillsDetailFragment_MembersInjector.injectPresenter(instance, (EnglishSkillsDetailPresenter) provideConversationTrainingMeasuringPresenterProvider.get());
      EnglishSkillsDetailFragment_MembersInjector.injectStore(instance, (EnglishSkillsStore) provideEnglishSkillsStoreProvider.get());
      EnglishSkillsDetailFragment_MembersInjector.injectSettingUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningSettingsFragment injectLearningSettingsFragment2(
        LearningSettingsFragment instance) {
      LearningSettingsFragment_MembersInjector.injectLearningUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningRecordWeekUpdateFragment injectLearningRecordWeekUpdateFragment2(
        LearningRecordWeekUpdateFragment instance) {
      // Presenter and store are both read through activityCImpl, so their lifetime is governed by
      // the activity component and not by this fragment component. The goal-setting, add-widget,
      // freeze-item and home fragments read the same two activity providers.
      LearningRecordWeekUpdateFragment_MembersInjector.injectPresenter(instance, (LearningRecordPresenter) activityCImpl.provideAchievementPresenterProvider.get());
      LearningRecordWeekUpdateFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      LearningRecordWeekUpdateFragment_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      LearningRecordWeekUpdateFragment_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) singletonCImpl.provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningRecordGoalSettingFragment injectLearningRecordGoalSettingFragment2(
        LearningRecordGoalSettingFragment instance) {
      LearningRecordGoalSettingFragment_MembersInjector.injectPresenter(instance, (LearningRecordPresenter) activityCImpl.provideAchievementPresenterProvider.get());
      LearningRecordGoalSettingFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningRecordAddWidgetFragment injectLearningRecordAddWidgetFragment2(
        LearningRecordAddWidgetFragment instance) {
      LearningRecordAddWidgetFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      LearningRecordAddWidgetFragment_MembersInjector.injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      LearningRecordAddWidgetFragment_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) singletonCImpl.provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreezeItemGetFragment injectFreezeItemGetFragment2(FreezeItemGetFragment instance) {
      FreezeItemGetFragment_MembersInjector.injectStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      FreezeItemGetFragment_MembersInjector.injectLearningSettingsUseCase(instance, (LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());
      FreezeItemGetFragment_MembersInjector.injectWidgetUseCase(instance, (AppWidgetUseCase) singletonCImpl.provideAppWidgetUseCaseProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LabelSelectionFragment injectLabelSelectionFragment2(LabelSelectionFragment instance) {
      LabelSelectionFragment_MembersInjector.injectPresenter(instance, labelSelectionPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private KamiwariFragment injectKamiwariFragment2(KamiwariFragment instance) {
      KamiwariFragment_MembersInjector.injectMPresenter(instance, kamiwariPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreeWritingCorrectionResultFragment injectFreeWritingCorrectionResultFragment2(
        FreeWritingCorrectionResultFragment instance) {
      // The same presenter method is used for FreeWritingCorrectionFragment. Whether the two
      // fragments share one presenter object depends on that method, not on this call.
      FreeWritingCorrectionResultFragment_MembersInjector.injectPresenter(instance, freeWritingCorrectionFragmentPresenter());
      // The record store comes from a provider field of this component, not from a parent
      // component.
      FreeWritingCorrectionResultFragment_MembersInjector.injectFwTaskRecordStore(instance, (FreeWritingTaskRecordsStore) provideFreeWritingTaskRecordsStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DramaEpisodeListFragment injectDramaEpisodeListFragment2(
        DramaEpisodeListFragment instance) {
      DramaEpisodeListFragment_MembersInjector.injectActionLogUseCase(instance, (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());
      // The scope object is taken from the singleton component, so it is tied to the application
      // rather than to this fragment.
      DramaEpisodeListFragment_MembersInjector.injectAppScope(instance, (O) singletonCImpl.provideAppScopeProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreeWritingExplanationFragment injectFreeWritingExplanationFragment2(
        FreeWritingExplanationFragment instance) {
      FreeWritingExplanationFragment_MembersInjector.injectPresenter(instance, freeWritingExplanationFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreeWritingCorrectionFragment injectFreeWritingCorrectionFragment2(
        FreeWritingCorrectionFragment instance) {
      FreeWritingCorrectionFragment_MembersInjector.injectPresenter(instance, freeWritingCorrectionFragmentPresenter());
      // The away store, away delegate and away gate are all read from singletonCImpl, so every
      // injected FreeWritingCorrectionFragment is wired to the singleton component's providers for
      // these three.
      FreeWritingCorrectionFragment_MembersInjector.injectAwayStore(instance, (AppAwayResultStore) singletonCImpl.appAwayResultStoreProvider.get());
      FreeWritingCorrectionFragment_MembersInjector.injectAppAwayDelegate(instance, (AppAwayProcessDelegate) singletonCImpl.appAwayProcessDelegateProvider.get());
      FreeWritingCorrectionFragment_MembersInjector.injectAppAwayGate(instance, (AppAwayGate) singletonCImpl.appAwayGateProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DramaDetailFragment injectDramaDetailFragment2(DramaDetailFragment instance) {
      DramaDetailFragment_MembersInjector.injectPresenter(instance, (DramaDetailPresenter) provideDramaDetailPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DictDetailBaseFragment injectDictDetailBaseFragment2(DictDetailBaseFragment instance) {
      DictDetailBaseFragment_MembersInjector.injectPresenter(instance, dictDetailBasePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private DictTopFragment injectDictTopFragment2(DictTopFragment instance) {
      DictTopFragment_MembersInjector.injectMPresenter(instance, dictTopPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeNewsPageFragment injectHomeNewsPageFragment2(HomeNewsPageFragment instance) {
      HomeNewsPageFragment_MembersInjector.injectMPresenter(instance, homeNewsPageFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeNewsBaseFragment injectHomeNewsBaseFragment2(HomeNewsBaseFragment instance) {
      HomeNewsBaseFragment_MembersInjector.injectPresenter(instance, homeNewsBaseFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreeWritingFragment injectFreeWritingFragment2(FreeWritingFragment instance) {
      FreeWritingFragment_MembersInjector.injectPresenter(instance, freeWritingFragmentPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LearningRecordByBookFragment injectLearningRecordByBookFragment2(
        LearningRecordByBookFragment instance) {
      LearningRecordByBookFragment_MembersInjector.injectStore(instance, (LearningRecordStore) provideLearningRecordStoreProvider.get());
      LearningRecordByBookFragment_MembersInjector.injectUseCase(instance, (LearningRecordUseCase) provideLearningRecordUseCaseProvider.get());
      LearningRecordByBookFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private KaraokeFragment injectKaraokeFragment2(KaraokeFragment instance) {
      // There is no cached provider here: the static factory is called with the held module on
      // every injection. Any reuse of a presenter object has to come from the module itself.
      KaraokeFragment_MembersInjector.injectPresenter(instance, AudioRecognition2FragmentModule_ProvideKaraokePresenterFactory.provideKaraokePresenter(audioRecognition2FragmentModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
      LibraryFragment_MembersInjector.injectPresenter(instance, libraryPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveLectureCompletedCourseFragment injectLiveLectureCompletedCourseFragment2(
        LiveLectureCompletedCourseFragment instance) {
      LiveLectureCompletedCourseFragment_MembersInjector.injectStore(instance, (LiveLectureCourseListStore) provideLiveLectureCourseListStoreProvider.get());
      LiveLectureCompletedCourseFragment_MembersInjector.injectUseCase(instance, (LiveLectureCourseListUseCase) provideLiveLectureCourseListUseCaseProvider.get());
      LiveLectureCompletedCourseFragment_MembersInjector.injectDispatcher(instance, (FluxDispatcher) provideFluxDispatcherProvider2.get());
      // The disposables come from the activity component. Disposing them there affects this
      // fragment as well, so the fragment should not treat them as its own.
      LiveLectureCompletedCourseFragment_MembersInjector.injectDisposables(instance, (f8.a_2) activityCImpl.provideDisposableProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The presenter comes from a local method. The phrase navigator and sound player come from
      // the singleton component, the achievement store from the activity component, and the
      // recommend store from this component. This gives the home screen four different lifetimes
      // to track.
      HomeFragment_MembersInjector.injectPresenter(instance, homeFragmentPresenter());
      HomeFragment_MembersInjector.injectRecommendPhraseStore(instance, (MovieSimplePhraseRecommendStore) provideMovieSimplePhraseRecommendStoreProvider.get());
      HomeFragment_MembersInjector.injectAchievementStore(instance, (AchievementStore) activityCImpl.provideAchievementStoreProvider.get());
      // Both of these are singleton-component providers. The player is read through a provider
      // whose name suggests a binding rather than a provide method.
      HomeFragment_MembersInjector.injectPhraseLearningPinNavigator(instance, (HomePhraseLearningPinNavigator) singletonCImpl.provideHomePhraseLearningPinNavigatorProvider.get());
      HomeFragment_MembersInjector.injectPinSoundEffectPlayer(instance, (PinSoundEffectPlayer) singletonCImpl.bindPinSoundEffectPlayerProvider.get());
      return instance;
    }
  }
}
