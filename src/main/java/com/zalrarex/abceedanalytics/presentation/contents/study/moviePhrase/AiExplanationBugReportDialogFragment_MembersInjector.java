/*
 * Fills the dispatcher, store and useCase fields of an AiExplanationBugReportDialogFragment from
 * three providers. create() holds the providers, and injectMembers() pulls one value from each and
 * passes it to a static setter that writes the field directly. Those fields must therefore be
 * reachable from this package, and they stay unset until injection runs. The static setters can
 * also be called one at a time with values that are already built.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.AiExplanationBugReportUseCase;

/**
 * Sets the dispatcher, store and use case of an AiExplanationBugReportDialogFragment after it is constructed.
 */
public final class AiExplanationBugReportDialogFragment_MembersInjector implements MembersInjector<AiExplanationBugReportDialogFragment> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AiExplanationBugReportStore> storeProvider;

  private final Provider<AiExplanationBugReportUseCase> useCaseProvider;

  private AiExplanationBugReportDialogFragment_MembersInjector(Provider<FluxDispatcher> dispatcherProvider, Provider<AiExplanationBugReportStore> storeProvider, Provider<AiExplanationBugReportUseCase> useCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<AiExplanationBugReportDialogFragment> create(Provider<FluxDispatcher> dispatcherProvider, Provider<AiExplanationBugReportStore> storeProvider, Provider<AiExplanationBugReportUseCase> useCaseProvider) {
    return new AiExplanationBugReportDialogFragment_MembersInjector(dispatcherProvider, storeProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(AiExplanationBugReportDialogFragment instance) {
    // Each provider is asked once per call, in the order dispatcher, store, use case. A second
    // call overwrites all three fields with whatever the providers return at that time.
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectDispatcher(AiExplanationBugReportDialogFragment instance, FluxDispatcher dispatcher) {
    // This is a plain field assignment with no null check on the value passed in.
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(AiExplanationBugReportDialogFragment instance, AiExplanationBugReportStore store) {
    instance.store = store;
  }

  public static void injectUseCase(AiExplanationBugReportDialogFragment instance, AiExplanationBugReportUseCase useCase) {
    instance.useCase = useCase;
  }
}
