/*
 * Holds a titled list of tests, each with an optional id and a name, serializable by both
 * kotlinx.serialization and Java.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.contents

import kotlinx.serialization.Serializable

@Serializable
data class NarrowDownTestInfo(
    val name_title: String = "",
    val narrowdown_test_list: List<NarrowDownTest>
) : java.io.Serializable {
    @Serializable
    data class NarrowDownTest(
        val id_test: String?,
        val name_test: String
    ) : java.io.Serializable {
        companion object {
            /**
             * Shared fallback entry whose id_test is null.
             */
            val default = NarrowDownTest(null, "すべて")
        }
    }
}
