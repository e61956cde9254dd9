/*
 * Factory that builds KamiwariConfirmPresenter through the module method
 * provideKamiwariConfirmPresenter. create stores the module and two providers. Each get resolves
 * the SendImageToS3UseCase and UseCaseHandler providers and passes them, with the module, to the
 * static method. The static method can also be called directly with ready instances, and it
 * rejects a null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory implements Factory<KamiwariConfirmPresenter> {
  private final KamiwariConfirmActivityModule module;

  private final Provider<SendImageToS3UseCase> sendImageToS3UseCaseProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory(
      KamiwariConfirmActivityModule module,
      Provider<SendImageToS3UseCase> sendImageToS3UseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    this.module = module;
    this.sendImageToS3UseCaseProvider = sendImageToS3UseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  @Override
  public KamiwariConfirmPresenter get() {
    // Both providers are queried on every call and the module method runs each time; this factory
    // caches nothing.
    return provideKamiwariConfirmPresenter(module, sendImageToS3UseCaseProvider.get(), useCaseHandlerProvider.get());
  }

  public static KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory create(
      KamiwariConfirmActivityModule module,
      Provider<SendImageToS3UseCase> sendImageToS3UseCaseProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider) {
    return new KamiwariConfirmActivityModule_ProvideKamiwariConfirmPresenterFactory(module, sendImageToS3UseCaseProvider, useCaseHandlerProvider);
  }

  public static KamiwariConfirmPresenter provideKamiwariConfirmPresenter(
      KamiwariConfirmActivityModule instance, SendImageToS3UseCase sendImageToS3UseCase,
      UseCaseHandler useCaseHandler) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideKamiwariConfirmPresenter(sendImageToS3UseCase, useCaseHandler));
  }
}
