package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;

/**
 * Each get() calls module.provideGoalSettingStore() again. Whether the use case and the presenter
 * see one shared store is therefore decided by the module, not here.
 */
public final class GoalSettingFragmentModule_ProvideGoalSettingStoreFactory implements b_2 {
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
        return (GoalSettingStore) e_2.d(instance.provideGoalSettingStore());
    }
}
