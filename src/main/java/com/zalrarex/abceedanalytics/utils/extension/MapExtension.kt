package com.zalrarex.abceedanalytics.utils.extension

/** Returns this map as a Map<T, U> if all keys are of type [T] and all values of type [U], otherwise null. */
inline fun <reified T, reified U> Map<*, *>.cast(): Map<T, U>? {
    // An empty map holds no mismatched entry, so it is returned as is.
    return if (isEmpty()) {
        this as Map<T, U>
    } else {
        takeIf {
            all { (key, value) -> key is T && value is U }
        } as Map<T, U>?
    }
}
