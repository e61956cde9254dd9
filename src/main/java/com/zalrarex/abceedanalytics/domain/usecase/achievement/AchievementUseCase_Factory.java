/*
 * Builds AchievementUseCase from six providers: dispatcher, achievement store, achievement
 * repository, constants repository, operation log use case and LearningRecordPrefUseCase. create
 * stores them, get pulls one value from each in that order, and newInstance calls the constructor.
 * LearningRecordPrefUseCase has its own factory in this package, which also needs an
 * AchievementRepository, so both use cases can reach that repository type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;

public final class AchievementUseCase_Factory implements Factory<AchievementUseCase> {
  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  /**
   * This provider ties the achievement use case to the learning-record preference use case;
   * whether both end up sharing one repository instance depends on how the providers are scoped.
   */
  private final Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider;

  private AchievementUseCase_Factory(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.achievementRepProvider = achievementRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.learningRecordPrefUseCaseProvider = learningRecordPrefUseCaseProvider;
  }

  @Override
  public AchievementUseCase get() {
    // The six provider calls run left to right, so if any throws, the ones after it are skipped
    // and no AchievementUseCase is created.
    return newInstance(dispatcherProvider.get(), achievementStoreProvider.get(), achievementRepProvider.get(), constantsRepProvider.get(), opLogUseCaseProvider.get(), learningRecordPrefUseCaseProvider.get());
  }

  public static AchievementUseCase_Factory create(Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> learningRecordPrefUseCaseProvider) {
    return new AchievementUseCase_Factory(dispatcherProvider, achievementStoreProvider, achievementRepProvider, constantsRepProvider, opLogUseCaseProvider, learningRecordPrefUseCaseProvider);
  }

  /**
   * Entry point for callers that already hold all six dependencies; it skips the providers and
   * always constructs a fresh object.
   */
  public static AchievementUseCase newInstance(FluxDispatcher dispatcher,
      AchievementStore achievementStore, AchievementRepository achievementRep,
      ConstantsRepository constantsRep, OperationLogUseCase opLogUseCase,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    return new AchievementUseCase(dispatcher, achievementStore, achievementRep, constantsRep, opLogUseCase, learningRecordPrefUseCase);
  }
}
