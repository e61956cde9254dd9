/*
 * Declares the hook that injects dependencies into an EnglishSkillsDetailFragment instance.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

public interface EnglishSkillsDetailFragment_GeneratedInjector {
  void injectEnglishSkillsDetailFragment(EnglishSkillsDetailFragment fragment);
}
