/*
 * Decimal scale units whose root is 10^exp, e.g. Mega's root is 1,000,000.
 */
package com.zalrarex.abceedanalytics.utils.extension

import kotlin.math.pow

enum class ShrinkUnit(val exp: Int, val symbol: String, val root: Long = 10.0.pow(exp).toLong()) {
    Kilo(3, "K"), Mega(6, "M"), Giga(9, "G"), Tera(12, "T"), Auto(0, "")
}
