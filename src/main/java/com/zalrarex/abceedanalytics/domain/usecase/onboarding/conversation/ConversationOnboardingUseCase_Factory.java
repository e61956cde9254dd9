package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation;

import S7.b_2;
import S7.f_2;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

/**
 * Builds ConversationOnboardingUseCase from nine providers: four repositories, two stores, the
 * dispatcher and an Android Context. Adding or removing a constructor dependency means changing
 * the field, the private constructor, create() and both newInstance calls together.
 */
public final class ConversationOnboardingUseCase_Factory implements b_2<ConversationOnboardingUseCase> {
  private final f_2<ConversationRepository> conversationRepositoryProvider;

  private final f_2<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider;

  private final f_2<EnglishSkillsRepository> englishSkillsRepositoryProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<OnboardRepository> onboardRepositoryProvider;

  private final f_2<ConversationOnboardingStore> storeProvider;

  private final f_2<ConversationUserInfoStore> userStoreProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<Context> contextProvider;

  @Override
  public ConversationOnboardingUseCase get() {
    // All nine providers are resolved on every get() call, in constructor order, so each use case
    // takes its Context and both stores from their providers at creation time. Whether stores are
    // shared across use cases is decided by those providers.
    return newInstance(conversationRepositoryProvider.get(), conversationOnboardingRepositoryProvider.get(), englishSkillsRepositoryProvider.get(), accountRepProvider.get(), onboardRepositoryProvider.get(), storeProvider.get(), userStoreProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  private ConversationOnboardingUseCase_Factory(
      f_2<ConversationRepository> conversationRepositoryProvider,
      f_2<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      f_2<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<OnboardRepository> onboardRepositoryProvider,
      f_2<ConversationOnboardingStore> storeProvider,
      f_2<ConversationUserInfoStore> userStoreProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<Context> contextProvider) {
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
      f_2<ConversationRepository> conversationRepositoryProvider,
      f_2<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      f_2<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      f_2<AccountRepository> accountRepProvider,
      f_2<OnboardRepository> onboardRepositoryProvider,
      f_2<ConversationOnboardingStore> storeProvider,
      f_2<ConversationUserInfoStore> userStoreProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<Context> contextProvider) {
    return new ConversationOnboardingUseCase_Factory(conversationRepositoryProvider, conversationOnboardingRepositoryProvider, englishSkillsRepositoryProvider, accountRepProvider, onboardRepositoryProvider, storeProvider, userStoreProvider, dispatcherProvider, contextProvider);
  }

  /**
   * ConversationOnboardingStore and ConversationUserInfoStore are separate types. Every parameter
   * type here is distinct, so a mismatched order fails to compile rather than passing one store in
   * place of the other.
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
