/*
 * Supplies a ConversationHomeUseCase by passing seven resolved dependencies to
 * ConversationHomeFragmentModule.provideConversationHomeUseCase: the dispatcher, three
 * repositories, two stores and a StandaloneFreeTalkDataStore. Construction through create only
 * records the module and the providers, and nothing is resolved until get. get fetches every
 * provider in field order and delegates to the static method. That static method null-checks the
 * module's result, so a null return surfaces as an exception at the point where the use case is
 * requested.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.ConversationHomeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;

public final class ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory implements Factory<ConversationHomeUseCase> {
  private final ConversationHomeFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepProvider;

  /**
   * Two stores are passed in, ConversationHomeStore and HomeBaseStore, each from its own provider;
   * this one feeds the conversationHomeStore argument.
   */
  private final Provider<ConversationHomeStore> storeProvider;

  private final Provider<HomeBaseStore> homeBaseStoreProvider;

  private final Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider;

  private ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory(
      ConversationHomeFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<ConversationHomeStore> storeProvider,
      Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.storeProvider = storeProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.standaloneFreeTalkDataStoreProvider = standaloneFreeTalkDataStoreProvider;
  }

  @Override
  public ConversationHomeUseCase get() {
    // Arguments are resolved left to right, dispatcher first and the free-talk data store last. A
    // provider that throws stops the call before the module method runs. Every get repeats all
    // seven lookups and the module call.
    return provideConversationHomeUseCase(module, dispatcherProvider.get(), accountRepProvider.get(), advertiseRepositoryProvider.get(), englishSkillsRepProvider.get(), storeProvider.get(), homeBaseStoreProvider.get(), standaloneFreeTalkDataStoreProvider.get());
  }

  /**
   * All seven provider types differ, so a misordered call fails to compile. The module itself is
   * not a provider and is used as given.
   */
  public static ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory create(
      ConversationHomeFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<ConversationHomeStore> storeProvider,
      Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<StandaloneFreeTalkDataStore> standaloneFreeTalkDataStoreProvider) {
    return new ConversationHomeFragmentModule_ProvideConversationHomeUseCaseFactory(module, dispatcherProvider, accountRepProvider, advertiseRepositoryProvider, englishSkillsRepProvider, storeProvider, homeBaseStoreProvider, standaloneFreeTalkDataStoreProvider);
  }

  public static ConversationHomeUseCase provideConversationHomeUseCase(
      ConversationHomeFragmentModule instance, FluxDispatcher dispatcher,
      AccountRepository accountRepository, AdvertiseRepository advertiseRepository,
      EnglishSkillsRepository englishSkillsRepository, ConversationHomeStore conversationHomeStore,
      HomeBaseStore homeBaseStore, StandaloneFreeTalkDataStore standaloneFreeTalkDataStore) {
    // The module method receives the objects exactly as the providers returned them, and only its
    // result is checked for null, with NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationHomeUseCase(dispatcher, accountRepository, advertiseRepository, englishSkillsRepository, conversationHomeStore, homeBaseStore, standaloneFreeTalkDataStore));
  }
}
