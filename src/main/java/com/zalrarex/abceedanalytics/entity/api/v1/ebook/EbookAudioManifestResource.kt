/*
 * Wraps the list of audio assets, each of which carries its own page number.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookAudioManifestResource(
    val assets: List<EbookAudioAssetResource>
)
