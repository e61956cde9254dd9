/*
 * Finds the phrase whose time span holds the player's position and publishes it together with the
 * raw millisecond position.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

internal fun MovieScenePlayerFragment.syncCurrentPhrase() {
    // Playback position in seconds
    val current = (player?.currentPosition?.toDouble() ?: 0.0) / 1000
    val detail = movieSceneDetailVm.movieSceneDetail.value

    // Both bounds are inclusive, so 12500 ms becomes 12.5 and matches a phrase ending at 12.5.
    // With no player, the position counts as 0.
    detail?.scene?.let { it.phrases?.find { it.start_position <= current && current <= it.end_position } }
        ?.let { phrase ->
            if (vm.currentPhrase.value?.start_position != phrase.start_position) {
                vm.postCurrentPhrase(phrase)
                vm.postCurrentPosition(player?.currentPosition ?: 0)
            }
        }
}
