/*
 * Sets the two dependency fields of an OnboardingLearningRecordGoalSettingFragment, a
 * LearningRecordPresenter and an AchievementStore. Both come from providers stored by create.
 * injectMembers casts each provider's value and assigns it through a static inject method, which
 * can also be called on its own.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.presentation.achievement.learningRecord.LearningRecordPresenter;

public final class OnboardingLearningRecordGoalSettingFragment_MembersInjector implements MembersInjector {
    private final Provider presenterProvider;
    private final Provider storeProvider;

    @Override 
    public void injectMembers(final Object obj) {
        injectMembers((OnboardingLearningRecordGoalSettingFragment)obj);
    }

    private OnboardingLearningRecordGoalSettingFragment_MembersInjector(final Provider presenterProvider, final Provider storeProvider) {
        this.presenterProvider = presenterProvider;
        this.storeProvider = storeProvider;
    }

    public static MembersInjector create(final Provider presenterProvider, final Provider storeProvider) {
        return new OnboardingLearningRecordGoalSettingFragment_MembersInjector(presenterProvider, storeProvider);
    }

    public static void injectPresenter(final OnboardingLearningRecordGoalSettingFragment obj, final LearningRecordPresenter presenter) {
        obj.presenter = presenter;
    }

    public static void injectStore(final OnboardingLearningRecordGoalSettingFragment obj, final AchievementStore store) {
        obj.store = store;
    }

    /**
     * Assigns the presenter first, then the store, calling each provider once per injection. If
     * the store provider throws, the presenter field is already set.
     */
    public void injectMembers(final OnboardingLearningRecordGoalSettingFragment instance) {
        injectPresenter(instance, (LearningRecordPresenter)presenterProvider.get());
        injectStore(instance, (AchievementStore)storeProvider.get());
    }
}
