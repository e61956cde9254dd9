/*
 * Shows the image file named in the starting intent and lets the user retake or submit it.
 * Submitting shows a loading indicator and passes the book id and file to
 * KamiwariConfirmPresenter, which calls back onSuccessSendImageToS3 or onErrorSendImageToS3. Those
 * callbacks share mPausing and mNeedShowPopup with onPause and onResume. A result that arrives
 * while the activity is paused is stored and replayed on resume, so its dialog is shown only in
 * the foreground. Closing the success dialog finishes the activity; closing the error dialog
 * leaves it open.
 */
package com.zalrarex.abceedanalytics.presentation.purchase.contents.kamiwari

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityKamiwariConfirmBinding
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/** カミワリの画像を確認して送信するアクティビティ */
@AndroidEntryPoint
class KamiwariConfirmActivity : Hilt_KamiwariConfirmActivity(), AlertDialogFragment.Callback {
    private lateinit var mIdBook: String
    private var mImage: Bitmap? = null
    /**
     * Pending dialog for a result that arrived while paused: true means the success dialog, false
     * the error dialog, and null means nothing is pending. It is reset to null whenever a dialog
     * is actually shown.
     */
    private var mNeedShowPopup: Boolean? = null
    // アクティビティ停止中
    private var mPausing: Boolean = false

    /**
     * Provided through Hilt by KamiwariConfirmActivityModule.
     */
    @Inject
    lateinit var mPresenter: KamiwariConfirmPresenter

    private var loadingIndicator: Dialog? = null

    private var mImagePath: String? = null
    private val binding: ActivityKamiwariConfirmBinding by lazy {
        ActivityKamiwariConfirmBinding.inflate(layoutInflater)
    }

    /** onCreate
     * @param savedInstanceState Bundle?
     * @return Unit
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)
        binding.textToolBar.setText(R.string.kamiwari_uploadconfirm_uploadcard)
        setSupportActionBar(binding.registerToolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }
        binding.registerToolBar.setNavigationOnClickListener {this.onBackPressedDispatcher.onBackPressed()}

        //送られてきたintentの取り出し
        mIdBook = intent.extras?.getString(INTENT_IDBOOK) ?: return
        // Reached only when the book id extra was present; without it onCreate returns above,
        // leaving no image and no button listeners. The image path extra must also be present,
        // because setPic and onClickSubmit read it with !! and throw on null.
        mImagePath = intent.extras?.getString(INTENT_IMAGEPATH)

        setPic()
        // 取り直すボタン
        binding.RetakeButton.setOnClickListener { onClickRetake() }
        // 提出ボタン
        binding.SubmitButton.setOnClickListener { onClickSubmit() }

    }

    /** 取り直すボタンを選択時の処理
     * @return Unit
     */
    private fun onClickRetake() {
        // Returns RESULT_OK with an empty intent, so the result carries nothing beyond its code.
        setResult(RESULT_OK, Intent())
        finish()
    }

    /** 提出ボタンを選択時の処理
     * @return Unit
     */
    private fun onClickSubmit() {
        // Dismisses any indicator left from an earlier submit before its reference is replaced, so
        // repeated taps do not leave an indicator that can no longer be dismissed.
        loadingIndicator?.dismiss()

        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        // The outcome arrives later through onSuccessSendImageToS3 or onErrorSendImageToS3, and
        // both of them dismiss this indicator.
        mPresenter.sendImageToS3(id_book = mIdBook, image = File(mImagePath!!), view = this)
    }

    /** サムネイル画像をセットする
     *
     * @return Unit
     */
    private fun setPic() {
        LogUtils.TAG(this)

        Picasso.get().load(File(mImagePath!!)).into(binding.confirmImage)
    }

    /** 画像のアップロードに失敗した際の処理
     * @return Unit
     */
    fun onErrorSendImageToS3() {
        loadingIndicator?.dismiss()
        // While paused, only the flag is recorded. Example: the upload fails after onPause, so the
        // flag becomes false; onResume then sees false and calls this method again with mPausing
        // now false, which shows the dialog.
        if (mPausing) {
            // ポップアップ表示待ちとする
            mNeedShowPopup = false
        } else {
            mNeedShowPopup = null
            AlertDialogFragment.Builder(this)
                    .message(R.string.kamiwari_uploadfail_description_error)
                    .positive(R.string.ok)
                    .requestCode(REQUESTCODE_ERROR_SEND)
                    .show()
        }
    }

    /**
     * Only the success dialog finishes the activity. Dismissing the error dialog
     * (REQUESTCODE_ERROR_SEND) keeps the screen open so the user can retake or submit again.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        if (requestCode == REQUESTCODE_SUCCESS_SEND) {
            finish()
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUESTCODE_SUCCESS_SEND) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        mPausing = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the replay below, so the called handler treats the activity as active and
        // shows its dialog instead of deferring again.
        mPausing = false
        // ポップアップ表示
        when (mNeedShowPopup) {
            true -> onSuccessSendImageToS3()
            false -> onErrorSendImageToS3()
            null -> {}
        }
    }

    /** 画像のアップロードに成功した際の処理
     * @return Unit
     */
    fun onSuccessSendImageToS3() {
        loadingIndicator?.dismiss()
        if (mPausing) {
            // ポップアップ表示待ちとする
            mNeedShowPopup = true
        } else {
            mNeedShowPopup = null
            AlertDialogFragment.Builder(this)
                    .message(R.string.kamiwari_uploadthanks)
                    .positive(R.string.ok)
                    .requestCode(REQUESTCODE_SUCCESS_SEND)
                    .show()
        }
    }

    companion object {
        /**インテントキー_問題ID*/
        val INTENT_IDBOOK = "intent_idbook"
        /**カミワリの画像パス*/
        val INTENT_IMAGEPATH = "intent_imagepath"
        /**インテント*/
        val INTENT_REQUEST_CODE = 50001

        /**
         * These are passed to AlertDialogFragment so that the dialog callbacks can tell the
         * success dialog from the error dialog.
         */
        val REQUESTCODE_SUCCESS_SEND = 101
        val REQUESTCODE_ERROR_SEND = 102
    }
}
