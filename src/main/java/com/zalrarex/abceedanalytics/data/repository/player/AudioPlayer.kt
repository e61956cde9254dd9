/*
 * An empty marker interface that ExoAudioPlayer implements without adding members to it.
 */
package com.zalrarex.abceedanalytics.data.repository.player

interface AudioPlayer
