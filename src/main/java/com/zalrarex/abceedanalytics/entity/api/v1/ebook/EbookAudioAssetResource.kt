/*
 * Holds one audio asset's page number, asset key, revision, signed_url and size in bytes.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookAudioAssetResource(
    val page: Int,
    val asset_key: String,
    val asset_revision: String,
    val signed_url: String,
    val size_bytes: Long
)
