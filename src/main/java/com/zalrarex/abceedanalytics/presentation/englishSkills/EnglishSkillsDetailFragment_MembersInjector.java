/*
 * Fills the presenter, store and settingUseCase fields of an EnglishSkillsDetailFragment from
 * three providers. create() captures the providers. injectMembers resolves each one and assigns it
 * through the matching static setter, which writes the field directly, so those fields must be
 * visible from this package.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore;

public final class EnglishSkillsDetailFragment_MembersInjector implements MembersInjector<EnglishSkillsDetailFragment> {
  private final Provider<EnglishSkillsDetailPresenter> presenterProvider;

  private final Provider<EnglishSkillsStore> storeProvider;

  private final Provider<LearningSettingsUseCase> settingUseCaseProvider;

  private EnglishSkillsDetailFragment_MembersInjector(
      Provider<EnglishSkillsDetailPresenter> presenterProvider,
      Provider<EnglishSkillsStore> storeProvider,
      Provider<LearningSettingsUseCase> settingUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.storeProvider = storeProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
  }

  public static MembersInjector<EnglishSkillsDetailFragment> create(
      Provider<EnglishSkillsDetailPresenter> presenterProvider,
      Provider<EnglishSkillsStore> storeProvider,
      Provider<LearningSettingsUseCase> settingUseCaseProvider) {
    return new EnglishSkillsDetailFragment_MembersInjector(presenterProvider, storeProvider, settingUseCaseProvider);
  }

  @Override
  public void injectMembers(EnglishSkillsDetailFragment instance) {
    // Assigns presenter, then store, then settingUseCase. Each call resolves the providers again,
    // so injecting the same fragment twice may replace its fields with new instances.
    injectPresenter(instance, presenterProvider.get());
    injectStore(instance, storeProvider.get());
    injectSettingUseCase(instance, settingUseCaseProvider.get());
  }

  /**
   * These static setters let other code set a single field without a MembersInjector instance.
   * They do no null check on the value.
   */
  public static void injectPresenter(EnglishSkillsDetailFragment instance,
      EnglishSkillsDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStore(EnglishSkillsDetailFragment instance,
      EnglishSkillsStore store) {
    instance.store = store;
  }

  public static void injectSettingUseCase(EnglishSkillsDetailFragment instance,
      LearningSettingsUseCase settingUseCase) {
    instance.settingUseCase = settingUseCase;
  }
}
