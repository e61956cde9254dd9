/*
 * Names three learning modes; the enum holds no data beyond its entries.
 */
package com.zalrarex.abceedanalytics.domain.value

enum class LearnMode {
    Master,

    Catalog,

    Review
}
