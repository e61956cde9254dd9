package com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording

import kotlinx.coroutines.flow.Flow

/**
 * 녹음 효과음 재생에 필요한 설정을 제공하는 인터페이스.
 */
interface RecordingSoundEffectSettings {
    /** 사운드 출력 여부 변화를 스트리밍한다. */
    val soundEffectEnabled: Flow<Boolean>
    suspend fun isSoundEffectEnabled(): Boolean

    /** 사운드 출력 볼륨을 스트리밍한다. */
    val soundEffectVolume: Flow<Int>
    /**
     * Expected on a 0–100 scale; the player clamps values outside it.
     */
    suspend fun getSoundEffectVolume(): Int
}
