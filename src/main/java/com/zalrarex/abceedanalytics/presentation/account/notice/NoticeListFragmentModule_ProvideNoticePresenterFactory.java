/*
 * Builds a NoticePresenter by resolving a NoticeUseCase and a FluxDispatcher from their providers
 * and passing both to NoticeListFragmentModule.provideNoticePresenter. The static
 * provideNoticePresenter makes that call and rejects a null result through
 * checkNotNullFromProvides, so the module method must return an instance.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase;

public final class NoticeListFragmentModule_ProvideNoticePresenterFactory implements Factory<NoticePresenter> {
  private final NoticeListFragmentModule module;

  private final Provider<NoticeUseCase> noticeUseCaseProvider;

  private final Provider<FluxDispatcher> noticeDispatcherProvider;

  private NoticeListFragmentModule_ProvideNoticePresenterFactory(NoticeListFragmentModule module,
      Provider<NoticeUseCase> noticeUseCaseProvider,
      Provider<FluxDispatcher> noticeDispatcherProvider) {
    this.module = module;
    this.noticeUseCaseProvider = noticeUseCaseProvider;
    this.noticeDispatcherProvider = noticeDispatcherProvider;
  }

  @Override
  public NoticePresenter get() {
    // Each get() pulls fresh values from both providers in argument order, use case first, and
    // keeps no result.
    return provideNoticePresenter(module, noticeUseCaseProvider.get(), noticeDispatcherProvider.get());
  }

  public static NoticeListFragmentModule_ProvideNoticePresenterFactory create(
      NoticeListFragmentModule module, Provider<NoticeUseCase> noticeUseCaseProvider,
      Provider<FluxDispatcher> noticeDispatcherProvider) {
    return new NoticeListFragmentModule_ProvideNoticePresenterFactory(module, noticeUseCaseProvider, noticeDispatcherProvider);
  }

  public static NoticePresenter provideNoticePresenter(NoticeListFragmentModule module,
      NoticeUseCase noticeUseCase, FluxDispatcher noticeDispatcher) {
    // A null from the module throws here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideNoticePresenter(noticeUseCase, noticeDispatcher));
  }
}
