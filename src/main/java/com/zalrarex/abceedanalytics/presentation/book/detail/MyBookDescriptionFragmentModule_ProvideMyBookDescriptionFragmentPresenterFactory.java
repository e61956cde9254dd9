/*
 * Produces a MyBookDescriptionFragmentPresenter by calling the module's provide method rather than
 * the presenter's constructor. Each get pulls a SyncGetDailyAcquireUseCase and a UseCaseHandler
 * from their providers and passes both to module.provideMyBookDescriptionFragmentPresenter. A null
 * result is rejected before it is returned. Instances come only from create, because the
 * constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory implements Factory<MyBookDescriptionFragmentPresenter> {
   /**
    * The module instance whose provide method builds every presenter this factory returns.
    */
   private final MyBookDescriptionFragmentModule module;
   private final Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider;
   private final Provider<UseCaseHandler> useCaseHandlerProvider;

   private MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory(MyBookDescriptionFragmentModule module, Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
      this.module = module;
      this.syncGetDailyAcquireUseCaseProvider = syncGetDailyAcquireUseCaseProvider;
      this.useCaseHandlerProvider = useCaseHandlerProvider;
   }

   /**
    * The only way to get an instance; it stores the module and both providers without calling
    * them.
    */
   public static MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory create(MyBookDescriptionFragmentModule module, Provider<SyncGetDailyAcquireUseCase> syncGetDailyAcquireUseCaseProvider, Provider<UseCaseHandler> useCaseHandlerProvider) {
      return new MyBookDescriptionFragmentModule_ProvideMyBookDescriptionFragmentPresenterFactory(module, syncGetDailyAcquireUseCaseProvider, useCaseHandlerProvider);
   }

   /**
    * Static so that callers holding the module and both dependencies can build a presenter without
    * a factory instance.
    */
   public static MyBookDescriptionFragmentPresenter provideMyBookDescriptionFragmentPresenter(MyBookDescriptionFragmentModule module, SyncGetDailyAcquireUseCase syncGetDailyAcquireUseCase, UseCaseHandler useCaseHandler) {
      // A null return from the module fails here rather than reaching whoever asked for the
      // presenter.
      return (MyBookDescriptionFragmentPresenter)Preconditions.checkNotNullFromProvides(module.provideMyBookDescriptionFragmentPresenter(syncGetDailyAcquireUseCase, useCaseHandler));
   }

   @Override
   public MyBookDescriptionFragmentPresenter get() {
      // Both providers are asked again on each call, so whether instances are shared depends on
      // the providers, not on this factory.
      return provideMyBookDescriptionFragmentPresenter(this.module, (SyncGetDailyAcquireUseCase)this.syncGetDailyAcquireUseCaseProvider.get(), (UseCaseHandler)this.useCaseHandlerProvider.get());
   }
}
