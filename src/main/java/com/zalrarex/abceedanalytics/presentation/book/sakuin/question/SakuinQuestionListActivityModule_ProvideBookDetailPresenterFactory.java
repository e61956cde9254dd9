/*
 * Produces SakuinQuestionListPresenter through
 * SakuinQuestionListActivityModule.provideBookDetailPresenter, feeding it fifteen dependencies:
 * use cases, an OriginalPhraseStore and a UseCaseHandler. create fixes the module and the fifteen
 * providers without resolving anything. Each get() then draws one value from every provider in a
 * set order and calls the static provideBookDetailPresenter, which forwards to the module and
 * rejects a null result. The static method can also be called directly with ready values,
 * bypassing the providers.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase;

public final class SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory implements Factory<SakuinQuestionListPresenter> {
  /**
   * One module object, fixed at construction, answers every get() call, so any state it keeps is
   * shared by all presenters from this factory.
   */
  private final SakuinQuestionListActivityModule module;

  /**
   * Each of the fifteen fields from here down holds a provider rather than a value, so nothing is
   * resolved when the factory is built. Resolution happens on every get(), and whether the same
   * object comes back each time depends on how that binding is scoped.
   */
  private final Provider<SyncAccountManageUseCase> accountUsecaseProvider;

  private final Provider<GetBookContentsTreeWordUseCase> getBookContentsTreeWordUseCaseProvider;

  private final Provider<GetBookContentsTreeTopUseCase> bookContentsTreeTopUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider;

  private final Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider;

  private final Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider;

  private final Provider<NarrowDownUseCase> narrowDownUseCaseProvider;

  private final Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  /**
   * The phrase use case and the phrase store come from separate providers, so they are not tied to
   * one object here; any link between them comes from their own bindings.
   */
  private final Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider;

  private final Provider<OriginalPhraseStore> originalPhraseStoreProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider;

  /**
   * Private so that only create builds the factory. The assignments store each reference unchanged
   * with no null check, so a null module or provider surfaces only when get() dereferences it.
   */
  private SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory(
      SakuinQuestionListActivityModule module, Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<GetBookContentsTreeWordUseCase> getBookContentsTreeWordUseCaseProvider,
      Provider<GetBookContentsTreeTopUseCase> bookContentsTreeTopUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    this.module = module;
    this.accountUsecaseProvider = accountUsecaseProvider;
    this.getBookContentsTreeWordUseCaseProvider = getBookContentsTreeWordUseCaseProvider;
    this.bookContentsTreeTopUseCaseProvider = bookContentsTreeTopUseCaseProvider;
    this.syncManageContentsStatusUseCaseProvider = syncManageContentsStatusUseCaseProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.findContentsQuestionsUrlUseCaseProvider = findContentsQuestionsUrlUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.narrowDownUseCaseProvider = narrowDownUseCaseProvider;
    this.updateDailyStudyTimeUseCaseProvider = updateDailyStudyTimeUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.originalPhraseUseCaseProvider = originalPhraseUseCaseProvider;
    this.originalPhraseStoreProvider = originalPhraseStoreProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.bookPermissionCheckUseCaseProvider = bookPermissionCheckUseCaseProvider;
  }

  /**
   * Returns a presenter built from current provider values. Nothing is cached here, so two calls
   * give whatever the module returns each time.
   */
  @Override
  public SakuinQuestionListPresenter get() {
    // Java evaluates these arguments left to right, in the module method's parameter order,
    // calling all fifteen providers on every call. If one throws, the later providers are not
    // called and the module method does not run.
    return provideBookDetailPresenter(module, accountUsecaseProvider.get(), getBookContentsTreeWordUseCaseProvider.get(), bookContentsTreeTopUseCaseProvider.get(), syncManageContentsStatusUseCaseProvider.get(), downloadUseCaseProvider.get(), findContentsQuestionsUrlUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), updateContentsStatusUseCaseProvider.get(), narrowDownUseCaseProvider.get(), updateDailyStudyTimeUseCaseProvider.get(), myWordUseCaseProvider.get(), originalPhraseUseCaseProvider.get(), originalPhraseStoreProvider.get(), useCaseHandlerProvider.get(), bookPermissionCheckUseCaseProvider.get());
  }

  /**
   * Takes the same sixteen arguments as the private constructor, in the same order, and only wraps
   * them; no provider is called here.
   */
  public static SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory create(
      SakuinQuestionListActivityModule module,
      Provider<SyncAccountManageUseCase> accountUsecaseProvider,
      Provider<GetBookContentsTreeWordUseCase> getBookContentsTreeWordUseCaseProvider,
      Provider<GetBookContentsTreeTopUseCase> bookContentsTreeTopUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> syncManageContentsStatusUseCaseProvider,
      Provider<SyncManageDownloadFileUseCase> downloadUseCaseProvider,
      Provider<FindContentsQuestionsUrlUseCase> findContentsQuestionsUrlUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<UpdateContentsStatusUseCase> updateContentsStatusUseCaseProvider,
      Provider<NarrowDownUseCase> narrowDownUseCaseProvider,
      Provider<UpdateDailyStudyTimeUseCase> updateDailyStudyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<OriginalPhraseUseCase> originalPhraseUseCaseProvider,
      Provider<OriginalPhraseStore> originalPhraseStoreProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<BookPermissionCheckUseCase> bookPermissionCheckUseCaseProvider) {
    return new SakuinQuestionListActivityModule_ProvideBookDetailPresenterFactory(module, accountUsecaseProvider, getBookContentsTreeWordUseCaseProvider, bookContentsTreeTopUseCaseProvider, syncManageContentsStatusUseCaseProvider, downloadUseCaseProvider, findContentsQuestionsUrlUseCaseProvider, findContentsQuestionsUseCaseProvider, updateContentsStatusUseCaseProvider, narrowDownUseCaseProvider, updateDailyStudyTimeUseCaseProvider, myWordUseCaseProvider, originalPhraseUseCaseProvider, originalPhraseStoreProvider, useCaseHandlerProvider, bookPermissionCheckUseCaseProvider);
  }

  /**
   * Static so that a presenter can be built from ready values without a factory instance or
   * providers. The module is passed explicitly as instance.
   */
  public static SakuinQuestionListPresenter provideBookDetailPresenter(
      SakuinQuestionListActivityModule instance, SyncAccountManageUseCase accountUsecase,
      GetBookContentsTreeWordUseCase getBookContentsTreeWordUseCase,
      GetBookContentsTreeTopUseCase bookContentsTreeTopUseCase,
      SyncManageContentsStatusUseCase syncManageContentsStatusUseCase,
      SyncManageDownloadFileUseCase downloadUseCase,
      FindContentsQuestionsUrlUseCase findContentsQuestionsUrlUseCase,
      FindContentsQuestionsUseCase findContentsQuestionsUseCase,
      UpdateContentsStatusUseCase updateContentsStatusUseCase,
      NarrowDownUseCase narrowDownUseCase,
      UpdateDailyStudyTimeUseCase updateDailyStudyTimeUseCase,
      SyncMyWordManageUseCase myWordUseCase, OriginalPhraseUseCase originalPhraseUseCase,
      OriginalPhraseStore originalPhraseStore, UseCaseHandler useCaseHandler,
      BookPermissionCheckUseCase bookPermissionCheckUseCase) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here instead of handing a null presenter to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBookDetailPresenter(accountUsecase, getBookContentsTreeWordUseCase, bookContentsTreeTopUseCase, syncManageContentsStatusUseCase, downloadUseCase, findContentsQuestionsUrlUseCase, findContentsQuestionsUseCase, updateContentsStatusUseCase, narrowDownUseCase, updateDailyStudyTimeUseCase, myWordUseCase, originalPhraseUseCase, originalPhraseStore, useCaseHandler, bookPermissionCheckUseCase));
  }
}
