package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import android.content.Context
import android.text.Spannable
import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentenceSerializable
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.PronounceResultViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.ui.TextViewUtils
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.Date

object PronounceUtils {

    fun hasPronounceResult(content: ContentsStatusViewModel): Boolean {
        // True when a typed answer exists or a pronunciation result is attached; an empty answer
        // with a null result gives false.
        return content.inputted_answer.isNotEmpty() || content.pronounceResult != null
    }

    /*
     * 発声の結果から、カラーテキストを生成する
     */
    fun makePronounceColorText(context: Context, content: ContentsStatusViewModel): Spannable? {
        val pronounceResult = content.pronounceResult ?: return null
        val baseData = AudioRecognitionViewData(
            "",
            content.detail.paragraph
        )
        // Stored sentences form the main result and each stored alternative list is appended after
        // it, keeping their original order.
        val resultModel = RecognizedResultModel(pronounceResult.sentences.map { it.convertToData() }.toMutableList())
        pronounceResult.alternatives.forEach {
            resultModel.appendOtherAlternative(it.toMutableList())
        }
        baseData.setRecognizedSentences(
            resultModel.convertToStoredAudioRecognizedSentence(
                content.detail.paragraph,
                listOf()
            ).toMutableList(),

            null
        )
        // True when the result's sound file name is null, empty or only whitespace; it feeds the
        // range calculation with the non-scorable words.
        val noSoundFile = content.pronounceResult?.sound_file_name.isNullOrBlank()
        // Only the first recognized sentence is colored; with no sentence or no ranges the code
        // falls through to return null.
        baseData.sentences.firstOrNull()?.getColoredWordRanges(
            noSoundFile,
            content.detail.non_scorable_words
        )?.let {
            return TextViewUtils.makePronounceColorText(
                context,
                content.detail.paragraph,
                it.second,
                it.first
            )
        }
        return null
    }

    /*
     * Google Cloud Storage からファイルを取得するためのURLのパスとなる。
     */
    fun makeGoogleStorageAudioFilePath(path: String): String {
        return path.replace(
            "gs://",
            "https://storage.googleapis.com/"
        )
    }

    fun makePronounceResult(audioFileName: String, accuracy: Double, sentences: List<CompletedSentenceData>, alternatives: List<List<SpeechRecognitionAlternativeModel>>): PronounceResultViewModel {
        // Taken once so the storage name and path below share the same date directory even if the
        // clock moves between them.
        val now = Date()
        val judgedSoundFileName = "gs://storage-bucket.example/audio-recognition/${CommonUtils.createDirDateString(now)}${audioFileName}"
        val judgedSoundFilePath = "/audio-recognition/${CommonUtils.createDirDateString(now)}${audioFileName}"
        return PronounceResultViewModel(
            judgedSoundFileName,
            audioFileName,
            judgedSoundFilePath,
            accuracy,
            CompletedSentence.convertFromModels(sentences.toList()).map {
                CompletedSentenceSerializable(it)
            },
            alternatives
        )
    }

}
