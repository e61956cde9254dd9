/*
 * Builds OnboardingAfterLevelTestPresenter objects by calling its constructor with six use cases.
 * The use cases are pulled from providers in get(), or passed in directly through newInstance.
 * create stores the providers in the constructor's parameter order, and get() reads them back in
 * the same order. Nothing is cached, so every get() call builds a new presenter.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

public final class OnboardingAfterLevelTestPresenter_Factory implements Factory {
    private final Provider freeTalkLearningStyleUseCaseProvider;
    private final Provider myWordUseCaseProvider;
    private final Provider sendActionLogUseCaseProvider;
    private final Provider startStudyUseCaseProvider;
    private final Provider syncManageContentsStatusUseCaseProvider;
    private final Provider useCaseHandlerProvider;

    /**
     * Asks each of the six providers for a value once per call and casts it to the constructor's
     * parameter type. A provider that returns the wrong type throws ClassCastException here.
     */
    @Override 
    public OnboardingAfterLevelTestPresenter get() {
        return newInstance((StartStudyUseCase)startStudyUseCaseProvider.get(), (SyncManageContentsStatusUseCase)syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase)myWordUseCaseProvider.get(), (SendActionLogUseCase)sendActionLogUseCaseProvider.get(), (UseCaseHandler)useCaseHandlerProvider.get(), (OnboardingFreeTalkLearningStyleUseCase)freeTalkLearningStyleUseCaseProvider.get());
    }

    /**
     * Takes the providers in constructor argument order, not in field declaration order. Each one
     * is stored under its own name, so only the positional order in create matters.
     */
    private OnboardingAfterLevelTestPresenter_Factory(final Provider startStudyUseCaseProvider, final Provider syncManageContentsStatusUseCaseProvider, final Provider myWordUseCaseProvider, final Provider sendActionLogUseCaseProvider, final Provider useCaseHandlerProvider, final Provider freeTalkLearningStyleUseCaseProvider) {
        this.startStudyUseCaseProvider = startStudyUseCaseProvider;
        this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
        this.myWordUseCaseProvider = myWordUseCaseProvider;
        this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.freeTalkLearningStyleUseCaseProvider = freeTalkLearningStyleUseCaseProvider;
    }

    /**
     * Every argument is a raw Provider, so swapping two of them compiles. The mistake only shows
     * at the matching cast in get(), for example a use case handler provider passed as
     * myWordUseCaseProvider.
     */
    public static OnboardingAfterLevelTestPresenter_Factory create(final Provider startStudyUseCaseProvider, final Provider syncManageContentsStatusUseCaseProvider, final Provider myWordUseCaseProvider, final Provider sendActionLogUseCaseProvider, final Provider useCaseHandlerProvider, final Provider freeTalkLearningStyleUseCaseProvider) {
        return new OnboardingAfterLevelTestPresenter_Factory(startStudyUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider, freeTalkLearningStyleUseCaseProvider);
    }

    /**
     * Skips the providers and calls the presenter constructor directly with ready values, passing
     * the arguments through unchanged.
     */
    public static OnboardingAfterLevelTestPresenter newInstance(final StartStudyUseCase startStudyUseCase, final SyncManageContentsStatusUseCase syncManageContentsStatusUseCase, final SyncMyWordManageUseCase myWordUseCase, final SendActionLogUseCase sendActionLogUseCase, final UseCaseHandler useCaseHandler, final OnboardingFreeTalkLearningStyleUseCase freeTalkLearningStyleUseCase) {
        return new OnboardingAfterLevelTestPresenter(startStudyUseCase, syncManageContentsStatusUseCase, myWordUseCase, sendActionLogUseCase, useCaseHandler, freeTalkLearningStyleUseCase);
    }
}
