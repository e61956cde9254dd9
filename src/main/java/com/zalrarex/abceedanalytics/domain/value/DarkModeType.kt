/*
 * Converts the app's light and dark choice between stored names, lowercase API strings and numeric
 * night-mode values.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class DarkModeType { Light, Dark;

    fun toApiString() = toString().lowercase()

    fun toNightModeValue() = when(this) {
        Light -> 1  //AppCompatDelegate.MODE_NIGHT_NO
        Dark -> 2   //AppCompatDelegate.MODE_NIGHT_YES
    }

    companion object {
        /**
         * Index follows declaration order: 0 is Light, 1 is Dark, and any other index throws.
         */
        fun get(idx: Int) = DarkModeType.values()[idx]

        /**
         * Matches the exact constant names, so "Light" works but the API form "light" returns
         * null.
         */
        fun fromStoredValueOrNull(value: String?) = when(value) {
            Light.toString() -> Light
            Dark.toString() -> Dark
            else -> null
        }
    }
}
