/*
 * Declares the hook that injects dependencies into an EnglishSkillsDetailActivity instance.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

public interface EnglishSkillsDetailActivity_GeneratedInjector {
  void injectEnglishSkillsDetailActivity(
      EnglishSkillsDetailActivity activity);
}
