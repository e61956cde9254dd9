/*
 * A stateless function object that binds an already inflated view to
 * FragmentVideoPhraseExplanationBinding, for use wherever a (View) -> binding factory is needed.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.view.View
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseExplanationBinding

internal object FragmentBinder : (View) -> FragmentVideoPhraseExplanationBinding {

    override fun invoke(view: View): FragmentVideoPhraseExplanationBinding =
        FragmentVideoPhraseExplanationBinding.bind(view)
}
