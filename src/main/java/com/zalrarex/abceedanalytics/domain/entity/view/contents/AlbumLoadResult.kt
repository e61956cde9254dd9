/*
 * Carries an album load result as one Serializable value.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.contents

import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import java.io.Serializable
import java.util.HashMap

/**
 * urlDict nests two HashMaps, so finding a model takes an outer and an inner string key.
 */
data class AlbumLoadResult(
        val info: PlayingAudioInfo,
        val models: List<AudioModel>,
        val urlDict: HashMap<String, HashMap<String, AudioModel>>) : Serializable
