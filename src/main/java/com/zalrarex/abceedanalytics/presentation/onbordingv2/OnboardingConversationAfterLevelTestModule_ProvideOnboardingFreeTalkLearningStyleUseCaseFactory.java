/*
 * Supplies an OnboardingFreeTalkLearningStyleUseCase by calling the module's
 * provideOnboardingFreeTalkLearningStyleUseCase. It passes a FluxDispatcher, a
 * StandaloneFreeTalkDataStore and an OnboardingProcessStore, each resolved from a provider on
 * every get() call. A null return from the module method is rejected with NullPointerException.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;

public final class OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory implements Factory {
    private final Provider dispatcherProvider;
    private final OnboardingConversationAfterLevelTestModule module;
    private final Provider onboardingProcessStoreProvider;
    private final Provider standaloneFreeTalkDataStoreProvider;

    /**
     * Pulls the dispatcher, data store and process store in that order, casts each one, and
     * delegates to the static provide method with the stored module.
     */
    @Override 
    public OnboardingFreeTalkLearningStyleUseCase get() {
        return provideOnboardingFreeTalkLearningStyleUseCase(module, (FluxDispatcher)dispatcherProvider.get(), (StandaloneFreeTalkDataStore)standaloneFreeTalkDataStoreProvider.get(), (OnboardingProcessStore)onboardingProcessStoreProvider.get());
    }

    private OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory(final OnboardingConversationAfterLevelTestModule module, final Provider dispatcherProvider, final Provider standaloneFreeTalkDataStoreProvider, final Provider onboardingProcessStoreProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.standaloneFreeTalkDataStoreProvider = standaloneFreeTalkDataStoreProvider;
        this.onboardingProcessStoreProvider = onboardingProcessStoreProvider;
    }

    public static OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory create(final OnboardingConversationAfterLevelTestModule module, final Provider dispatcherProvider, final Provider standaloneFreeTalkDataStoreProvider, final Provider onboardingProcessStoreProvider) {
        return new OnboardingConversationAfterLevelTestModule_ProvideOnboardingFreeTalkLearningStyleUseCaseFactory(module, dispatcherProvider, standaloneFreeTalkDataStoreProvider, onboardingProcessStoreProvider);
    }

    /**
     * The arguments are forwarded to the module unchanged. The only check added here is that the
     * returned use case is not null.
     */
    public static OnboardingFreeTalkLearningStyleUseCase provideOnboardingFreeTalkLearningStyleUseCase(final OnboardingConversationAfterLevelTestModule module, final FluxDispatcher dispatcher, final StandaloneFreeTalkDataStore standaloneFreeTalkDataStore, final OnboardingProcessStore onboardingProcessStore) {
        return (OnboardingFreeTalkLearningStyleUseCase)Preconditions.checkNotNullFromProvides(module.provideOnboardingFreeTalkLearningStyleUseCase(dispatcher, standaloneFreeTalkDataStore, onboardingProcessStore));
    }
}
