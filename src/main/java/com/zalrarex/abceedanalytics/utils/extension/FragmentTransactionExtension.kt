/*
 * Applies the app's slide push and pop animations to a fragment transaction and returns it for
 * chaining.
 */
package com.zalrarex.abceedanalytics.utils.extension

import androidx.fragment.app.FragmentTransaction
import com.zalrarex.abceedanalytics.R

fun FragmentTransaction.setSlideInOutAnimation(): FragmentTransaction {
    return setCustomAnimations(R.anim.fragment_slide_push_enter, R.anim.fragment_slide_push_exit, R.anim.fragment_slide_pop_enter, R.anim.fragment_slide_pop_exit)
}
