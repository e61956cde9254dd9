/*
 * Number helpers: division that yields 0 when the divisor is 0, compact rendering of longs with a
 * unit suffix, and US-style thousands grouping.
 */
package com.zalrarex.abceedanalytics.utils.extension

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log10

inline infix fun Int.div0(other: Int): Int {
    return if (other == 0) {
        0
    } else {
        this / other
    }
}

fun Long.toHumanString(unit: ShrinkUnit = ShrinkUnit.Auto): String {
    val shrinkUnit = when (unit) {
        ShrinkUnit.Auto -> {
            val exp = log10(this.toDouble()).toInt()
            // Auto picks the unit whose exp is nearest the value's truncated log10; for example,
            // 45,000 gives exp 4.
            ShrinkUnit.values().minByOrNull { u -> abs(exp - u.exp) }!!
        }
        else -> {
            unit
        }
    }

    return "%.1f".format(this.toDouble() / shrinkUnit.root) + shrinkUnit.symbol
}

fun Int.toStringWithComma(): String {
    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    return numberFormat.format(this)
}
