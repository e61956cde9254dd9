/*
 * Fills a FreeWritingCorrectionResultFragment's presenter and task-records store fields.
 * injectMembers reads one value from each of its two providers, presenter first. It writes them
 * through static setters that assign package-visible fields directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;

public final class FreeWritingCorrectionResultFragment_MembersInjector implements MembersInjector<FreeWritingCorrectionResultFragment> {
  private final Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider;

  private final Provider<FreeWritingTaskRecordsStore> fwTaskRecordStoreProvider;

  private FreeWritingCorrectionResultFragment_MembersInjector(
      Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider,
      Provider<FreeWritingTaskRecordsStore> fwTaskRecordStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.fwTaskRecordStoreProvider = fwTaskRecordStoreProvider;
  }

  @Override
  public void injectMembers(FreeWritingCorrectionResultFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The store is fetched after the presenter is already set. If its provider throws, the
    // fragment keeps a presenter but gets no store.
    injectFwTaskRecordStore(instance, fwTaskRecordStoreProvider.get());
  }

  public static MembersInjector<FreeWritingCorrectionResultFragment> create(
      Provider<FreeWritingCorrectionFragmentPresenter> presenterProvider,
      Provider<FreeWritingTaskRecordsStore> fwTaskRecordStoreProvider) {
    return new FreeWritingCorrectionResultFragment_MembersInjector(presenterProvider, fwTaskRecordStoreProvider);
  }

  /**
   * The setter assigns without checking the value, so a null store is written as null.
   */
  public static void injectFwTaskRecordStore(FreeWritingCorrectionResultFragment instance,
      FreeWritingTaskRecordsStore fwTaskRecordStore) {
    instance.fwTaskRecordStore = fwTaskRecordStore;
  }

  public static void injectPresenter(FreeWritingCorrectionResultFragment instance,
      FreeWritingCorrectionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
