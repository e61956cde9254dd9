/*
 * Sets six fields of a VideoWithReadingFragment: its presenter, a kotlinx Json instance, a
 * FluxDispatcher, a ConsecutiveLearningManager, and the reading consecutive-learning store and use
 * case. create takes one provider per field. injectMembers draws a value from each and writes it
 * through a static helper per field. The helpers assign the fragment's fields directly, so those
 * fields must stay non-private and in this package. Each helper can also be called alone to set a
 * single field.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading;

import dagger.MembersInjector;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager;

public final class VideoWithReadingFragment_MembersInjector implements MembersInjector<VideoWithReadingFragment> {
  private final Provider<VideoWithReadingPresenter> presenterProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider;

  private final Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider;

  private final Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider;

  /**
   * The constructor is private. create keeps the argument order, which matches both the fields and
   * the order injectMembers uses.
   */
  private VideoWithReadingFragment_MembersInjector(
      Provider<VideoWithReadingPresenter> presenterProvider, Provider<Json> jsonProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.jsonProvider = jsonProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.consecutiveLearningManagerProvider = consecutiveLearningManagerProvider;
    this.readingConsecutiveLearningStoreProvider = readingConsecutiveLearningStoreProvider;
    this.readingConsecutiveLearningUseCaseProvider = readingConsecutiveLearningUseCaseProvider;
  }

  public static MembersInjector<VideoWithReadingFragment> create(
      Provider<VideoWithReadingPresenter> presenterProvider, Provider<Json> jsonProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConsecutiveLearningManager> consecutiveLearningManagerProvider,
      Provider<ReadingConsecutiveLearningStore> readingConsecutiveLearningStoreProvider,
      Provider<ReadingConsecutiveLearningUseCase> readingConsecutiveLearningUseCaseProvider) {
    return new VideoWithReadingFragment_MembersInjector(presenterProvider, jsonProvider, dispatcherProvider, consecutiveLearningManagerProvider, readingConsecutiveLearningStoreProvider, readingConsecutiveLearningUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoWithReadingFragment instance) {
    // Fields are set in a fixed order, starting with the presenter. Each provider is asked exactly
    // once per call, so an exception from one provider stops injection and leaves every later
    // field unset. Repeat injection replaces all six fields with fresh provider values.
    injectPresenter(instance, presenterProvider.get());
    injectJson(instance, jsonProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectConsecutiveLearningManager(instance, consecutiveLearningManagerProvider.get());
    injectReadingConsecutiveLearningStore(instance, readingConsecutiveLearningStoreProvider.get());
    injectReadingConsecutiveLearningUseCase(instance, readingConsecutiveLearningUseCaseProvider.get());
  }

  public static void injectPresenter(VideoWithReadingFragment instance,
      VideoWithReadingPresenter presenter) {
    // The presenter is assigned as given with no null check. The fragment sees whatever the
    // presenter provider returned.
    instance.presenter = presenter;
  }

  public static void injectJson(VideoWithReadingFragment instance, Json json) {
    // A Json value from its provider is stored without change. Any serializer configuration it
    // carries comes from that provider's binding.
    instance.json = json;
  }

  public static void injectDispatcher(VideoWithReadingFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectConsecutiveLearningManager(VideoWithReadingFragment instance,
      ConsecutiveLearningManager consecutiveLearningManager) {
    instance.consecutiveLearningManager = consecutiveLearningManager;
  }

  public static void injectReadingConsecutiveLearningStore(VideoWithReadingFragment instance,
      ReadingConsecutiveLearningStore readingConsecutiveLearningStore) {
    // The store and the use case below come from separate providers. Nothing here ties them to
    // each other or to the store inside the presenter.
    instance.readingConsecutiveLearningStore = readingConsecutiveLearningStore;
  }

  public static void injectReadingConsecutiveLearningUseCase(VideoWithReadingFragment instance,
      ReadingConsecutiveLearningUseCase readingConsecutiveLearningUseCase) {
    // This is the last assignment. If any earlier provider throws, this field stays at its
    // previous value.
    instance.readingConsecutiveLearningUseCase = readingConsecutiveLearningUseCase;
  }
}
