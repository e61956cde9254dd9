/*
 * Builds LearningSettingsUseCaseImpl from three providers: an Android Context, a
 * ConversationSettingsUseCase and a ContentsRepository. create stores the providers. get reads
 * each one in turn and hands the results to newInstance, which calls the constructor with them in
 * that same order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase;

public final class LearningSettingsUseCaseImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider csUseCaseProvider;

  /**
   * This provider must yield a ContentsRepository, whatever its name says, because get casts its
   * result to that type.
   */
  private final Provider settingRefProvider;

  private LearningSettingsUseCaseImpl_Factory(Provider contextProvider,
      Provider csUseCaseProvider,
      Provider settingRefProvider) {
    this.contextProvider = contextProvider;
    this.csUseCaseProvider = csUseCaseProvider;
    this.settingRefProvider = settingRefProvider;
  }

  @Override
  public LearningSettingsUseCaseImpl get() {
    // Every provider is queried anew on each get. Whether dependencies are shared between use
    // cases depends on what the providers return, not on this factory.
    return newInstance((Context) contextProvider.get(),
        (ConversationSettingsUseCase) csUseCaseProvider.get(),
        (ContentsRepository) settingRefProvider.get());
  }

  public static LearningSettingsUseCaseImpl_Factory create(Provider contextProvider,
      Provider csUseCaseProvider,
      Provider settingRefProvider) {
    return new LearningSettingsUseCaseImpl_Factory(contextProvider, csUseCaseProvider, settingRefProvider);
  }

  public static LearningSettingsUseCaseImpl newInstance(Context context,
      ConversationSettingsUseCase csUseCase, ContentsRepository settingRef) {
    return new LearningSettingsUseCaseImpl(context, csUseCase, settingRef);
  }
}
