/*
 * Builds a LearningRecordUseCase from the module and four providers. get pulls a repository, an
 * account repository, a store and a dispatcher, then passes them to the module's
 * provideLearningRecordUseCase. Nothing is cached here: each get calls every provider and the
 * module method again. Any reuse of instances therefore depends on what the providers themselves
 * return.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase;

public final class LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory implements Factory<LearningRecordUseCase> {
  private final LearningRecordByBookFragmentModule module;

  private final Provider<LearningRecordRepository> repositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LearningRecordStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  @Override
  public LearningRecordUseCase get() {
    // Providers are read in parameter order: repository, account repository, store, dispatcher;
    // each is called once per get.
    return provideLearningRecordUseCase(module, repositoryProvider.get(), accountRepositoryProvider.get(), storeProvider.get(), dispatcherProvider.get());
  }

  private LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory(
      LearningRecordByBookFragmentModule module, Provider<LearningRecordRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LearningRecordStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Only stores the module and providers; none of them is called until get.
   */
  public static LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory create(
      LearningRecordByBookFragmentModule module,
      Provider<LearningRecordRepository> repositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LearningRecordStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new LearningRecordByBookFragmentModule_ProvideLearningRecordUseCaseFactory(module, repositoryProvider, accountRepositoryProvider, storeProvider, dispatcherProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build the use case without
   * providers.
   */
  public static LearningRecordUseCase provideLearningRecordUseCase(
      LearningRecordByBookFragmentModule instance, LearningRecordRepository repository,
      AccountRepository accountRepository, LearningRecordStore store, FluxDispatcher dispatcher) {
    // Throws if the module returns null, so a null use case never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideLearningRecordUseCase(repository, accountRepository, store, dispatcher));
  }
}
