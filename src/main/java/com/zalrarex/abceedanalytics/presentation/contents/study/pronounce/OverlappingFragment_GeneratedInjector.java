/*
 * Declares the method a component exposes to inject OverlappingFragment's fields, called from
 * Hilt_OverlappingFragment.inject.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce;

public interface OverlappingFragment_GeneratedInjector {
void injectOverlappingFragment(OverlappingFragment overlappingFragment);
}
