/*
 * Dagger factory with no dependencies that obtains the EnglishSkillsStore directly from the
 * module's provideEnglishSkillsStore method.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore;

public final class EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory implements Factory<EnglishSkillsStore> {
  private final EnglishSkillsDetailFragmentModule module;

  private EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory(
      EnglishSkillsDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public EnglishSkillsStore get() {
    // Calls the module on each get() and keeps no store of its own, so any sharing of one store
    // must come from the module or from whatever provider holds this factory.
    return provideEnglishSkillsStore(module);
  }

  public static EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory create(
      EnglishSkillsDetailFragmentModule module) {
    return new EnglishSkillsDetailFragmentModule_ProvideEnglishSkillsStoreFactory(module);
  }

  public static EnglishSkillsStore provideEnglishSkillsStore(
      EnglishSkillsDetailFragmentModule module) {
    // Throws rather than returning null if the module yields no store.
    return Preconditions.checkNotNullFromProvides(module.provideEnglishSkillsStore());
  }
}
