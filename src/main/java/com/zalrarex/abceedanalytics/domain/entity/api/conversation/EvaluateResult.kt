/*
 * Ranks an evaluation from 5 (Perfect) down to 1 (Nice Try), pairing each level with a display
 * label and a color resource id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import android.content.Context
import androidx.annotation.ColorInt
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.common.IntEnum

enum class EvaluateResult(
    override val value: Int, val text: String, private val color: Int
): IntEnum {
    Perfect(5, "Perfect!", R.color.green50),
    Fantastic(4, "Fantastic!", R.color.blue50),
    GoodJob(3, "Good Job!", R.color.green30),
    NotBad(2, "Not Bad!", R.color.orange30),
    NiceTry(1, "Nice Try!", R.color.red50);

    /**
     * Resolves the stored resource id through the context into an actual color value.
     */
    @ColorInt
    fun getColor(context: Context): Int = context.getColor(color)
}
