/*
 * Builds CreationExtras on demand as a function object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducerB(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null extrasProducer decides the result; only when it is null does the activity's
        // default creation extras apply.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
