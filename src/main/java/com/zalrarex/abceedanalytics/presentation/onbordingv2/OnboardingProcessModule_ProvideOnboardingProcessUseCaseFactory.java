/*
 * Supplies an OnboardingProcessUseCase by collecting the module and twelve dependencies and
 * passing them to the module's provider method. The twelve are the flux dispatcher, eight
 * repositories, a StandaloneFreeTalkDataStore and the two onboarding stores. create only stores
 * the providers. get reads every provider and calls the module each time, keeping no result, so
 * repeated gets yield whatever the module returns on that call. The same two store types are
 * requested by OnboardingProcessActivity's injector, so the activity and this use case work on one
 * store only when their providers return the same instance.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingProcessUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.onboardingv2.OnboardingToeicEikenProcessStore;

public final class OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory implements Factory<OnboardingProcessUseCase> {
  /**
   * Module instance used by every get call. The wiring of the twelve dependencies into the use
   * case lives in its provideOnboardingProcessUseCase method.
   */
  private final OnboardingProcessModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ConstantsRepository> constantsRepositoryProvider;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<MockExamRepository> mockExamRepProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  /**
   * Both store providers also appear in OnboardingProcessActivity's injector. Because this factory
   * does not cache, the use case and the activity see the same store object only if the providers
   * passed to each return it.
   */
  private final Provider<OnboardingProcessStore> storeProvider;

  private final Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider;

  private final Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider;

  /**
   * Only records the module and the twelve providers; no provider is read here.
   */
  private OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory(
      OnboardingProcessModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<MockExamRepository> mockExamRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.englishSkillsRepositoryProvider = englishSkillsRepositoryProvider;
    this.recordRepProvider = recordRepProvider;
    this.mockExamRepProvider = mockExamRepProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.storeProvider = storeProvider;
    this.toeicEikenStoreProvider = toeicEikenStoreProvider;
    this.standaloneFreeTalkDataStoreProvider = standaloneFreeTalkDataStoreProvider;
  }

  /**
   * Reads all twelve providers on each call, in argument order from dispatcher to
   * standaloneFreeTalkDataStore. If one throws, the later providers are not read and the module is
   * not called.
   */
  @Override
  public OnboardingProcessUseCase get() {
    return provideOnboardingProcessUseCase(module, dispatcherProvider.get(), accountRepositoryProvider.get(), constantsRepositoryProvider.get(), conversationRepositoryProvider.get(), englishSkillsRepositoryProvider.get(), recordRepProvider.get(), mockExamRepProvider.get(), onboardRepositoryProvider.get(), movieRepositoryProvider.get(), storeProvider.get(), toeicEikenStoreProvider.get(), standaloneFreeTalkDataStoreProvider.get());
  }

  /**
   * The twelve providers after the module all have distinct types, so an argument in the wrong
   * slot is a compile error. The module itself is not checked for null here; a null module fails
   * only when get calls through it.
   */
  public static OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory create(
      OnboardingProcessModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConstantsRepository> constantsRepositoryProvider,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<MockExamRepository> mockExamRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<OnboardingProcessStore> storeProvider,
      Provider<OnboardingToeicEikenProcessStore> toeicEikenStoreProvider,
      Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider) {
    return new OnboardingProcessModule_ProvideOnboardingProcessUseCaseFactory(module, dispatcherProvider, accountRepositoryProvider, constantsRepositoryProvider, conversationRepositoryProvider, englishSkillsRepositoryProvider, recordRepProvider, mockExamRepProvider, onboardRepositoryProvider, movieRepositoryProvider, storeProvider, toeicEikenStoreProvider, standaloneFreeTalkDataStoreProvider);
  }

  /**
   * Static path for callers that already hold every dependency. It passes them to the module
   * unchanged and, through checkNotNullFromProvides, throws NullPointerException if the module
   * returns null.
   */
  public static OnboardingProcessUseCase provideOnboardingProcessUseCase(
      OnboardingProcessModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRepository, ConstantsRepository constantsRepository,
      ConversationRepository conversationRepository,
      EnglishSkillsRepository englishSkillsRepository, RecordRepository recordRep,
      MockExamRepository mockExamRep, OnboardRepository onboardRepository,
      MovieRepository movieRepository, OnboardingProcessStore store,
      OnboardingToeicEikenProcessStore toeicEikenStore,
      StandaloneFreeTalkDataStore standaloneFreeTalkDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingProcessUseCase(dispatcher, accountRepository, constantsRepository, conversationRepository, englishSkillsRepository, recordRep, mockExamRep, onboardRepository, movieRepository, store, toeicEikenStore, standaloneFreeTalkDataStore));
  }
}
