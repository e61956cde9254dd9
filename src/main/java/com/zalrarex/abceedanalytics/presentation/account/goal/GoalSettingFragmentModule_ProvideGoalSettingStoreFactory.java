/*
 * Supplies the GoalSettingStore binding by calling the module's provideGoalSettingStore on every
 * get(); since the factory keeps only the module reference, it does not itself hold one store
 * across calls.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;

public final class GoalSettingFragmentModule_ProvideGoalSettingStoreFactory implements Factory {
    private final GoalSettingFragmentModule module;

    @Override
    public GoalSettingStore get() {
        return provideGoalSettingStore(module);
    }

    private GoalSettingFragmentModule_ProvideGoalSettingStoreFactory(GoalSettingFragmentModule module) {
        this.module = module;
    }

    public static GoalSettingFragmentModule_ProvideGoalSettingStoreFactory create(
            GoalSettingFragmentModule module) {
        return new GoalSettingFragmentModule_ProvideGoalSettingStoreFactory(module);
    }

    public static GoalSettingStore provideGoalSettingStore(GoalSettingFragmentModule instance) {
        // Null from the module is turned into a NullPointerException here, so consumers may assume
        // a non-null store.
        return (GoalSettingStore) Preconditions.checkNotNullFromProvides(instance.provideGoalSettingStore());
    }
}
