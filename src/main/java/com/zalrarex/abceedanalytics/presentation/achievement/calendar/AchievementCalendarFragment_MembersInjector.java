/*
 * Fills seven fields of an AchievementCalendarFragment from Dagger providers: the FluxDispatcher,
 * three stores and three use cases. injectMembers resolves each provider once and passes the value
 * to a matching static setter. It sets the dispatcher first, then the achievement, learning-record
 * and history stores, then the three use cases. The static setters write straight into the
 * fragment's fields, so those fields must be visible from this package and not private. Nothing is
 * checked for null here; whatever a provider returns is assigned.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordUseCase;

/**
 * One injector serves any number of fragments, because the providers are resolved again for each
 * injectMembers call.
 */
public final class AchievementCalendarFragment_MembersInjector implements MembersInjector<AchievementCalendarFragment> {
  /**
   * Each field holds a provider, not a value, so the object behind it is fetched anew on every
   * injectMembers call.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> storeProvider;

  private final Provider<LearningRecordStore> learningRecordStoreProvider;

  private final Provider<HistoryRecordStore> historyRecordStoreProvider;

  private final Provider<AchievementUseCase> useCaseProvider;

  private final Provider<LearningRecordUseCase> learningRecordUseCaseProvider;

  private final Provider<HistoryRecordUseCase> historyRecordUseCaseProvider;

  private AchievementCalendarFragment_MembersInjector(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> storeProvider,
      Provider<LearningRecordStore> learningRecordStoreProvider,
      Provider<HistoryRecordStore> historyRecordStoreProvider,
      Provider<AchievementUseCase> useCaseProvider,
      Provider<LearningRecordUseCase> learningRecordUseCaseProvider,
      Provider<HistoryRecordUseCase> historyRecordUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.learningRecordStoreProvider = learningRecordStoreProvider;
    this.historyRecordStoreProvider = historyRecordStoreProvider;
    this.useCaseProvider = useCaseProvider;
    this.learningRecordUseCaseProvider = learningRecordUseCaseProvider;
    this.historyRecordUseCaseProvider = historyRecordUseCaseProvider;
  }

  @Override
  public void injectMembers(AchievementCalendarFragment instance) {
    // Each provider is resolved just before its own assignment, so if one throws, the fields after
    // it in this sequence stay unset.
    injectDispatcher(instance, dispatcherProvider.get());
    injectStore(instance, storeProvider.get());
    injectLearningRecordStore(instance, learningRecordStoreProvider.get());
    injectHistoryRecordStore(instance, historyRecordStoreProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectLearningRecordUseCase(instance, learningRecordUseCaseProvider.get());
    injectHistoryRecordUseCase(instance, historyRecordUseCaseProvider.get());
  }

  /**
   * Returns the injector typed as a MembersInjector. The providers are stored and are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AchievementCalendarFragment> create(
      Provider<FluxDispatcher> dispatcherProvider, Provider<AchievementStore> storeProvider,
      Provider<LearningRecordStore> learningRecordStoreProvider,
      Provider<HistoryRecordStore> historyRecordStoreProvider,
      Provider<AchievementUseCase> useCaseProvider,
      Provider<LearningRecordUseCase> learningRecordUseCaseProvider,
      Provider<HistoryRecordUseCase> historyRecordUseCaseProvider) {
    return new AchievementCalendarFragment_MembersInjector(dispatcherProvider, storeProvider, learningRecordStoreProvider, historyRecordStoreProvider, useCaseProvider, learningRecordUseCaseProvider, historyRecordUseCaseProvider);
  }

  /**
   * The static setters can be called on their own, for example to place a chosen dispatcher into a
   * fragment without any providers.
   */
  public static void injectDispatcher(AchievementCalendarFragment instance,
      FluxDispatcher dispatcher) {
    // Overwrites any value the field already had, so repeated injection replaces values instead of
    // merging them.
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(AchievementCalendarFragment instance, AchievementStore store) {
    // Writes the AchievementStore as given; a null argument is stored as is.
    instance.store = store;
  }

  public static void injectLearningRecordStore(AchievementCalendarFragment instance,
      LearningRecordStore learningRecordStore) {
    instance.learningRecordStore = learningRecordStore;
  }

  public static void injectHistoryRecordStore(AchievementCalendarFragment instance,
      HistoryRecordStore historyRecordStore) {
    instance.historyRecordStore = historyRecordStore;
  }

  public static void injectUseCase(AchievementCalendarFragment instance, AchievementUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectLearningRecordUseCase(AchievementCalendarFragment instance,
      LearningRecordUseCase learningRecordUseCase) {
    instance.learningRecordUseCase = learningRecordUseCase;
  }

  public static void injectHistoryRecordUseCase(AchievementCalendarFragment instance,
      HistoryRecordUseCase historyRecordUseCase) {
    // Last of the seven writes; once it returns, every injected field of the fragment holds the
    // value its provider gave.
    instance.historyRecordUseCase = historyRecordUseCase;
  }
}
