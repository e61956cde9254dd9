/*
 * Holds one part's answer history from the past-results API and maps it to a DetailPartResultDB
 * row for SQLite. convertToSQLiteModel turns the numeric sheet type into a string through
 * SectionSeetType, writes the counts as strings and truncates the Double times to whole seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.detail

import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType
import java.io.Serializable

// 過去結果一覧取得APIにおけるパートごとの回答情報を持った構造体
data class RecordPartResponse(
    // パートNo.
    val num_part: Int,
    // パート名
    val name_part: String,
    // 問題数
    val amount_question: Int,
    // 採点基準
    val num_mark: Int,
    // 採点フォーマットタイプ
    val mark_format_type: Int,
    // 正答数
    val score: Int,
    // 満点
    val full_score: Int,
    // 覚えづらい数
    val uneasy_count: Int,

    // パート学習所要時間
    val part_consume_time: Double,
    // 学習セクションNo.
    val num_section: Int,
    // 学習セクション名
    val name_section: String,
    // セクションシートタイプ
    val type_sheet: Int,
    // 音声タイプ
    val sound_type: Int,
    // 音声ファイル
    val sound_file_url: String,
    // パートの音声ファイル名
    val part_sound_file_name: String,
    // 目安時間
    val estimated_time: Double,

    // 履歴情報
    val question_list: List<RecordQuestionResponse>
): Serializable {
    /**
     * DBモデルへのマッピングメソッド
     */
    fun convertToSQLiteModel(): DetailPartResultDB {
        // セクションシートタイプを文字列に置き換える
        val sheetTypeString = SectionSeetType.getTypeString(this.type_sheet)

        // Arguments are positional, so their order must follow DetailPartResultDB's constructor;
        // score fills two slots, four fields are fixed at 0, question_list is not carried over,
        // and toInt truncates, so a part_consume_time of 95.8 is stored as "95".
        return DetailPartResultDB(
            this.name_part,
            sheetTypeString,
            this.score.toString(),
            this.full_score.toString(),
            this.score.toString(),
            this.amount_question.toString(),
            this.part_consume_time.toInt().toString(),
            0,
            0,
            0,
            0,
            this.estimated_time.toInt()
        )
    }
}
