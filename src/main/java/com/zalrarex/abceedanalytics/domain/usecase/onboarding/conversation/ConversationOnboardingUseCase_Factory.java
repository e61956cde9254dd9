/*
 * Builds ConversationOnboardingUseCase objects from nine providers: conversation,
 * conversation-onboarding, English-skills, account and onboard repositories; a
 * ConversationOnboardingStore; a ConversationUserInfoStore from the conversation use case package;
 * a FluxDispatcher; and an Android Context. create captures all nine providers in a new factory,
 * because the constructor is private. Each get call then reads every provider and forwards the
 * values through newInstance to the use case constructor. The same nine-value order runs through
 * create, the constructor, get and newInstance. Adding, removing or reordering a dependency means
 * changing all four together, or values reach the wrong parameters.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

public final class ConversationOnboardingUseCase_Factory implements Factory<ConversationOnboardingUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  private final Provider<ConversationOnboardingStore> storeProvider;

  private final Provider<ConversationUserInfoStore> userStoreProvider;

  /**
   * The dispatcher arrives through a provider like the repositories and stores. The use case
   * receives whatever instance this provider yields, which may or may not be shared with other use
   * cases.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The Android Context is injected like any other dependency. This factory makes no choice of
   * which Context is supplied; that is left to the provider bound to it.
   */
  private final Provider<Context> contextProvider;

  @Override
  public ConversationOnboardingUseCase get() {
    // Evaluation runs left to right, so the nine providers are queried in field order, from the
    // conversation repository to the context. Each call constructs a fresh use case from the
    // values they return.
    return newInstance(conversationRepositoryProvider.get(), conversationOnboardingRepositoryProvider.get(), englishSkillsRepositoryProvider.get(), accountRepProvider.get(), onboardRepositoryProvider.get(), storeProvider.get(), userStoreProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  private ConversationOnboardingUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.conversationOnboardingRepositoryProvider = conversationOnboardingRepositoryProvider;
    this.englishSkillsRepositoryProvider = englishSkillsRepositoryProvider;
    this.accountRepProvider = accountRepProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.storeProvider = storeProvider;
    this.userStoreProvider = userStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
  }

  public static ConversationOnboardingUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new ConversationOnboardingUseCase_Factory(conversationRepositoryProvider, conversationOnboardingRepositoryProvider, englishSkillsRepositoryProvider, accountRepProvider, onboardRepositoryProvider, storeProvider, userStoreProvider, dispatcherProvider, contextProvider);
  }

  /**
   * Lets a use case be assembled from nine ready dependencies without providers. Parameter order
   * must stay identical to the constructor's, since everything here is passed positionally.
   */
  public static ConversationOnboardingUseCase newInstance(
      ConversationRepository conversationRepository,
      ConversationOnboardingRepository conversationOnboardingRepository,
      EnglishSkillsRepository englishSkillsRepository, AccountRepository accountRep,
      OnboardRepository onboardRep, ConversationOnboardingStore store,
      ConversationUserInfoStore userStore, FluxDispatcher dispatcher, Context context) {
    return new ConversationOnboardingUseCase(conversationRepository, conversationOnboardingRepository, englishSkillsRepository, accountRep, onboardRep, store, userStore, dispatcher, context);
  }
}
