/*
 * Supplies an AchievementUseCase by delegating to
 * ConversationHomeFragmentModule.provideCalendarUseCase. The factory holds the module instance
 * plus six providers. Each get call resolves all six providers, in declaration order, and passes
 * the results to the module method. The static provideCalendarUseCase performs that delegation and
 * rejects a null result, so a caller receives either a non-null use case or an exception.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase;

public final class ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory implements Factory<AchievementUseCase> {
  /**
   * This is the module instance whose provideCalendarUseCase method builds the value; it is held
   * directly, not through a provider.
   */
  private final ConversationHomeFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AchievementStore> achievementStoreProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<ConstantsRepository> constantsRepProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  private final Provider<LearningRecordPrefUseCase> prefUseCaseProvider;

  private ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory(
      ConversationHomeFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.achievementStoreProvider = achievementStoreProvider;
    this.achievementRepProvider = achievementRepProvider;
    this.constantsRepProvider = constantsRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.prefUseCaseProvider = prefUseCaseProvider;
  }

  @Override
  public AchievementUseCase get() {
    // Nothing is cached here: every get resolves the six dependencies again and invokes the module
    // method again, so whether repeated calls share one AchievementUseCase depends on what the
    // module method returns. Arguments are evaluated left to right, so a throwing provider stops
    // the call before the module runs.
    return provideCalendarUseCase(module, dispatcherProvider.get(), achievementStoreProvider.get(), achievementRepProvider.get(), constantsRepProvider.get(), opLogUseCaseProvider.get(), prefUseCaseProvider.get());
  }

  /**
   * This is the only way to build the factory. It stores the arguments and calls no provider, so
   * dependencies are resolved lazily at get.
   */
  public static ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory create(
      ConversationHomeFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AchievementStore> achievementStoreProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<ConstantsRepository> constantsRepProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider,
      Provider<LearningRecordPrefUseCase> prefUseCaseProvider) {
    return new ConversationHomeFragmentModule_ProvideCalendarUseCaseFactory(module, dispatcherProvider, achievementStoreProvider, achievementRepProvider, constantsRepProvider, opLogUseCaseProvider, prefUseCaseProvider);
  }

  public static AchievementUseCase provideCalendarUseCase(ConversationHomeFragmentModule instance,
      FluxDispatcher dispatcher, AchievementStore store, AchievementRepository repository,
      ConstantsRepository constantsRepository, OperationLogUseCase operationLogUseCase,
      LearningRecordPrefUseCase learningRecordPrefUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarUseCase(dispatcher, store, repository, constantsRepository, operationLogUseCase, learningRecordPrefUseCase));
  }
}
