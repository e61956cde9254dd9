/*
 * Holds one album audio track plus a copy of its linked questions' answer state, and derives keys
 * from it. createAudioId packs album index, part and question number into one Long,
 * createUniqueKey prefixes the test id, and convertToNarrowDownTarget wraps that key and the
 * copied status.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.album.detail

import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import java.io.Serializable

data class AlbumAudio(
    /*--------音声データ自体の情報-----------*/
    val id_audio: String,
    val num_question: Int, //question番号
    val sound_title: String,
    val sound_start_position: Double?,
    val sound_end_position: Double?,
    val sound_file_name: String,
    var isPlaying: Boolean = false,  //音声が再生されているか
    /*------音声が紐づする問題一覧情報------*/
    val connect_question_list: List<AudioConnectedQuestion>, //複数part跨った紐づけされる場合あり
    /*------音声に紐づする問題の情報のコピー-------*/
    var status: AcquiredStatusType? = null, //正答の状況
    var has_contents: Boolean = false,     //Contents（解説など）が存在しているか
    var can_dictated: Boolean = false,     //ディクテーション可能か
    var content_key_list: List<String>? = null
) : Serializable {

    fun convertToNarrowDownTarget(
        id_test: String,
        num_part: Int,
        name_part: String,
        albumIndex: Int
    ): NarrowDownTarget {
        val unique_key = createUniqueKey(id_test, num_part, albumIndex)
        // Only the key, test, part name and number, and status come from this track; the other
        // arguments are fixed.
        return NarrowDownTarget(
            unique_key, id_test,
            num_part, name_part, 0,
            false, false, 0, status
        )
    }

    // albumIndex * 1000000 + num_part * 10000 + num_question
    fun createAudioId(num_part: Int, albumIndex: Int): Long {
        // Example: albumIndex 2, num_part 3, num_question 15 gives 2030015; keys stay distinct
        // only while num_question is below 10000 and num_part below 100.
        return albumIndex * 1000000L + num_part * 10000 + num_question
    }

    fun createUniqueKey(id_test: String, num_part: Int, albumIndex: Int): String {
        // The number is appended as decimal text: "T1" and 2030015 give "T12030015".
        return id_test + createAudioId(num_part, albumIndex)
    }

    fun getAcquirePrimaryKeys(id_test: String): List<String> {
        // Each linked question keeps its own part number, so one track can yield keys from several
        // parts.
        return connect_question_list.map {
            AcquiredStatus.generatePrimaryKey(id_test, it.num_part, it.num_question)
        }
    }

}
