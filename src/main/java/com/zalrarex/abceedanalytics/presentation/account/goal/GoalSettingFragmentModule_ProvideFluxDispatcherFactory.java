package com.zalrarex.abceedanalytics.presentation.account.goal;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Holds only the module. get() delegates to the static provideFluxDispatcher, which callers can
 * also use directly without a factory instance.
 */
public final class GoalSettingFragmentModule_ProvideFluxDispatcherFactory implements b_2 {
    private final GoalSettingFragmentModule module;

    @Override
    public FluxDispatcher get() {
        return provideFluxDispatcher(module);
    }

    private GoalSettingFragmentModule_ProvideFluxDispatcherFactory(GoalSettingFragmentModule module) {
        this.module = module;
    }

    public static GoalSettingFragmentModule_ProvideFluxDispatcherFactory create(
            GoalSettingFragmentModule module) {
        return new GoalSettingFragmentModule_ProvideFluxDispatcherFactory(module);
    }

    public static FluxDispatcher provideFluxDispatcher(GoalSettingFragmentModule instance) {
        return (FluxDispatcher) e_2.d(instance.provideFluxDispatcher());
    }
}
