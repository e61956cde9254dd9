package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.e_2;

import f8.a_2;

/**
 * Nothing is cached here: each get() calls module.provideDisposable() again, so whether callers
 * share one instance is decided by the module.
 */
public final class GoalSettingFragmentModule_ProvideDisposableFactory implements b_2 {
    private final GoalSettingFragmentModule module;

    @Override
    public a_2 get() {
        return provideDisposable(module);
    }

    private GoalSettingFragmentModule_ProvideDisposableFactory(GoalSettingFragmentModule module) {
        this.module = module;
    }

    public static GoalSettingFragmentModule_ProvideDisposableFactory create(GoalSettingFragmentModule module) {
        return new GoalSettingFragmentModule_ProvideDisposableFactory(module);
    }

    public static a_2 provideDisposable(GoalSettingFragmentModule instance) {
        return (a_2) e_2.d(instance.provideDisposable());
    }
}
