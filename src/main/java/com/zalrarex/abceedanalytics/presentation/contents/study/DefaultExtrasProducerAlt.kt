/*
 * Builds ViewModel creation extras from an optional producer, with the activity's default extras
 * as the fallback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Both a missing producer and a null result from it lead to the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
