/*
 * Opens screens and builds dialogs and snackbars for callers that pass a Context or an Activity.
 * showMyDict, showMyWord and showBatchAddToMyWord start activities, and the dictionary helpers
 * pass a source book id and unique key that may be null. The create functions return dialogs that
 * are not yet shown, so showing and dismissing is left to the caller. The show functions display
 * the dialog first and return it so the caller can dismiss it later.
 */
package com.zalrarex.abceedanalytics.utils

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordActivity
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopActivity
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity
import com.google.android.material.snackbar.Snackbar

object PopupUtils {

    fun showMyDict(
        context: Context,
        word: String,
        content: ContentsStatusViewModel?
    ) {
        // Without content, both ids are null; the book id is derived from the test id through
        // CommonUtils.
        val testSeqId = content?.id_test
        val idBook = testSeqId?.let { CommonUtils.createIdBookFromIdTest(it) }
        val unique = content?.uniqueId
        context.startActivity(DictTopActivity.newIntent(context, word, idBook, unique))
    }

    /**
     * Use this overload when the caller already holds the source book id and unique key.
     */
    fun showMyDict(
        context: Context,
        word: String,
        sourceIdBook: String? = null,
        sourceUniqueKey: String? = null
    ) {
        context.startActivity(DictTopActivity.newIntent(context, word, sourceIdBook, sourceUniqueKey))
    }

    /**
     * Builds a determinate horizontal bar with max 100, so callers set progress in the range 0 to
     * 100. The back key cannot dismiss it.
     */
    fun createProgressIndicator(context: Context, @StringRes stringRes: Int): ProgressDialog =
        ProgressDialog(context, R.style.FixedDialogStyle).apply {
            isIndeterminate = false
            setCancelable(false)
            setMessage(context.getString(stringRes))
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
        }

    /**
     * Uses the same setup as createProgressIndicator, but with a fixed download message.
     */
    fun createDownLoadIndicator(context: Context): ProgressDialog =
        ProgressDialog(context, R.style.FixedDialogStyle).apply {
            this.isIndeterminate = false
            this.setCancelable(false)
            this.setMessage(context.getString(R.string.download_resouces_message))
            this.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            this.max = 100
        }

    /**
     * Builds an untitled dialog that the user cannot cancel, with the center indicator layout as
     * its content.
     */
    fun createCenterLoadingIndicator(context: Context): Dialog =
        Dialog(context, R.style.CenterLoadingIndicatorDialog)
            .apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.popup_indicator_center)
                this.setCancelable(false)
            }

    fun showCenterLoadingIndicator(context: Context): Dialog {
        val progressDialog = createCenterLoadingIndicator(context)
        progressDialog.show()
        return progressDialog
    }

    /**
     * Shows an indeterminate spinner at once. Because it cannot be cancelled, the returned dialog
     * stays up until the caller dismisses it.
     */
    fun showMessageLoadingIndicator(context: Context, @StringRes stringRes: Int): ProgressDialog {
        val progressDialog = ProgressDialog(context, R.style.FixedDialogStyle).apply {
            isIndeterminate = true
            setCancelable(false)
            setMessage(context.getString(stringRes))
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        progressDialog.show()
        return progressDialog
    }

    fun showMyWord(
        context: Context,
        myWordVM: MyWordViewModel,
        isUpdate: Boolean = false
    ) {
        context.startActivity(MyWordDetailActivity.newIntent(context, myWordVM, isUpdate))
    }

    /**
     * Does nothing when context is null. The input is sent as an extra under the key
     * "intent_input", and the receiving screen has to read that same key.
     */
    fun showBatchAddToMyWord(context: Context?, input: FilterPresenter.Input) {
        val intent = Intent(context ?: return, BatchAddToMyWordActivity::class.java)
        intent.putExtra("intent_input", input)
        context.startActivity(intent)
    }

    /**
     * Returns silently if the activity has no content view. The snackbar text is set to white.
     */
    fun showSnack(activity: Activity, @StringRes resId : Int) {
        val parentView = activity.findViewById<View>(android.R.id.content) ?: return
        val snack = Snackbar.make(parentView, resId, Snackbar.LENGTH_LONG)
        val snackTv = snack.view.findViewById<View>(R.id.snackbar_text) as TextView
        snackTv.setTextColor(Color.WHITE)
        snack.show()
    }
}
