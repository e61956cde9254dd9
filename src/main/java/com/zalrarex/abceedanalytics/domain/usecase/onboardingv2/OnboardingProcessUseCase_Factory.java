/*
 * Builds an OnboardingProcessUseCase from twelve dependencies: a FluxDispatcher, eight
 * repositories, two onboarding process stores and a StandaloneFreeTalkDataStore. create() captures
 * one Provider per dependency, and the private constructor stores them unchanged. get() reads
 * every provider at call time, casts each value to the type its slot expects and forwards them to
 * newInstance(), which calls the use case constructor. The positional order is shared by create(),
 * the constructor, get() and newInstance(), so adding or removing a dependency means editing all
 * four in step.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class OnboardingProcessUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider accountRepositoryProvider;

  /**
   * Feeds the ConstantsRepository slot, third in every list.
   */
  private final Provider constantsRepProvider;

  private final Provider conversationRepositoryProvider;

  private final Provider englishSkillsRepositoryProvider;

  /**
   * Feeds the RecordRepository slot, sixth, between the English skills and mock exam repositories.
   */
  private final Provider recordRepProvider;

  private final Provider mockExamRepProvider;

  private final Provider onboardRepositoryProvider;

  /**
   * Feeds the MovieRepository slot, ninth, which comes after the onboard repository and before the
   * two stores.
   */
  private final Provider movieRepProvider;

  /**
   * Supplies the OnboardingProcessStore, which newInstance() receives as store.
   */
  private final Provider storeProvider;

  /**
   * Supplies the OnboardingToeicEikenProcessStore, which newInstance() receives as
   * toeicEikenStore.
   */
  private final Provider toeicEikenStoreProvider;

  /**
   * Last slot: a data store from the data layer, not an onboarding store, cast to
   * StandaloneFreeTalkDataStore in get().
   */
  private final Provider standaloneFreeTalkDataStoreProvider;

  /**
   * Every parameter is an Provider, so reordering them still compiles. storeProvider and
   * toeicEikenStoreProvider sit side by side and must keep this order to pass the
   * OnboardingProcessStore and OnboardingToeicEikenProcessStore casts.
   */
  private OnboardingProcessUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepositoryProvider,
      Provider constantsRepProvider,
      Provider conversationRepositoryProvider,
      Provider englishSkillsRepositoryProvider,
      Provider recordRepProvider,
      Provider mockExamRepProvider,
      Provider onboardRepositoryProvider,
      Provider movieRepProvider,
      Provider storeProvider,
      Provider toeicEikenStoreProvider,
      Provider standaloneFreeTalkDataStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.englishSkillsRepositoryProvider = englishSkillsRepositoryProvider;
    this.recordRepProvider = recordRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.movieRepProvider = movieRepProvider;
    this.storeProvider = storeProvider;
    this.toeicEikenStoreProvider = toeicEikenStoreProvider;
    this.standaloneFreeTalkDataStoreProvider = standaloneFreeTalkDataStoreProvider;
  }

  @Override
  public OnboardingProcessUseCase get() {
    // All twelve providers are read on each call, in constructor order. A provider returning an
    // unexpected type throws ClassCastException at its cast, and nothing after it is read.
    // Instance sharing across calls is decided by the provider bindings, not here.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (ConstantsRepository) constantsRepProvider.get(), (ConversationRepository) conversationRepositoryProvider.get(), (EnglishSkillsRepository) englishSkillsRepositoryProvider.get(), (RecordRepository) recordRepProvider.get(), (MockExamRepository) mockExamRepProvider.get(), (OnboardRepository) onboardRepositoryProvider.get(), (MovieRepository) movieRepProvider.get(), (OnboardingProcessStore) storeProvider.get(), (OnboardingToeicEikenProcessStore) toeicEikenStoreProvider.get(), (StandaloneFreeTalkDataStore) standaloneFreeTalkDataStoreProvider.get());
  }

  public static OnboardingProcessUseCase_Factory create(
      Provider dispatcherProvider,
      Provider accountRepositoryProvider,
      Provider constantsRepProvider,
      Provider conversationRepositoryProvider,
      Provider englishSkillsRepositoryProvider,
      Provider recordRepProvider,
      Provider mockExamRepProvider,
      Provider onboardRepositoryProvider,
      Provider movieRepProvider, Provider storeProvider,
      Provider toeicEikenStoreProvider,
      Provider standaloneFreeTalkDataStoreProvider) {
    // Passes the twelve providers through in the order received. No provider is read until get()
    // runs.
    return new OnboardingProcessUseCase_Factory(dispatcherProvider, accountRepositoryProvider, constantsRepProvider, conversationRepositoryProvider, englishSkillsRepositoryProvider, recordRepProvider, mockExamRepProvider, onboardRepositoryProvider, movieRepProvider, storeProvider, toeicEikenStoreProvider, standaloneFreeTalkDataStoreProvider);
  }

  /**
   * Skips the providers entirely. The first repository parameter, named repository, is the
   * AccountRepository, so a caller must not mistake it for another repository.
   */
  public static OnboardingProcessUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository repository, ConstantsRepository constantsRepository,
      ConversationRepository conversationRepository,
      EnglishSkillsRepository englishSkillsRepository, RecordRepository recordRepository,
      MockExamRepository mockExamRepository, OnboardRepository onboardRepository,
      MovieRepository movieRepository, OnboardingProcessStore store,
      OnboardingToeicEikenProcessStore toeicEikenStore,
      StandaloneFreeTalkDataStore standaloneFreeTalkDataStore) {
    return new OnboardingProcessUseCase(dispatcher, repository, constantsRepository, conversationRepository, englishSkillsRepository, recordRepository, mockExamRepository, onboardRepository, movieRepository, store, toeicEikenStore, standaloneFreeTalkDataStore);
  }
}
