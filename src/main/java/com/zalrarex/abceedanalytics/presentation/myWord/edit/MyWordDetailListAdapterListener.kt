/*
 * Defines the callbacks that rows of the word edit list use to report edits, taps, text changes
 * and keyboard requests to their host. Only didEndEditing and showKeyboard must be implemented,
 * and every other method has an empty default body, so an implementer overrides just the events it
 * handles.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.widget.EditText

import com.zalrarex.abceedanalytics.domain.entity.view.MyWordRowType
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSection

interface MyWordDetailListAdapterListener {
    //TextFieldの編集を開始、終了した場合に呼び出されます。
    fun didEndEditing(text: String)

    //クリック可能な場所がクリックされた時に呼び出されます。
    fun onClickClickableArea() {}

    //文字入力の時に呼び出されます。
    fun onTextChanged(text: String, position: Int, type: MyWordRowType) {}

    //右ボタンが押された場合に呼び出されます。
    fun onClickRightButton() {}

    //私の単語の追加するの意味というテキストが押された場合に呼び出されます。
    fun onClickAboutAddMyWord() {}

    //意味の列が押された場合に呼び出されます。
    fun onClickMeaning(item: MyWordSection) {}

    //新しく意味を追加するのボタンが押された場合に呼び出されます。
    fun onClickAddNewMeaning() {}

    //意味のカテゴリー欄が押された場合に呼び出されます、
    fun onClickCategoryField(position: Int, categoryType: MyWordRowType) {}

    //キーボードを表示します。
    fun showKeyboard(view: EditText)
}
