/*
 * Fills four TranscriptActivity fields from providers kept since create(): phrase preview, font
 * size, consecutive learning view and navigator. injectMembers() resolves each provider once per
 * call, in a fixed order, and writes each value through its matching static setter. Those setters
 * also let a caller set a single field without going through a provider.
 */
package com.zalrarex.abceedanalytics.feature.transcript;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.transcript.navigation.TranscriptNavigator;
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService;
import com.zalrarex.abceedanalytics.service.FontSizeService;
import com.zalrarex.abceedanalytics.service.PhrasePreviewService;

public final class TranscriptActivity_MembersInjector implements MembersInjector<TranscriptActivity> {
  /**
   * Providers are stored rather than values, so each injection resolves its dependencies at the
   * moment it runs.
   */
  private final Provider<PhrasePreviewService> phrasePreviewServiceProvider;

  private final Provider<FontSizeService> fontSizeServiceProvider;

  private final Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider;

  private final Provider<TranscriptNavigator> transcriptNavigatorProvider;

  private TranscriptActivity_MembersInjector(
      Provider<PhrasePreviewService> phrasePreviewServiceProvider,
      Provider<FontSizeService> fontSizeServiceProvider,
      Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider,
      Provider<TranscriptNavigator> transcriptNavigatorProvider) {
    this.phrasePreviewServiceProvider = phrasePreviewServiceProvider;
    this.fontSizeServiceProvider = fontSizeServiceProvider;
    this.consecutiveLearningViewServiceProvider = consecutiveLearningViewServiceProvider;
    this.transcriptNavigatorProvider = transcriptNavigatorProvider;
  }

  /**
   * Fields are written in the order preview, font size, consecutive learning view, then navigator.
   * If one provider's get() throws, the fields before it are already set and the ones after it
   * stay unset.
   */
  @Override
  public void injectMembers(TranscriptActivity instance) {
    injectPhrasePreviewService(instance, phrasePreviewServiceProvider.get());
    injectFontSizeService(instance, fontSizeServiceProvider.get());
    injectConsecutiveLearningViewService(instance, consecutiveLearningViewServiceProvider.get());
    injectTranscriptNavigator(instance, transcriptNavigatorProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<TranscriptActivity> create(
      Provider<PhrasePreviewService> phrasePreviewServiceProvider,
      Provider<FontSizeService> fontSizeServiceProvider,
      Provider<ConsecutiveLearningViewService> consecutiveLearningViewServiceProvider,
      Provider<TranscriptNavigator> transcriptNavigatorProvider) {
    return new TranscriptActivity_MembersInjector(phrasePreviewServiceProvider, fontSizeServiceProvider, consecutiveLearningViewServiceProvider, transcriptNavigatorProvider);
  }

  /**
   * Each static setter assigns one field directly, so the target fields must be visible within
   * this package and not private.
   */
  public static void injectPhrasePreviewService(TranscriptActivity instance,
      PhrasePreviewService phrasePreviewService) {
    instance.phrasePreviewService = phrasePreviewService;
  }

  public static void injectFontSizeService(TranscriptActivity instance,
      FontSizeService fontSizeService) {
    instance.fontSizeService = fontSizeService;
  }

  public static void injectConsecutiveLearningViewService(TranscriptActivity instance,
      ConsecutiveLearningViewService consecutiveLearningViewService) {
    instance.consecutiveLearningViewService = consecutiveLearningViewService;
  }

  public static void injectTranscriptNavigator(TranscriptActivity instance,
      TranscriptNavigator transcriptNavigator) {
    instance.transcriptNavigator = transcriptNavigator;
  }
}
