/*
 * Builds a MockExamEntryPresenter through MockExamEntryActivityModule's provider method from eight
 * dependencies. Seven are use cases covering account, mock exam, entry, records and contents, and
 * the eighth is a UseCaseHandler. The factory holds the module plus one provider per dependency.
 * get() resolves all eight in a fixed order and passes them to the static
 * provideMockExamEntryPresenter, which calls the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory implements Factory<MockExamEntryPresenter> {
  /**
   * The module instance whose method actually builds the presenter. It is held directly, not
   * behind a provider.
   */
  private final MockExamEntryActivityModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> recordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so instances come only from create(), which takes the same nine arguments in the same
   * order.
   */
  private MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory(
      MockExamEntryActivityModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncManageRecordUseCase> recordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    // Every field is final and set once here, and the factory keeps no other state.
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.mockExamUseCaseProvider = mockExamUseCaseProvider;
    this.mockExamEntryUseCaseProvider = mockExamEntryUseCaseProvider;
    this.getUniqueKeyByRecordUseCaseProvider = getUniqueKeyByRecordUseCaseProvider;
    this.findContentsQuestionsUseCaseProvider = findContentsQuestionsUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.recordUseCaseProvider = recordUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public MockExamEntryPresenter get() {
    // Every get() pulls a fresh value from all eight providers, left to right. If any provider
    // throws, the later providers are not called and no presenter is built.
    return provideMockExamEntryPresenter(module, accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), mockExamEntryUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), contentsUseCaseProvider.get(), recordUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory create(
      MockExamEntryActivityModule module,
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncManageRecordUseCase> recordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new MockExamEntryActivityModule_ProvideMockExamEntryPresenterFactory(module, accountUseCaseProvider, mockExamUseCaseProvider, mockExamEntryUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, contentsUseCaseProvider, recordUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Can be called without a factory instance, given a module and already-resolved dependencies.
   * The arguments are forwarded to the module in this same order.
   */
  public static MockExamEntryPresenter provideMockExamEntryPresenter(
      MockExamEntryActivityModule module, SyncAccountManageUseCase samuc, MockExamUseCase meuc,
      MockExamEntryUseCase meeuc, GetUniqueKeyByRecordUseCase gukbruc,
      FindContentsQuestionsUseCase fcquc, SyncManageContentsStatusUseCase smcsuc,
      SyncManageRecordUseCase smruc, UseCaseHandler handler) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(module.provideMockExamEntryPresenter(samuc, meuc, meeuc, gukbruc, fcquc, smcsuc, smruc, handler));
  }
}
