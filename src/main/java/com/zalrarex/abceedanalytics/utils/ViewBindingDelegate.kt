/*
 * Extension entry points that build a view binding delegate for a Fragment or an AppCompatActivity
 * from the binding's bind function.
 */
package com.zalrarex.abceedanalytics.utils

import androidx.viewbinding.ViewBinding

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun <T: ViewBinding> Fragment.viewBinding(bind: (View) -> T) =
  FragmentViewBindingDelegate(this, bind)

fun <T: ViewBinding> AppCompatActivity.viewBinding(bind: (View) -> T) =
  ActivityViewBindingDelegate(this, bind)
