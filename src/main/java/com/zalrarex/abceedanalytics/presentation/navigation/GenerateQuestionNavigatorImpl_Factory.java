/*
 * Produces GenerateQuestionNavigatorImpl objects for Dagger by taking an
 * AiCorrectionQuestionSelectIntentFactory from the stored Provider on each get and handing it to
 * the navigator's constructor through newInstance.
 */
package com.zalrarex.abceedanalytics.presentation.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory that can provide instances of {@link GenerateQuestionNavigatorImpl}.
 */
public final class GenerateQuestionNavigatorImpl_Factory implements Factory {
  private final Provider intentFactoryProvider;

  @Override
  public GenerateQuestionNavigatorImpl get() {
    // The raw provider's value is cast here. AiCorrectionQuestionSelectIntentFactory_Factory is
    // one Factory that yields this type, but the caller of create decides which provider is used.
    return newInstance((AiCorrectionQuestionSelectIntentFactory) intentFactoryProvider.get());
  }

  private GenerateQuestionNavigatorImpl_Factory(Provider intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static GenerateQuestionNavigatorImpl_Factory create(
      Provider intentFactoryProvider) {
    return new GenerateQuestionNavigatorImpl_Factory(intentFactoryProvider);
  }

  public static GenerateQuestionNavigatorImpl newInstance(
      AiCorrectionQuestionSelectIntentFactory factory) {
    return new GenerateQuestionNavigatorImpl(factory);
  }
}
