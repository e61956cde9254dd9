/*
 * Lets a component inject an AppealVideoDialogFragment; Hilt_AppealVideoDialogFragment casts its
 * component to this type.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog;

public interface AppealVideoDialogFragment_GeneratedInjector {
  void injectAppealVideoDialogFragment(AppealVideoDialogFragment appealVideoDialogFragment);
}
