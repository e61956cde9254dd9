/*
 * Holds one mutable value of any type, read and replaced through get and set.
 */
package com.zalrarex.abceedanalytics.presentation.common

internal class DataContainer<T>(private var data: T) {
    fun get(): T = data

    fun set(data: T) {
        this.data = data
    }
}
