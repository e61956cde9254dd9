/*
 * Extracts the asset ID from each player state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam

import com.zalrarex.abceedanalytics.data.repository.PlayerState

fun playerAssetId(): (PlayerState) -> String = {it:PlayerState -> it.assetID}
