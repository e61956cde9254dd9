/*
 * Returns, as a no-argument function, the same fragment it was built with.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PhraseCheckOwnerFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
