/*
 * Supplies the FluxDispatcher binding from GoalSettingFragmentModule; the factory holds only the
 * module, and every get() call invokes the module's provideFluxDispatcher again rather than
 * keeping a result.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class GoalSettingFragmentModule_ProvideFluxDispatcherFactory implements Factory {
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
        // A null from the module makes checkNotNullFromProvides throw a NullPointerException
        // instead of passing null on to dependents.
        return (FluxDispatcher) Preconditions.checkNotNullFromProvides(instance.provideFluxDispatcher());
    }
}
