/*
 * Copies each drawer value it is handed into a shared Boolean state that Compose code can read.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class AiCorrectionDrawerStateCollector(
    private val drawerShouldBeOpen: MutableState<Boolean>,
) : FlowCollector<DrawerValue> {
    override suspend fun emit(value: DrawerValue) {
        // Any value other than Open, such as Closed, writes false.
        drawerShouldBeOpen.value = value == DrawerValue.Open
    }
}
