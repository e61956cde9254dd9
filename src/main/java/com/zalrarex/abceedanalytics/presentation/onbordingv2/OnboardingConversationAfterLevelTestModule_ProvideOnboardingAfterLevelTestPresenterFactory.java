/*
 * Produces an OnboardingAfterLevelTestPresenter by delegating to the
 * provideOnboardingAfterLevelTestPresenter method of an OnboardingConversationAfterLevelTestModule
 * instance. It does not call the presenter's constructor itself. The module instance and six use
 * case providers are fixed at create. Each get() resolves the six providers and passes them,
 * together with the module, to the static provide method. That method rejects a null result from
 * the module. Because the module decides what is built, it may return a new or a reused presenter;
 * this class does not choose.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingFreeTalkLearningStyleUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase;

public final class OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory implements Factory {
    private final Provider freeTalkLearningStyleUseCaseProvider;
    /**
     * The module instance whose method actually builds the presenter. It is kept for the lifetime
     * of this factory, and every get() call goes through it.
     */
    private final OnboardingConversationAfterLevelTestModule module;
    private final Provider myWordUseCaseProvider;
    private final Provider sendActionLogUseCaseProvider;
    private final Provider startStudyUseCaseProvider;
    private final Provider syncManageContentsStatusUseCaseProvider;
    private final Provider useCaseHandlerProvider;

    /**
     * Resolves all six dependencies on each call, casting each one, then delegates. A failing
     * provider or cast stops the call before the module method runs.
     */
    @Override 
    public OnboardingAfterLevelTestPresenter get() {
        return provideOnboardingAfterLevelTestPresenter(module, (StartStudyUseCase)startStudyUseCaseProvider.get(), (SyncManageContentsStatusUseCase)syncManageContentsStatusUseCaseProvider.get(), (SyncMyWordManageUseCase)myWordUseCaseProvider.get(), (SendActionLogUseCase)sendActionLogUseCaseProvider.get(), (UseCaseHandler)useCaseHandlerProvider.get(), (OnboardingFreeTalkLearningStyleUseCase)freeTalkLearningStyleUseCaseProvider.get());
    }

    private OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory(final OnboardingConversationAfterLevelTestModule module, final Provider startStudyUseCaseProvider, final Provider syncManageContentsStatusUseCaseProvider, final Provider myWordUseCaseProvider, final Provider sendActionLogUseCaseProvider, final Provider useCaseHandlerProvider, final Provider freeTalkLearningStyleUseCaseProvider) {
        this.module = module;
        this.startStudyUseCaseProvider = startStudyUseCaseProvider;
        this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
        this.myWordUseCaseProvider = myWordUseCaseProvider;
        this.sendActionLogUseCaseProvider = sendActionLogUseCaseProvider;
        this.useCaseHandlerProvider = useCaseHandlerProvider;
        this.freeTalkLearningStyleUseCaseProvider = freeTalkLearningStyleUseCaseProvider;
    }

    /**
     * The module comes first, followed by the providers in the same order as the module method's
     * parameters.
     */
    public static OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory create(final OnboardingConversationAfterLevelTestModule module, final Provider startStudyUseCaseProvider, final Provider syncManageContentsStatusUseCaseProvider, final Provider myWordUseCaseProvider, final Provider sendActionLogUseCaseProvider, final Provider useCaseHandlerProvider, final Provider freeTalkLearningStyleUseCaseProvider) {
        return new OnboardingConversationAfterLevelTestModule_ProvideOnboardingAfterLevelTestPresenterFactory(module, startStudyUseCaseProvider, syncManageContentsStatusUseCaseProvider, myWordUseCaseProvider, sendActionLogUseCaseProvider, useCaseHandlerProvider, freeTalkLearningStyleUseCaseProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null. A
     * null presenter therefore fails here, where it is provided, rather than later when it is
     * injected.
     */
    public static OnboardingAfterLevelTestPresenter provideOnboardingAfterLevelTestPresenter(final OnboardingConversationAfterLevelTestModule module, final StartStudyUseCase startStudyUseCase, final SyncManageContentsStatusUseCase syncManageContentsStatusUseCase, final SyncMyWordManageUseCase myWordUseCase, final SendActionLogUseCase sendActionLogUseCase, final UseCaseHandler useCaseHandler, final OnboardingFreeTalkLearningStyleUseCase freeTalkLearningStyleUseCase) {
        return (OnboardingAfterLevelTestPresenter)Preconditions.checkNotNullFromProvides(module.provideOnboardingAfterLevelTestPresenter(startStudyUseCase, syncManageContentsStatusUseCase, myWordUseCase, sendActionLogUseCase, useCaseHandler, freeTalkLearningStyleUseCase));
    }
}
