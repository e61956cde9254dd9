/*
 * Provides view model CreationExtras from the optional producer and uses the activity's default
 * creation extras only when no producer was given.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
