/*
 * Java-serializable pair of mutable strings, base_unique_key and replaced_unique_key, which must
 * both be given at construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

data class ReplacedUniqueKeyInfo(
    var base_unique_key: String,
    var replaced_unique_key: String
):java.io.Serializable
