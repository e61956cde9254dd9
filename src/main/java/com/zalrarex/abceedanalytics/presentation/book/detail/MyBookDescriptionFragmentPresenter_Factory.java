/*
 * Builds a MyBookDescriptionFragmentPresenter by calling its constructor directly with a
 * SyncGetDailyAcquireUseCase and a UseCaseHandler. Each get pulls both values from their
 * providers. create is the only way to obtain an instance.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MyBookDescriptionFragmentPresenter_Factory implements Factory<MyBookDescriptionFragmentPresenter> {
   private final Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider;
   private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

   private MyBookDescriptionFragmentPresenter_Factory(Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider, Provider<UseCaseHandler> mUseCaseHandlerProvider) {
      this.mSyncGetDailyAcquireUseCaseProvider = mSyncGetDailyAcquireUseCaseProvider;
      this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
   }

   /**
    * Stores the two providers; nothing is fetched until get is called.
    */
   public static MyBookDescriptionFragmentPresenter_Factory create(Provider<SyncGetDailyAcquireUseCase> mSyncGetDailyAcquireUseCaseProvider, Provider<UseCaseHandler> mUseCaseHandlerProvider) {
      return new MyBookDescriptionFragmentPresenter_Factory(mSyncGetDailyAcquireUseCaseProvider, mUseCaseHandlerProvider);
   }

   /**
    * Static entry point for callers that already hold both dependencies.
    */
   public static MyBookDescriptionFragmentPresenter newInstance(SyncGetDailyAcquireUseCase syncGetDailyAcquireUseCase, UseCaseHandler useCaseHandler) {
      return new MyBookDescriptionFragmentPresenter(syncGetDailyAcquireUseCase, useCaseHandler);
   }

   @Override
   public MyBookDescriptionFragmentPresenter get() {
      // No caching: every call constructs a new presenter from fresh provider results.
      return newInstance((SyncGetDailyAcquireUseCase)this.mSyncGetDailyAcquireUseCaseProvider.get(), (UseCaseHandler)this.mUseCaseHandlerProvider.get());
   }
}
