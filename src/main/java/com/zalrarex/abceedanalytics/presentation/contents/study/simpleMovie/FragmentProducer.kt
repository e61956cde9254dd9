package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment] itself as the owner.
 */
internal class FragmentProducer(private val fragment: Fragment) : (() -> Fragment) {
    /**
     * Always returns the same fragment instance passed at construction.
     */
    override fun invoke(): Fragment = fragment
}
