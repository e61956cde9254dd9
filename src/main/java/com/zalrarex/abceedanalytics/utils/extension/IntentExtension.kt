/*
 * Intent extra readers that return null when a value is absent. On Android 13 (TIRAMISU) and later
 * they use the class-typed getters, and below that the untyped ones.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

fun Intent.getIntExtraOrNull(key: String): Int? {
    // hasExtra is checked first because getIntExtra alone cannot tell a stored 0 from a missing
    // key.
    return if (hasExtra(key)) {
        getIntExtra(key, 0)
    } else {
        null
    }
}

fun <T : Parcelable?> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }
}

fun <T : Serializable?> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, clazz)
    } else {
        getSerializableExtra(key)
    } as? T
}
