/*
 * Single-method contract that a Hilt component implements to inject the fields of a
 * SelectCategoryActivity.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark;

public interface SelectCategoryActivity_GeneratedInjector {
  void injectSelectCategoryActivity(SelectCategoryActivity selectCategoryActivity);
}
