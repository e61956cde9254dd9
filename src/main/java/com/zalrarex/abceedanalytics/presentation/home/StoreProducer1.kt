/*
 * Returns the activity's viewModelStore each time it is invoked, putting off the lookup until that
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class StoreProducer1(private val owner: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
