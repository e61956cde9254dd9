/*
 * Builds ConversationHomeUseCase objects for Dagger from seven suppliers: a FluxDispatcher, three
 * repositories (account, advertise, English skills), two stores (ConversationHomeStore and
 * HomeBaseStore), and a StandaloneFreeTalkDataStore. create is the only way to get the factory,
 * because the constructor is private. Each get call queries all seven suppliers and passes the
 * results to newInstance, which constructs a new use case every time.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class ConversationHomeUseCase_Factory implements Factory {
  /**
   * Supplies the FluxDispatcher; it is the first argument in get, create, newInstance and the
   * constructor alike.
   */
  private final Provider dispatcherProvider;

  private final Provider accountRepProvider;

  private final Provider adRepProvider;

  private final Provider englishSkillsRepProvider;

  private final Provider conversationHomeStoreProvider;

  private final Provider homeBaseStoreProvider;

  /**
   * Last in every parameter list; its value comes from the data layer, unlike the two stores just
   * above, which share this factory's package.
   */
  private final Provider standaloneFreeTalkDataStoreProvider;

  private ConversationHomeUseCase_Factory(Provider dispatcherProvider,
      Provider accountRepProvider,
      Provider adRepProvider,
      Provider englishSkillsRepProvider,
      Provider conversationHomeStoreProvider,
      Provider homeBaseStoreProvider,
      Provider standaloneFreeTalkDataStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.accountRepProvider = accountRepProvider;
    this.adRepProvider = adRepProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.conversationHomeStoreProvider = conversationHomeStoreProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.standaloneFreeTalkDataStoreProvider = standaloneFreeTalkDataStoreProvider;
  }

  @Override
  public ConversationHomeUseCase get() {
    // Java evaluates these seven arguments left to right, so the suppliers are queried in field
    // order, dispatcher first and free-talk data store last. If one supplier throws, the ones
    // after it are not queried. Each cast is where a supplier passed in the wrong position to
    // create fails, with ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (AccountRepository) accountRepProvider.get(), (AdvertiseRepository) adRepProvider.get(), (EnglishSkillsRepository) englishSkillsRepProvider.get(), (ConversationHomeStore) conversationHomeStoreProvider.get(), (HomeBaseStore) homeBaseStoreProvider.get(), (StandaloneFreeTalkDataStore) standaloneFreeTalkDataStoreProvider.get());
  }

  /**
   * All seven parameters share the type Provider, so a swap compiles. It only surfaces as a
   * ClassCastException when get() runs, so keep this order identical to the constructor's.
   */
  public static ConversationHomeUseCase_Factory create(
      Provider dispatcherProvider, Provider accountRepProvider,
      Provider adRepProvider,
      Provider englishSkillsRepProvider,
      Provider conversationHomeStoreProvider,
      Provider homeBaseStoreProvider,
      Provider standaloneFreeTalkDataStoreProvider) {
    return new ConversationHomeUseCase_Factory(dispatcherProvider, accountRepProvider, adRepProvider, englishSkillsRepProvider, conversationHomeStoreProvider, homeBaseStoreProvider, standaloneFreeTalkDataStoreProvider);
  }

  /**
   * Parameter order here must match get's argument order: dispatcher, account, advertise, English
   * skills, conversation home store, home base store, then free-talk data store. The adjacent
   * repository and store parameters have distinct types, so a swap between them fails to compile
   * here, unlike in create.
   */
  public static ConversationHomeUseCase newInstance(FluxDispatcher dispatcher,
      AccountRepository accountRep, AdvertiseRepository adRep,
      EnglishSkillsRepository englishSkillsRep, ConversationHomeStore conversationHomeStore,
      HomeBaseStore homeBaseStore, StandaloneFreeTalkDataStore standaloneFreeTalkDataStore) {
    return new ConversationHomeUseCase(dispatcher, accountRep, adRep, englishSkillsRep, conversationHomeStore, homeBaseStore, standaloneFreeTalkDataStore);
  }
}
