/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult;

public abstract class VideoPhraseStudyResultBase {
}
