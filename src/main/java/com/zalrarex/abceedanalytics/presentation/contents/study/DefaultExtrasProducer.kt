/*
 * Supplies ViewModel creation extras, preferring a caller-given producer and otherwise using the
 * activity's defaults.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are used both when no producer was given and when the producer
        // returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
