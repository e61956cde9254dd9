/*
 * Hilt_AddMyWordSheetFragment casts its component to this interface to inject the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu;

public interface AddMyWordSheetFragment_GeneratedInjector {
	void injectAddMyWordSheetFragment(AddMyWordSheetFragment addMyWordSheetFragment);
}
