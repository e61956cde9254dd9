/*
 * Builds the HomeUseCase for the home screen by delegating to
 * HomeFragmentModule.provideHomeUseCase. The factory is obtained through create, with one provider
 * for each of the fifteen dependencies. Each get() resolves all fifteen providers in turn and
 * passes the results, together with the module, to the static provideHomeUseCase. That method
 * rejects a null result. Whether each resolved dependency is fresh or shared is decided by how its
 * provider is bound, not here.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository;
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.data.repository.HomeRepository;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeStore;
import com.zalrarex.abceedanalytics.domain.usecase.home.HomeUseCase;

public final class HomeFragmentModule_ProvideHomeUseCaseFactory implements Factory<HomeUseCase> {
  /**
   * Module instance that holds the actual construction logic; it is kept for the factory's
   * lifetime and used as the receiver on every get().
   */
  private final HomeFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<HomeRepository> homeRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  private final Provider<AcquireStatusRepository> acquireStatusRepProvider;

  private final Provider<AdvertiseRepository> adRepProvider;

  private final Provider<LiveLectureRepository> liveLectureRepProvider;

  private final Provider<ConversationRepository> conversationRepProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepProvider;

  private final Provider<V1ContentsRepository> contentsRepProvider;

  private final Provider<SyncGetDailyTimeUseCase> dailyTimeUseCaseProvider;

  private final Provider<SyncGetDailyAcquireUseCase> dailyAcquireUseCaseProvider;

  /**
   * HomeStore and HomeBaseStore are also requested by HomeFragmentPresenter_Factory; the presenter
   * and the use case share one instance only if these providers are bound to return the same
   * object.
   */
  private final Provider<HomeStore> storeProvider;

  private final Provider<HomeBaseStore> homeBaseStoreProvider;

  /**
   * FluxDispatcher is requested here and by the presenter factory as well, so the same scoping
   * question applies to it.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Only stores references and calls no provider, so dependencies are resolved lazily at each
   * get() rather than when the factory is wired.
   */
  private HomeFragmentModule_ProvideHomeUseCaseFactory(HomeFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<HomeRepository> homeRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<AdvertiseRepository> adRepProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<V1ContentsRepository> contentsRepProvider,
      Provider<SyncGetDailyTimeUseCase> dailyTimeUseCaseProvider,
      Provider<SyncGetDailyAcquireUseCase> dailyAcquireUseCaseProvider,
      Provider<HomeStore> storeProvider, Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.homeRepProvider = homeRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.acquireStatusRepProvider = acquireStatusRepProvider;
    this.adRepProvider = adRepProvider;
    this.liveLectureRepProvider = liveLectureRepProvider;
    this.conversationRepProvider = conversationRepProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.dailyTimeUseCaseProvider = dailyTimeUseCaseProvider;
    this.dailyAcquireUseCaseProvider = dailyAcquireUseCaseProvider;
    this.storeProvider = storeProvider;
    this.homeBaseStoreProvider = homeBaseStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the account repository first to the dispatcher last. A provider that throws stops the
    // build before later providers are touched. Nothing is cached, so two get() calls run the
    // module method twice.
    return provideHomeUseCase(module, accountRepProvider.get(), homeRepProvider.get(), bookRepProvider.get(), recordRepProvider.get(), acquireStatusRepProvider.get(), adRepProvider.get(), liveLectureRepProvider.get(), conversationRepProvider.get(), englishSkillsRepProvider.get(), contentsRepProvider.get(), dailyTimeUseCaseProvider.get(), dailyAcquireUseCaseProvider.get(), storeProvider.get(), homeBaseStoreProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private. Each provider
   * has a distinct type argument, so passing them in the wrong order fails to compile instead of
   * silently miswiring.
   */
  public static HomeFragmentModule_ProvideHomeUseCaseFactory create(HomeFragmentModule module,
      Provider<AccountRepository> accountRepProvider, Provider<HomeRepository> homeRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<RecordRepository> recordRepProvider,
      Provider<AcquireStatusRepository> acquireStatusRepProvider,
      Provider<AdvertiseRepository> adRepProvider,
      Provider<LiveLectureRepository> liveLectureRepProvider,
      Provider<ConversationRepository> conversationRepProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<V1ContentsRepository> contentsRepProvider,
      Provider<SyncGetDailyTimeUseCase> dailyTimeUseCaseProvider,
      Provider<SyncGetDailyAcquireUseCase> dailyAcquireUseCaseProvider,
      Provider<HomeStore> storeProvider, Provider<HomeBaseStore> homeBaseStoreProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new HomeFragmentModule_ProvideHomeUseCaseFactory(module, accountRepProvider, homeRepProvider, bookRepProvider, recordRepProvider, acquireStatusRepProvider, adRepProvider, liveLectureRepProvider, conversationRepProvider, englishSkillsRepProvider, contentsRepProvider, dailyTimeUseCaseProvider, dailyAcquireUseCaseProvider, storeProvider, homeBaseStoreProvider, dispatcherProvider);
  }

  /**
   * Static form of the provision, so a caller that already holds concrete instances can build the
   * use case without going through providers.
   */
  public static HomeUseCase provideHomeUseCase(HomeFragmentModule instance,
      AccountRepository accountRep, HomeRepository homeRep, BookRepository bookRep,
      RecordRepository recordRep, AcquireStatusRepository acquireStatusRep,
      AdvertiseRepository adRep, LiveLectureRepository liveLectureRep,
      ConversationRepository conversationRep, EnglishSkillsRepository englishSkillsRep,
      V1ContentsRepository contentsRep, SyncGetDailyTimeUseCase dailyTimeUseCase,
      SyncGetDailyAcquireUseCase dailyAcquireUseCase, HomeStore store,
      HomeBaseStore homeBaseStore, FluxDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a HomeUseCase obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeUseCase(accountRep, homeRep, bookRep, recordRep, acquireStatusRep, adRep, liveLectureRep, conversationRep, englishSkillsRep, contentsRep, dailyTimeUseCase, dailyAcquireUseCase, store, homeBaseStore, dispatcher));
  }
}
