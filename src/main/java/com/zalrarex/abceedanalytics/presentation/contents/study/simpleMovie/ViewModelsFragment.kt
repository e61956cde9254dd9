/*
 * Wraps a fixed fragment as a producer that returns it on every call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import androidx.fragment.app.Fragment

class ViewModelsFragment(private val fragment: Fragment): () -> Fragment
{
    override fun invoke() = fragment
}
