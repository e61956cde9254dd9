/*
 * Creates a MockExamEntryPresenter by calling its constructor directly. It uses the same eight
 * dependencies as the module-based factory in this package, but with no module and no null check.
 * create() stores one provider per dependency, get() resolves each provider once per call, and
 * newInstance does the construction.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase;

public final class MockExamEntryPresenter_Factory implements Factory<MockExamEntryPresenter> {
  /**
   * The factory keeps providers rather than values, so each get() obtains whatever the providers
   * return at that moment.
   */
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<MockExamUseCase> mockExamUseCaseProvider;

  private final Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider;

  private final Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider;

  private final Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider;

  private final Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider;

  private final Provider<SyncManageRecordUseCase> recordUseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Private, so create() is the only way to get an instance, with parameters in the same order as
   * the fields.
   */
  private MockExamEntryPresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncManageRecordUseCase> recordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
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
    // Providers are resolved in this order: account, mock exam, entry, unique key, questions,
    // contents status, record, handler. If one throws, the rest are skipped and no presenter is
    // built.
    return newInstance(accountUseCaseProvider.get(), mockExamUseCaseProvider.get(), mockExamEntryUseCaseProvider.get(), getUniqueKeyByRecordUseCaseProvider.get(), findContentsQuestionsUseCaseProvider.get(), contentsUseCaseProvider.get(), recordUseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MockExamEntryPresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<MockExamUseCase> mockExamUseCaseProvider,
      Provider<MockExamEntryUseCase> mockExamEntryUseCaseProvider,
      Provider<GetUniqueKeyByRecordUseCase> getUniqueKeyByRecordUseCaseProvider,
      Provider<FindContentsQuestionsUseCase> findContentsQuestionsUseCaseProvider,
      Provider<SyncManageContentsStatusUseCase> contentsUseCaseProvider,
      Provider<SyncManageRecordUseCase> recordUseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new MockExamEntryPresenter_Factory(accountUseCaseProvider, mockExamUseCaseProvider, mockExamEntryUseCaseProvider, getUniqueKeyByRecordUseCaseProvider, findContentsQuestionsUseCaseProvider, contentsUseCaseProvider, recordUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Needs no factory instance, so a caller already holding the eight dependencies can build the
   * presenter here. The arguments follow the constructor's order.
   */
  public static MockExamEntryPresenter newInstance(SyncAccountManageUseCase samuc,
      MockExamUseCase meuc, MockExamEntryUseCase meeuc, GetUniqueKeyByRecordUseCase gukbruc,
      FindContentsQuestionsUseCase fcquc, SyncManageContentsStatusUseCase smcsuc,
      SyncManageRecordUseCase smruc, UseCaseHandler handler) {
    // Returns a new presenter on every call. This method neither caches the result nor checks its
    // arguments for null.
    return new MockExamEntryPresenter(samuc, meuc, meeuc, gukbruc, fcquc, smcsuc, smruc, handler);
  }
}
