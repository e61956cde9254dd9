/*
 * Dagger factory that builds a ConversationTrainingMeasuringPresenter by calling the activity
 * module's provider method with a FluxDispatcher, a LearningRecordPrefUseCase and a
 * ConversationStudyMeasureUseCase. create stores the module and three providers. Each get() pulls
 * a value from every provider, casts it to its type and hands all of them to the static method,
 * which null-checks the module's result.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;

public final class ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory
        implements Factory {
    private final ConversationTrainingActivityModule module;

    /**
     * The providers are raw Provider types, so their values are cast in get(); wiring a provider
     * of the wrong type compiles but throws ClassCastException there.
     */
    private final Provider dispatcherProvider;

    private final Provider prefUseCaseProvider;

    private final Provider measureUseCaseProvider;

    private ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory(
            ConversationTrainingActivityModule module,
            Provider dispatcherProvider,
            Provider prefUseCaseProvider,
            Provider measureUseCaseProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.prefUseCaseProvider = prefUseCaseProvider;
        this.measureUseCaseProvider = measureUseCaseProvider;
    }

    @Override
    public ConversationTrainingMeasuringPresenter get() {
        // Providers are read in the module method's parameter order: dispatcher, pref use case,
        // measure use case. Nothing is cached, so two calls run the module method twice.
        return provideConversationTrainingMeasuringPresenter(
                module, (FluxDispatcher) dispatcherProvider.get(),
                (LearningRecordPrefUseCase) prefUseCaseProvider.get(),
                (ConversationStudyMeasureUseCase) measureUseCaseProvider.get());
    }

    public static ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory create(
            ConversationTrainingActivityModule module,
            Provider dispatcherProvider,
            Provider prefUseCaseProvider,
            Provider measureUseCaseProvider) {
        return new ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory(
                module, dispatcherProvider, prefUseCaseProvider, measureUseCaseProvider);
    }

    /**
     * Static path for callers that already hold the resolved dependencies. The module's result
     * passes through Preconditions.d before the cast.
     */
    public static ConversationTrainingMeasuringPresenter provideConversationTrainingMeasuringPresenter(
            ConversationTrainingActivityModule instance,
            FluxDispatcher dispatcher,
            LearningRecordPrefUseCase lrpuc,
            ConversationStudyMeasureUseCase csmuc) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so callers never receive null.
        return (ConversationTrainingMeasuringPresenter) Preconditions.checkNotNullFromProvides(
                instance.provideConversationTrainingMeasuringPresenter(dispatcher, lrpuc, csmuc));
    }
}
