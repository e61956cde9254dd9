/*
 * Bundle readers that return null for absent keys, using the class-checked getters on API 33 and
 * above and the deprecated untyped getters below it.
 */
package com.zalrarex.abceedanalytics.utils.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/** キーが存在しない場合Nullを返す */
internal fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

/** Bundle に格納された parcelable を API 33 未満に対応しつつ取得する */
@Suppress("UNCHECKED_CAST")
internal fun <T : Parcelable> Bundle.getParcelableCompat(
    key: String,
    clazz: Class<T>,
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
}

/** Bundle に格納された serializable を API 33 未満に対応しつつ取得する */
internal fun <T : java.io.Serializable> Bundle.getSerializableCompat(
    key: String,
    clazz: Class<T>,
): T? {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        (getSerializable(key)?.takeIf(clazz::isInstance))?.let(clazz::cast)
    }
}
