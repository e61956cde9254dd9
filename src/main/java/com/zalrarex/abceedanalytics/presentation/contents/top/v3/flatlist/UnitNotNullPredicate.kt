/*
 * A predicate object that is true when the given Unit value is not null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist

object UnitNotNullPredicate : (kotlin.Unit?) -> Boolean {
    override fun invoke(value: kotlin.Unit?): Boolean {
        return value != null
    }

}
