/*
 * Lets the activity component fill in the members of MyWordFolderSelectActivity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect;

public interface MyWordFolderSelectActivity_GeneratedInjector {
  void injectMyWordFolderSelectActivity(MyWordFolderSelectActivity myWordFolderSelectActivity);
}
