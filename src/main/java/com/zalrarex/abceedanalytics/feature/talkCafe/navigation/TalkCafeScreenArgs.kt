/*
 * Typed readers shared by the argument classes for Intent extras and SavedStateHandle values. Each
 * returns null, or 0 for the int reader, instead of throwing when a key is absent or holds another
 * type.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.navigation

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle

internal fun <T : Parcelable> Intent.parcelable(key: String, clazz: Class<T>): T? {
    // API 34 and newer use the typed overload. Older versions read the value untyped and filter it
    // with isInstance, so a parcelable of another class gives null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>(key)
            ?.takeIf(clazz::isInstance)
            ?.let(clazz::cast)
    }
}

internal fun <T : Parcelable> SavedStateHandle.parcelable(key: String, clazz: Class<T>): T? {
    return get<Any>(key)?.takeIf(clazz::isInstance)?.let(clazz::cast)
}

/**
 * 0 also means missing, so a stored 0 cannot be told apart from an absent key.
 */
internal fun SavedStateHandle.savedStateInt(key: String): Int = get<Any>(key) as? Int ?: 0

internal fun SavedStateHandle.string(key: String): String? = get<Any>(key) as? String
