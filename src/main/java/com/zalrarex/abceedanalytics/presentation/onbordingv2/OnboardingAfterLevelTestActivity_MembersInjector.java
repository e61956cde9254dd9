/*
 * Fills the dependency fields of an OnboardingAfterLevelTestActivity from eleven Dagger providers.
 * create stores one provider per field. injectMembers then calls get() on each provider and hands
 * the result to a static inject method, which assigns one field on the activity. The static inject
 * methods can also be called on their own to set a single field. No field is read here, so the
 * activity must not use these fields until injectMembers has returned.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ProvidesByActivity;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.RecommendPopupPresenter;

public final class OnboardingAfterLevelTestActivity_MembersInjector implements MembersInjector {
    /**
     * The providers are raw types, so get() returns Object and each value is cast to its field
     * type in injectMembers. A provider bound to the wrong type compiles fine but throws
     * ClassCastException when that cast runs.
     */
    private final Provider achievementStoreProvider;
    private final Provider conversationSettingsUseCaseProvider;
    private final Provider dispatcherProvider;
    private final Provider downloadablePresenterProvider;
    private final Provider onboardingProcessUseCaseProvider;
    private final Provider presenterProvider;
    private final Provider recommendPresenterProvider;
    private final Provider storeProvider;
    private final Provider testPresenterProvider;
    private final Provider toeicEikenStoreProvider;
    private final Provider widgetUseCaseProvider;

    /**
     * Entry point for the untyped MembersInjector interface: casts and forwards to the typed
     * overload. Passing any other object throws ClassCastException before any field is set.
     */
    @Override 
    public void injectMembers(final Object obj) {
        injectMembers((OnboardingAfterLevelTestActivity)obj);
    }

    /**
     * The parameter order differs from the field declaration order. Each argument is stored by
     * name, so only the position in create and in this constructor has to match.
     */
    private OnboardingAfterLevelTestActivity_MembersInjector(final Provider presenterProvider, final Provider achievementStoreProvider, final Provider conversationSettingsUseCaseProvider, final Provider onboardingProcessUseCaseProvider, final Provider testPresenterProvider, final Provider storeProvider, final Provider toeicEikenStoreProvider, final Provider dispatcherProvider, final Provider downloadablePresenterProvider, final Provider recommendPresenterProvider, final Provider widgetUseCaseProvider) {
        this.presenterProvider = presenterProvider;
        this.achievementStoreProvider = achievementStoreProvider;
        this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
        this.onboardingProcessUseCaseProvider = onboardingProcessUseCaseProvider;
        this.testPresenterProvider = testPresenterProvider;
        this.storeProvider = storeProvider;
        this.toeicEikenStoreProvider = toeicEikenStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.downloadablePresenterProvider = downloadablePresenterProvider;
        this.recommendPresenterProvider = recommendPresenterProvider;
        this.widgetUseCaseProvider = widgetUseCaseProvider;
    }

    /**
     * Arguments are positional and all have the same raw Provider type. Swapping two of them still
     * compiles. For example, passing the store provider where the presenter provider belongs fails
     * only at the LearningRecordPresenter cast in injectMembers.
     */
    public static MembersInjector create(final Provider presenterProvider, final Provider achievementStoreProvider, final Provider conversationSettingsUseCaseProvider, final Provider onboardingProcessUseCaseProvider, final Provider testPresenterProvider, final Provider storeProvider, final Provider toeicEikenStoreProvider, final Provider dispatcherProvider, final Provider downloadablePresenterProvider, final Provider recommendPresenterProvider, final Provider widgetUseCaseProvider) {
        return new OnboardingAfterLevelTestActivity_MembersInjector(presenterProvider, achievementStoreProvider, conversationSettingsUseCaseProvider, onboardingProcessUseCaseProvider, testPresenterProvider, storeProvider, toeicEikenStoreProvider, dispatcherProvider, downloadablePresenterProvider, recommendPresenterProvider, widgetUseCaseProvider);
    }

    /**
     * Each static inject method is a plain field write with no null check. A null argument leaves
     * the field null.
     */
    public static void injectAchievementStore(final OnboardingAfterLevelTestActivity obj, final AchievementStore achievementStore) {
        obj.achievementStore = achievementStore;
    }

    public static void injectConversationSettingsUseCase(final OnboardingAfterLevelTestActivity obj, final LearningSettingsUseCase conversationSettingsUseCase) {
        obj.conversationSettingsUseCase = conversationSettingsUseCase;
    }

    /**
     * The qualifier annotation marks which FluxDispatcher binding this field expects, so the value
     * passed in should come from the provider bound under that qualifier.
     */
    @ProvidesByActivity
    public static void injectDispatcher(final OnboardingAfterLevelTestActivity obj, final FluxDispatcher dispatcher) {
        obj.dispatcher = dispatcher;
    }

    public static void injectDownloadablePresenter(final OnboardingAfterLevelTestActivity obj, final DownloadablePresenter downloadablePresenter) {
        obj.downloadablePresenter = downloadablePresenter;
    }

    public static void injectOnboardingProcessUseCase(final OnboardingAfterLevelTestActivity obj, final OnboardingProcessUseCase onboardingProcessUseCase) {
        obj.onboardingProcessUseCase = onboardingProcessUseCase;
    }

    public static void injectPresenter(final OnboardingAfterLevelTestActivity obj, final LearningRecordPresenter presenter) {
        obj.presenter = presenter;
    }

    /**
     * Like the dispatcher, this field is tied to a qualified binding, here a
     * RecommendPopupPresenter under its own qualifier rather than an unqualified one.
     */
    @ProvidesByOnboardingConversationAfterLevelTestModule
    public static void injectRecommendPresenter(final OnboardingAfterLevelTestActivity obj, final RecommendPopupPresenter recommendPresenter) {
        obj.recommendPresenter = recommendPresenter;
    }

    public static void injectStore(final OnboardingAfterLevelTestActivity obj, final OnboardingProcessStore store) {
        obj.store = store;
    }

    public static void injectToeicEikenStore(final OnboardingAfterLevelTestActivity obj, final OnboardingToeicEikenProcessStore toeicEikenStore) {
        obj.toeicEikenStore = toeicEikenStore;
    }

    public static void injectTestPresenter(final OnboardingAfterLevelTestActivity obj, final OnboardingAfterLevelTestPresenter testPresenter) {
        obj.testPresenter = testPresenter;
    }

    public static void injectWidgetUseCase(final OnboardingAfterLevelTestActivity obj, final AppWidgetUseCase widgetUseCase) {
        obj.widgetUseCase = widgetUseCase;
    }

    /**
     * Calls get() on each provider exactly once per injection, in the order listed. Whether the
     * activity receives a new object or one shared with other injections depends on how each
     * provider is bound. If a get() throws, the fields assigned before it stay set and the later
     * ones stay unset.
     */
    public void injectMembers(final OnboardingAfterLevelTestActivity instance) {
        injectPresenter(instance, (LearningRecordPresenter)presenterProvider.get());
        injectAchievementStore(instance, (AchievementStore)achievementStoreProvider.get());
        injectConversationSettingsUseCase(instance, (LearningSettingsUseCase)conversationSettingsUseCaseProvider.get());
        injectOnboardingProcessUseCase(instance, (OnboardingProcessUseCase)onboardingProcessUseCaseProvider.get());
        injectTestPresenter(instance, (OnboardingAfterLevelTestPresenter)testPresenterProvider.get());
        injectStore(instance, (OnboardingProcessStore)storeProvider.get());
        injectToeicEikenStore(instance, (OnboardingToeicEikenProcessStore)toeicEikenStoreProvider.get());
        injectDispatcher(instance, (FluxDispatcher)dispatcherProvider.get());
        injectDownloadablePresenter(instance, (DownloadablePresenter)downloadablePresenterProvider.get());
        injectRecommendPresenter(instance, (RecommendPopupPresenter)recommendPresenterProvider.get());
        injectWidgetUseCase(instance, (AppWidgetUseCase)widgetUseCaseProvider.get());
    }
}
