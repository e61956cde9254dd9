/*
 * Saves the audio recognition study way in SharedPreferences as its enum name and reads it back as
 * a one-shot Observable.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStudyWayType

internal class AudioRecognition2RepositoryImpl(
        private val ref: SharedPreferences
) : AudioRecognition2Repository {
    companion object {
        private const val STUDY_WAY_SAVE_KEY: String = "STUDY_WAY_SAVE_KEY_20210827"
    }
    override fun readStudyWay(): Observable<AudioRecognitionStudyWayType> {
        // The preference is read again on each subscription. The Observable emits exactly one
        // value and then completes.
        return Observable.create { emitter ->
            val value = ref.getString(STUDY_WAY_SAVE_KEY, null)
            var result: AudioRecognitionStudyWayType? = null
            if (value != null) {
                try {
                    // A stored name with no matching constant throws IllegalArgumentException.
                    // That case and a missing key both fall back to Ondoku, so a value is always
                    // emitted.
                    result = AudioRecognitionStudyWayType.valueOf(value)
                } catch (ignore: IllegalArgumentException) {
                }
                // 不正な値の場合はデフォルトの音読にする
                if (result == null) {
                    result = AudioRecognitionStudyWayType.Ondoku
                }
            } else {
                result = AudioRecognitionStudyWayType.Ondoku
            }
            emitter.onNext(result)
            emitter.onComplete()
        }
    }

    override fun updateStudyWey(way: AudioRecognitionStudyWayType) {
        // The value is stored as way.name, so valueOf in readStudyWay can read it back.
        ref.edit().let { editor ->
            editor.putString(STUDY_WAY_SAVE_KEY, way.name)
            editor.apply()
            editor.apply()
        }
    }
}
