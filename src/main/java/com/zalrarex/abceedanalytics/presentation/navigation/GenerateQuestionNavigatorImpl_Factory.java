package com.zalrarex.abceedanalytics.presentation.navigation;

import S7.b_2;
import S7.f_2;

/**
 * A factory that can provide instances of {@link GenerateQuestionNavigatorImpl}.
 */
public final class GenerateQuestionNavigatorImpl_Factory implements b_2 {
  /**
   * This is kept as a provider rather than a value, so the intent factory is fetched on every get,
   * not at construction.
   */
  private final f_2 intentFactoryProvider;

  @Override
  public GenerateQuestionNavigatorImpl get() {
    // The provider must yield an AiCorrectionQuestionSelectIntentFactory, or the cast throws
    // ClassCastException.
    return newInstance((AiCorrectionQuestionSelectIntentFactory) intentFactoryProvider.get());
  }

  private GenerateQuestionNavigatorImpl_Factory(f_2 intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static GenerateQuestionNavigatorImpl_Factory create(
      f_2 intentFactoryProvider) {
    return new GenerateQuestionNavigatorImpl_Factory(intentFactoryProvider);
  }

  public static GenerateQuestionNavigatorImpl newInstance(
      AiCorrectionQuestionSelectIntentFactory factory) {
    return new GenerateQuestionNavigatorImpl(factory);
  }
}
