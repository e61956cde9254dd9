/*
 * Fills the four dependency fields of a LearningRecordActivity from Dagger providers stored at
 * construction. A caller obtains the injector through create, then calls injectMembers for each
 * activity. That call pulls one value from every provider and hands it to the matching static
 * inject method, which assigns the field. The static methods can also be called on their own to
 * set a single field.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementStore;
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase;

public final class LearningRecordActivity_MembersInjector implements MembersInjector {
  private final Provider presenterProvider;

  private final Provider storeProvider;

  private final Provider conversationSettingsUseCaseProvider;

  private final Provider widgetUseCaseProvider;

  /**
   * Private, so create is the only way to build one; the providers are stored without checks, so a
   * null provider only fails when injectMembers calls get on it.
   */
  private LearningRecordActivity_MembersInjector(Provider presenterProvider,
      Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.conversationSettingsUseCaseProvider = conversationSettingsUseCaseProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
  }

  /**
   * Raw-typed entry point from MembersInjector; any argument that is not a LearningRecordActivity
   * throws ClassCastException before a field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((LearningRecordActivity) instance);
  }

  /**
   * Assigns in a fixed order: presenter, store, settings use case, widget use case. If one
   * provider throws, the fields after it stay unset.
   */
  public void injectMembers(LearningRecordActivity instance) {
    injectPresenter(instance, (LearningRecordPresenter) presenterProvider.get());
    injectStore(instance, (AchievementStore) storeProvider.get());
    injectConversationSettingsUseCase(instance, (LearningSettingsUseCase) conversationSettingsUseCaseProvider.get());
    injectWidgetUseCase(instance, (AppWidgetUseCase) widgetUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider presenterProvider, Provider storeProvider,
      Provider conversationSettingsUseCaseProvider,
      Provider widgetUseCaseProvider) {
    return new LearningRecordActivity_MembersInjector(presenterProvider, storeProvider, conversationSettingsUseCaseProvider, widgetUseCaseProvider);
  }

  /**
   * Writes the field directly, so the activity must keep it non-private; the other three inject
   * methods rely on the same access.
   */
  public static void injectConversationSettingsUseCase(LearningRecordActivity instance,
      LearningSettingsUseCase conversationSettingsUseCase) {
    instance.conversationSettingsUseCase = conversationSettingsUseCase;
  }

  public static void injectPresenter(LearningRecordActivity instance,
      LearningRecordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(LearningRecordActivity instance, AchievementStore store) {
    instance.store = store;
  }

  public static void injectWidgetUseCase(LearningRecordActivity instance,
      AppWidgetUseCase widgetUseCase) {
    instance.widgetUseCase = widgetUseCase;
  }
}
