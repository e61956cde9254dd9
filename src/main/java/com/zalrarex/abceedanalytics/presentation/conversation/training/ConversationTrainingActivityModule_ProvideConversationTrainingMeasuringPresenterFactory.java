package com.zalrarex.abceedanalytics.presentation.conversation.training;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;

/**
 * Supplies ConversationTrainingMeasuringPresenter through the module's provider method. Every
 * get() pulls each dependency from its own provider.
 */
public final class ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory
        implements b_2 {
    private final ConversationTrainingActivityModule module;

    private final f_2 dispatcherProvider;

    private final f_2 prefUseCaseProvider;

    private final f_2 measureUseCaseProvider;

    /**
     * Private, so instances come only from create().
     */
    private ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory(
            ConversationTrainingActivityModule module,
            f_2 dispatcherProvider,
            f_2 prefUseCaseProvider,
            f_2 measureUseCaseProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.prefUseCaseProvider = prefUseCaseProvider;
        this.measureUseCaseProvider = measureUseCaseProvider;
    }

    @Override
    public ConversationTrainingMeasuringPresenter get() {
        // Providers are read in the module method's parameter order: dispatcher, learning-record
        // pref use case, measure use case. Nothing is cached here, so each call runs the module
        // method again. A provider wired to the wrong type fails at its cast.
        return provideConversationTrainingMeasuringPresenter(
                module, (FluxDispatcher) dispatcherProvider.get(),
                (LearningRecordPrefUseCase) prefUseCaseProvider.get(),
                (ConversationStudyMeasureUseCase) measureUseCaseProvider.get());
    }

    public static ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory create(
            ConversationTrainingActivityModule module,
            f_2 dispatcherProvider,
            f_2 prefUseCaseProvider,
            f_2 measureUseCaseProvider) {
        return new ConversationTrainingActivityModule_ProvideConversationTrainingMeasuringPresenterFactory(
                module, dispatcherProvider, prefUseCaseProvider, measureUseCaseProvider);
    }

    /**
     * Static path for callers that already hold the resolved dependencies. The module's result
     * passes through e_2.d before the cast.
     */
    public static ConversationTrainingMeasuringPresenter provideConversationTrainingMeasuringPresenter(
            ConversationTrainingActivityModule instance,
            FluxDispatcher dispatcher,
            LearningRecordPrefUseCase lrpuc,
            ConversationStudyMeasureUseCase csmuc) {
        return (ConversationTrainingMeasuringPresenter) e_2.d(
                instance.provideConversationTrainingMeasuringPresenter(dispatcher, lrpuc, csmuc));
    }
}
