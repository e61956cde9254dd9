/*
 * Supplies the CompositeDisposable binding from GoalSettingFragmentModule: get() delegates to the
 * static provideDisposable, which asks the module for the object and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.account.goal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GoalSettingFragmentModule_ProvideDisposableFactory implements Factory {
    private final GoalSettingFragmentModule module;

    @Override
    public CompositeDisposable get() {
        return provideDisposable(module);
    }

    private GoalSettingFragmentModule_ProvideDisposableFactory(GoalSettingFragmentModule module) {
        this.module = module;
    }

    public static GoalSettingFragmentModule_ProvideDisposableFactory create(GoalSettingFragmentModule module) {
        return new GoalSettingFragmentModule_ProvideDisposableFactory(module);
    }

    public static CompositeDisposable provideDisposable(GoalSettingFragmentModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out null.
        return (CompositeDisposable) Preconditions.checkNotNullFromProvides(instance.provideDisposable());
    }
}
