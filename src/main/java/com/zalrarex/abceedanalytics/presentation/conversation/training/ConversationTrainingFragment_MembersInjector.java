/*
 * Fills eight fields of a ConversationTrainingFragment, its presenter and seven conversation
 * stores, each drawn from its own Provider. create captures the sources. injectMembers resolves
 * each one and writes it into the fragment through one static setter per field. The setters write
 * the package-visible fields directly, so one field can be set alone without resolving the others.
 * No field is checked for null or for an earlier value, and a second injectMembers call overwrites
 * all eight.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore;

/**
 * Implements the raw MembersInjector, so the untyped injectMembers(Object) overload below is the
 * interface entry point.
 */
public final class ConversationTrainingFragment_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider themeStoreProvider;

  private final Provider scenarioStoreProvider;

  private final Provider trainingStoreProvider;

  private final Provider userStoreProvider;

  private final Provider pronounceStoreProvider;

  private final Provider reportStoreProvider;

  private final Provider freeTalkStoreProvider;

  /**
   * Only stores the sources; nothing is resolved until injectMembers runs.
   */
  private ConversationTrainingFragment_MembersInjector(
      Provider presenterProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider,
      Provider pronounceStoreProvider,
      Provider reportStoreProvider,
      Provider freeTalkStoreProvider) {
    this.presenterProvider = presenterProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.scenarioStoreProvider = scenarioStoreProvider;
    this.trainingStoreProvider = trainingStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.pronounceStoreProvider = pronounceStoreProvider;
    this.reportStoreProvider = reportStoreProvider;
    this.freeTalkStoreProvider = freeTalkStoreProvider;
  }

  /**
   * All eight parameters share the type Provider, so their order alone decides which source feeds which
   * field. A swap compiles and then fails at the casts in injectMembers.
   */
  public static MembersInjector create(
      Provider presenterProvider,
      Provider themeStoreProvider,
      Provider scenarioStoreProvider,
      Provider trainingStoreProvider,
      Provider userStoreProvider,
      Provider pronounceStoreProvider,
      Provider reportStoreProvider,
      Provider freeTalkStoreProvider) {
    return new ConversationTrainingFragment_MembersInjector(presenterProvider, themeStoreProvider, scenarioStoreProvider, trainingStoreProvider, userStoreProvider, pronounceStoreProvider, reportStoreProvider, freeTalkStoreProvider);
  }

  /**
   * Bridges the raw interface to the typed overload; any object that is not a
   * ConversationTrainingFragment throws ClassCastException here before any field is touched.
   */
  public void injectMembers(Object instance) {
    injectMembers((ConversationTrainingFragment) instance);
  }

  /**
   * Calls each source's get() exactly once per injection, presenter first and free talk store
   * last. If one throws, the fields before it are already written and the later ones keep their
   * previous values.
   */
  public void injectMembers(ConversationTrainingFragment instance) {
    injectPresenter(instance, (ConversationTrainingPresenter) presenterProvider.get());
    injectThemeStore(instance, (ConversationThemeStore) themeStoreProvider.get());
    injectScenarioStore(instance, (ConversationScenarioStore) scenarioStoreProvider.get());
    injectTrainingStore(instance, (ConversationTrainingStore) trainingStoreProvider.get());
    injectUserStore(instance, (ConversationUserInfoStore) userStoreProvider.get());
    injectPronounceStore(instance, (ConversationPronounceStore) pronounceStoreProvider.get());
    // The reportStore source is cast to ConversationFeedbackStore, so whatever is bound to it must
    // be of that type even though the field name says report.
    injectReportStore(instance, (ConversationFeedbackStore) reportStoreProvider.get());
    injectFreeTalkStore(instance, (ConversationFreeTalkStore) freeTalkStoreProvider.get());
  }

  /**
   * Public and static so a single field can be set without the other sources; the value is written
   * as given, null included.
   */
  public static void injectPresenter(ConversationTrainingFragment instance,
      ConversationTrainingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThemeStore(ConversationTrainingFragment instance,
      ConversationThemeStore themeStore) {
    instance.themeStore = themeStore;
  }

  public static void injectScenarioStore(ConversationTrainingFragment instance,
      ConversationScenarioStore scenarioStore) {
    instance.scenarioStore = scenarioStore;
  }

  public static void injectTrainingStore(ConversationTrainingFragment instance,
      ConversationTrainingStore trainingStore) {
    instance.trainingStore = trainingStore;
  }

  public static void injectUserStore(ConversationTrainingFragment instance,
      ConversationUserInfoStore userStore) {
    instance.userStore = userStore;
  }

  public static void injectPronounceStore(ConversationTrainingFragment instance,
      ConversationPronounceStore pronounceStore) {
    instance.pronounceStore = pronounceStore;
  }

  public static void injectReportStore(ConversationTrainingFragment instance,
      ConversationFeedbackStore reportStore) {
    instance.reportStore = reportStore;
  }

  public static void injectFreeTalkStore(ConversationTrainingFragment instance,
      ConversationFreeTalkStore freeTalkStore) {
    instance.freeTalkStore = freeTalkStore;
  }
}
