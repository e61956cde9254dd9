/*
 * Copies six dependencies into a LiveLectureSessionDetailFragment: its session detail store, use
 * case and dispatcher, a reading consecutive learning store and use case, and a
 * ConsecutiveLearningManager. create captures six providers. Each injectMembers call asks every
 * provider for one value and passes it to the matching static setter, which assigns the field
 * directly. Because values are drawn per call, one injector can fill any number of fragments.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class LiveLectureSessionDetailFragment_MembersInjector implements MembersInjector<LiveLectureSessionDetailFragment> {
  private final Provider<LiveLectureSessionDetailStore> storeProvider;

  private final Provider<LiveLectureSessionDetailUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * This and the next two providers feed the consecutive learning fields, separate from the
   * session detail store and use case above.
   */
  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  /**
   * Private, so instances come from create; the providers are stored, not called.
   */
  private LiveLectureSessionDetailFragment_MembersInjector(
      Provider<LiveLectureSessionDetailStore> storeProvider,
      Provider<LiveLectureSessionDetailUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
  }

  @Override
  public void injectMembers(LiveLectureSessionDetailFragment instance) {
    // Fields are set in the order store, use case, dispatcher, reading store, reading use case,
    // manager. The static setters below are listed alphabetically, so their order tells nothing
    // about this sequence.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector; the static setters stay reachable through the
   * class name for setting single fields.
   */
  public static MembersInjector<LiveLectureSessionDetailFragment> create(
      Provider<LiveLectureSessionDetailStore> storeProvider,
      Provider<LiveLectureSessionDetailUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider) {
    return new LiveLectureSessionDetailFragment_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider, consecutiveLearningManagerProvider);
  }

  public static void injectConsecutiveLearningManager(LiveLectureSessionDetailFragment instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    // No null check: whatever is passed, null included, is stored, and the other setters behave
    // the same.
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectDispatcher(LiveLectureSessionDetailFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectReadingConsecutiveLearningStore(
      LiveLectureSessionDetailFragment instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(
      LiveLectureSessionDetailFragment instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }

  public static void injectStore(LiveLectureSessionDetailFragment instance,
      LiveLectureSessionDetailStore store) {
    instance.store = store;
  }

  public static void injectUseCase(LiveLectureSessionDetailFragment instance,
      LiveLectureSessionDetailUseCase useCase) {
    instance.useCase = useCase;
  }
}
