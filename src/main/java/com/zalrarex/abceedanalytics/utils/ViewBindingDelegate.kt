package com.zalrarex.abceedanalytics.utils

import P4.a_2

import android.view.View

import androidx.appcompat.app.d_2
import androidx.fragment.app.Fragment

/**
 * bind receives the fragment's View and must return the binding type T.
 */
fun <T: a_2> Fragment.viewBinding(bind: (View) -> T) =
  FragmentViewBindingDelegate(this, bind)

fun <T: a_2> d_2.viewBinding(bind: (View) -> T) =
  ActivityViewBindingDelegate(this, bind)
