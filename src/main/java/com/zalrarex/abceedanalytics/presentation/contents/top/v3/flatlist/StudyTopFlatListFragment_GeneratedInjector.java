/*
 * Contract through which an injector fills a StudyTopFlatListFragment's dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

public interface StudyTopFlatListFragment_GeneratedInjector {
  void injectStudyTopFlatListFragment(StudyTopFlatListFragment studyTopFlatListFragment);
}
