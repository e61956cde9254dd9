/*
 * Defines how a screen opens and closes the phrase preview, dictionary result, dictionary search
 * and Add My Word sheets for a FragmentActivity, plus the listener through which those sheets
 * report taps and dismissals back to the caller. Every show and dismiss call takes the activity
 * that hosts the sheets, and release lets the caller drop held resources once it no longer needs
 * them.
 */
package com.zalrarex.abceedanalytics.service

import androidx.fragment.app.FragmentActivity

/**
 * フレーズプレビュー・辞書検索用シートを表示するサービスインターフェース。
 */
interface PhrasePreviewService {
    /**
     * フレーズプレビューシートを表示する。
     * @param onSlideCallback スライド操作時に呼ばれる
     */
    fun showPhrasePreview(
        activity: FragmentActivity,
        selectedText: String,
        sentence: String,
        onSlideCallback: () -> Unit
    )

    /**
     * Hides only the phrase preview sheet, whereas dismissBottomSheets closes the preview,
     * dictionary search and Add My Word sheets together.
     */
    fun hidePhrasePreview(activity: FragmentActivity)

    /** フレーズプレビュー・辞書検索・Add My Word シートをすべて閉じる */
    fun dismissBottomSheets(activity: FragmentActivity)

    /**
     * Add My Word シートを表示する。
     */
    fun showAddMyWordSheet(
        activity: FragmentActivity,
        word: String,
        refTestId: String,
        refNumPart: Int,
        refNumQuestion: Int,
        refName: String,
        refPhrase: String
    )

    /** 辞書検索結果シートを表示する */
    fun showDictionarySheet(activity: FragmentActivity, resultData: Any)

    /** 辞書キーワード検索シートを表示する */
    fun showDictionarySearchSheet(
        activity: FragmentActivity,
        keyword: String,
        idBook: String,
        uniqueKey: String
    )

    /** 保持しているリソースを解放する */
    fun release()

    /**
     * シートからのコールバック。
     */
    interface PhrasePreviewListener {
        /** Dictionary 結果アイテムがタップされた。 */
        fun onDictionaryResultClick(resultData: Any)

        /**
         * 辞書の「Find more」がタップされた。
         */
        fun onFindMoreClick(keyword: String, idBook: String, uniqueKey: String)

        /** Add My Word シートで保存ボタンがタップされた。 */
        fun onAddMyWordClick(word: String, sentence: String)

        /** Add My Word シートが閉じられた。 */
        fun onAddMyWordFinished()

        /** 辞書シートが閉じられた */
        fun onDictionaryClose()
    }
}
