/*
 * Turns the module's provideConversationOnboardingUseCase method into a Dagger factory with nine
 * dependencies. create stores the module and nine providers. Each get() resolves all nine
 * providers and passes them, with the module, to the static provideConversationOnboardingUseCase,
 * which calls the module method and rejects a null result. The onboarding store and user-info
 * store are the same types injected into ConversationLevelTestFragment, so whether the use case
 * and the fragment see one instance depends on how those bindings are scoped.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore;
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase;

public final class ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory implements Factory<ConversationOnboardingUseCase> {
  /**
   * The module is kept as an instance, not a provider, because the use case comes from one of its
   * instance methods.
   */
  private final ConversationLevelTestFragmentModule module;

  private final Provider<ConversationRepository> conversationRepositoryProvider;

  private final Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Resolved on every get(), like the other providers; no value is held between calls.
   */
  private final Provider<ConversationOnboardingStore> storeProvider;

  private final Provider<ConversationUserInfoStore> userStoreProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Android Context provider; which Context is bound is set by the component, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory(
      ConversationLevelTestFragmentModule module,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    this.module = module;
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

  @Override
  public ConversationOnboardingUseCase get() {
    // The arguments are evaluated left to right, so the nine providers are queried in declaration
    // order before the module method runs. An exception from any provider stops creation before
    // the module is called.
    return provideConversationOnboardingUseCase(module, conversationRepositoryProvider.get(), conversationOnboardingRepositoryProvider.get(), englishSkillsRepositoryProvider.get(), accountRepProvider.get(), onboardRepositoryProvider.get(), storeProvider.get(), userStoreProvider.get(), dispatcherProvider.get(), contextProvider.get());
  }

  /**
   * Static builder and the only way in, since the constructor is private; it stores the providers
   * without resolving or checking them.
   */
  public static ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory create(
      ConversationLevelTestFragmentModule module,
      Provider<ConversationRepository> conversationRepositoryProvider,
      Provider<ConversationOnboardingRepository> conversationOnboardingRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepositoryProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<ConversationOnboardingStore> storeProvider,
      Provider<ConversationUserInfoStore> userStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<Context> contextProvider) {
    return new ConversationLevelTestFragmentModule_ProvideConversationOnboardingUseCaseFactory(module, conversationRepositoryProvider, conversationOnboardingRepositoryProvider, englishSkillsRepositoryProvider, accountRepProvider, onboardRepositoryProvider, storeProvider, userStoreProvider, dispatcherProvider, contextProvider);
  }

  /**
   * Static form usable without a factory instance when the dependencies are already resolved; the
   * parameter order mirrors the module method's.
   */
  public static ConversationOnboardingUseCase provideConversationOnboardingUseCase(
      ConversationLevelTestFragmentModule instance, ConversationRepository conversationRepository,
      ConversationOnboardingRepository conversationOnboardingRepository,
      EnglishSkillsRepository englishSkillsRepository, AccountRepository accountRep,
      OnboardRepository onboardRepository, ConversationOnboardingStore store,
      ConversationUserInfoStore userStore, FluxDispatcher dispatcher, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingUseCase(conversationRepository, conversationOnboardingRepository, englishSkillsRepository, accountRep, onboardRepository, store, userStore, dispatcher, context));
  }
}
