/*
 * Declares one method that hands an implementer an overlay ViewGroup, which may be null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.view.ViewGroup

interface VideoPhraseStudyChildInterface {
    fun setAnimationOverlay(overlay: ViewGroup?)
}
