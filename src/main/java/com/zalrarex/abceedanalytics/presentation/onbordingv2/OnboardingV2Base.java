/*
 * Empty abstract type with no state or behavior, usable only as a supertype.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2;

public abstract class OnboardingV2Base {
}
