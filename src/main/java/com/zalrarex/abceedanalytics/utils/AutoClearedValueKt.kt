/*
 * Shorthand that creates an AutoClearedValue delegate bound to the receiving fragment.
 */
@file:JvmName("AutoClearedValueKt")

package com.zalrarex.abceedanalytics.utils

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
