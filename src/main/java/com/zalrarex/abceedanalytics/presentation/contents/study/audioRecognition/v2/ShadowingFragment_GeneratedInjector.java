/*
 * Cast target in Hilt_ShadowingFragment.inject for injecting a ShadowingFragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2;

public interface ShadowingFragment_GeneratedInjector {
	void injectShadowingFragment(ShadowingFragment shadowingFragment);
}
