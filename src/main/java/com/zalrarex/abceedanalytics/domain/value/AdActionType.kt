/*
 * Names ad action kinds, of which URL is the only one.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AdActionType(val rawValue: String) {
        URL("url");
    companion object {
        /**
         * Ignores its argument and always returns URL.
         */
        fun getAdActionType(type: String): AdActionType {
            return URL
        }
    }
}
