/*
 * Combines a flag and a book id into a Pair, flag first, as a reusable two-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review

import kotlin.jvm.functions.Function2

internal object BookPairFactory : Function2<Boolean, String, Pair<Boolean, String>> {
    override fun invoke(flag: Boolean, idBook: String) = flag to idBook
}
