/*
 * Injects a TrialTaskPresenter into TrialTaskFragment.presenter. injectMembers() takes one value
 * from the provider per call and passes it to the static injectPresenter. That method writes the
 * field directly, so the field must stay non-private.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class TrialTaskFragment_MembersInjector implements MembersInjector<TrialTaskFragment> {
    private final Provider<TrialTaskPresenter> presenterProvider;

    private TrialTaskFragment_MembersInjector(Provider<TrialTaskPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TrialTaskFragment instance) {
        // A second call pulls again from the provider and can overwrite the presenter already set.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<TrialTaskFragment> create(
            Provider<TrialTaskPresenter> presenterProvider) {
        return new TrialTaskFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(TrialTaskFragment instance, TrialTaskPresenter presenter) {
        instance.presenter = presenter;
    }
}
