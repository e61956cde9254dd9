/*
 * Three loading states, each paired with a string raw value.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class LoadingStatusType(val rawValue: String) {
    LOADING("Loading"), LOADED("Loaded"),FAILURE("Failure")
}
