/*
 * Lists three section kinds whose string codes equal their names.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class AccountInfoListType(val rawValue: String) {
    SUPPORT("SUPPORT"),
    APPINFO("APPINFO"),
    OTHER("OTHER")
}
