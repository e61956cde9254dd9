/*
 * Context helpers that turn a color resource into an ARGB int with a clamped alpha, check that
 * each given permission is granted, open the package-named private preferences file, and choose a
 * coroutine scope, using the lifecycle scope when the context is a LifecycleOwner.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Alpha is clamped to 0..1, then scaled and rounded, so 0.5 gives 128 and 1.7 gives 255.
 */
fun Context.colorWithAlpha(@ColorRes colorRes: Int, alpha: Float) =
    ColorUtils.setAlphaComponent(ContextCompat.getColor(this, colorRes), (alpha.coerceIn(0f, 1f) * 255).roundToInt())

/**
 * With no permissions passed, all() on the empty list returns true.
 */
fun Context.hasSelfPermission(vararg permissions: String) = permissions
    .map { permission -> checkSelfPermission(permission) }
    .all { it == PackageManager.PERMISSION_GRANTED }

val Context.defaultSharedPreferences: SharedPreferences
    get() = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

/**
 * Other contexts get a new scope on the default dispatcher, named after their class.
 */
fun Context.scope() = when (this) {
    is LifecycleOwner -> lifecycleScope
    else -> CoroutineScope(Dispatchers.Default + CoroutineName(this::class.java.simpleName))
}
