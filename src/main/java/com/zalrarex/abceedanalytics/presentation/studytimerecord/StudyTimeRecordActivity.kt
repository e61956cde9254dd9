/*
 * Runs the study-time recording screen by placing one of three child fragments in R.id.container:
 * manual input, countdown timer or stopwatch. It routes their callbacks, dialog answers and camera
 * or gallery results back into the fragment shown. finishInput takes the entered values, scales
 * any attached photo into a cache file and has the presenter upload it. The record is then saved
 * or updated. The presenter reports back through the onSuccess and onError methods, which close
 * the loading dialog and switch to a read-only detail view. The flags isNowRecording, mEdited and
 * mNowDetail together decide what the back key does.
 */
package com.zalrarex.abceedanalytics.presentation.studytimerecord

import android.Manifest
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityStudyTimeRecordBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.StudyTimeRecordMethodType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils.TAG
import com.zalrarex.abceedanalytics.utils.PopupUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Hilt injects mPresenter during super.onCreate, so the presenter can only be used after that call
 * in onCreate.
 */
@AndroidEntryPoint
class StudyTimeRecordActivity : Hilt_StudyTimeRecordActivity(), AlertDialogFragment.Callback,
    StudyTimeRecordStopwatchFragment.OnStudyTimeRecordStopwatchFragmentInteractionListener,
    StudyTimeRecordTimerFragment.OnStudyTimeRecordTimerFragmentInteractionListener,
    StudyTimeRecordInputFragment.OnStudyTimeRecordInputFragmentInteractionListener {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later binding use reads
     * this same instance.
     */
    private val binding by lazy { ActivityStudyTimeRecordBinding.inflate(layoutInflater) }
    /**
     * onCreate passes this activity to it through mPresenter.inject(this) before any save, update,
     * upload or delete is requested.
     */
    @Inject
    lateinit var mPresenter: StudyTimeRecordPresenter
    // 教材系データ
    private var mIdBook = ""
    /**
     * mBook, mTest and mTask come from the intent extras and are passed unchanged to saveRecord
     * for a new record; any of them may be null.
     */
    private var mBook: BookDetailResponse? = null
    private var mTest: BookDetailExam? = null
    private var mTask: TaskDetailResponse? = null
    // 記録系データ
    private var mIsUpdated = false
    /**
     * True once a saved record is shown read-only; while it is set and nothing is recording, the
     * back key finishes the activity instead of popping a fragment.
     */
    private var mNowDetail = false
    /**
     * A non-null record means edit mode: drawView hides the method list and shows the edit button,
     * and back no longer restores the method list.
     */
    private var mRecord: TestRecordEntity? = null
    /**
     * mDate, mMinutes and mText hold the last input until the upload returns. Minutes are sent as
     * seconds, so 25 becomes 1500.0.
     */
    private var mDate: Date = Date()
    private var mMinutes = 0
    private var mText: String = ""
    /**
     * The camera path and the gallery uri exclude each other: onActivityResult clears one when the
     * other arrives.
     */
    private var mCurrentPhotoPath: String? = null
    private var mCurrentPhotoUri: Uri? = null
    /**
     * Index chosen in the photo-source dialog: 0 opens the camera, any other value opens the
     * gallery.
     */
    private var mSelectedIndex = 0

    // UI
    private var mFragment: Fragment? = null
    /**
     * Toggled by the edit button; while true, back pops the editable fragment pushed by
     * onClickEditButton.
     */
    private var mEdited = false
    /**
     * Last mode requested through drawView; REQUESTCODE_MODE_CHANGE redraws it once the user
     * confirms.
     */
    private var mMethodType = StudyTimeRecordMethodType.BY_HAND

    /**
     * Set by the timer and stopwatch fragments through initTimer and initStopWatch. It is cleared
     * on reset, on confirmed back and on a confirmed mode change. While it is set and one of those
     * fragments is shown, back and mode switches ask for confirmation first.
     */
    private var isNowRecording = false
    /**
     * Shown in finishInput and dismissed by every success or error callback, and by finishInput
     * when no upload is started.
     */
    private var loadingIndicator: Dialog? = null

    // システムバックキーのイベント処理
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    companion object {
        // 外から来た時
        private const val INTENT_BOOK_DETAIL = "book_detail"
        /**
         * Read in onCreate; registration extras need this exam next to INTENT_BOOK_DETAIL.
         */
        private const val INTENT_TEST_DETAIL = "test_detail"
        /**
         * Public, unlike the book key, so other screens can open this activity for a task; the
         * task's id_book then becomes mIdBook.
         */
        const val INTENT_TASK_DETAIL = "task_detail"
        const val INTENT_RECORD = "intent_record"
        // 編集時のデータ受け渡し用
        const val INTENT_RECORD_DATES = "intent_record_dates"
        /**
         * Read back in onCreate when INTENT_NOW_INPUT is true; onSaveInstanceState itself writes
         * only INTENT_NOW_INPUT and leaves the rest to the input fragment's saveBundle.
         */
        const val INTENT_RECORD_MINUTES = "intent_record_minutes"
        const val INTENT_RECORD_TEXT = "intent_record_text"
        const val INTENT_RECORD_IMG_PATH = "intent_record_img_path"
        /**
         * Request code for the gallery pick, matched in onActivityResult.
         */
        private const val RESULT_GALLERY = 10666

        // dialog requestCode
        private const val REQUESTCODE_BACK = 10001
        /**
         * Dialog request codes, each matched in onMyDialogSucceeded; REQUESTCODE_DELETE is also
         * matched on cancel.
         */
        private const val REQUESTCODE_RESET = 10002
        private const val REQUESTCODE_DELETE = 10003
        private const val REQUESTCODE_MODE_CHANGE = 10004
        /**
         * Request code of the camera-or-library single-choice dialog.
         */
        private const val CHOICE_INPUT_TYPE = 777

        /**
         * Permission request codes matched in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSION_CAMERA = 999
        private const val REQUEST_CODE_PERMISSION_GALLERY = 555

        /**
         * インテント（登録）
         *
         */
        fun newIntent(context: Context, bookDetail: BookDetailResponse, bookExam: BookDetailExam): Intent {
            // Registration mode: there is no INTENT_RECORD extra, so mRecord stays null and the
            // method list stays visible.
            val intent = Intent(context, StudyTimeRecordActivity::class.java)
            intent.putExtra(
                INTENT_BOOK_DETAIL, bookDetail)
            intent.putExtra(
                INTENT_TEST_DETAIL, bookExam
            )
            return intent
        }

        /**
         * インテント（編集）
         */
        fun newIntent(context: Context, testRecord: TestRecordEntity): Intent{
            // Edit mode carries only the record, so mBook, mTest and mTask stay null and mIdBook
            // stays empty.
            val intent = Intent(context, StudyTimeRecordActivity::class.java)
            intent.putExtra(INTENT_RECORD, testRecord)
            return intent
        }

        /**
         * Saved-state flag; it is true only when the input fragment was in mFragment when state
         * was saved.
         */
        private const val INTENT_NOW_INPUT = "intent_now_input"
    }

    /**
     * 登録画面のタイマーインタフェース
     *
     */
    override fun initTimer() {
        // Marks a running measurement so back and mode switches ask first.
        isNowRecording = true
    }

    /**
     * 登録画面のタイマーインタフェース
     *
     */
    override fun showTimerResetAlert() {
        // The timer and the stopwatch share one reset confirmation, answered under
        // REQUESTCODE_RESET.
        showResetAlert()
    }

    /**
     * 登録画面のストップウォッチインタフェース
     *
     */
    override fun initStopWatch() {
        // Same flag as initTimer; the shown fragment type is what separates the two modes.
        isNowRecording = true
    }

    /**
     * 登録画面のストップウォッチインタフェース
     *
     */
    override fun showStopWatchResetAlert() {
        showResetAlert()
    }

    /**
     * ストップウォッチからの時間を受領
     *
     */
    override fun finishStopwatch(seconds: Int) {
        // The method list is hidden so only the input form shows; back makes it visible again
        // while mRecord is null.
        binding.methodList.visibility = View.GONE

        // Only the measured seconds are passed, so the form starts as a new entry.
        mFragment = StudyTimeRecordInputFragment.newInstance(
            seconds = seconds
        )
        mFragment?.let {
            // Added to the back stack so back returns to the stopwatch. mFragment is now the input
            // fragment, so the back callback skips the recording warning and pops through its last
            // branch.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, it)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * 記録インタフェース
     *
     */
    override fun finishInput(
        date: Date,
        minutes: Int,
        text: String?,
        imagePath: String?,
        imageUri: Uri?,
        oldRecord: TestRecordEntity?
    ) {
        mDate = date
        mMinutes = minutes
        mText = text ?: ""
        mCurrentPhotoPath = imagePath
        mCurrentPhotoUri = imageUri
        // Decides later between updateRecord and saveRecord, after the upload has finished.
        mIsUpdated = (oldRecord != null)

        // ディレイを入れる
        loadingIndicator = PopupUtils.showCenterLoadingIndicator(this)
        // The decoding and resizing below run on the main looper 50 ms later, after the loading
        // indicator has been posted.
        Handler().postDelayed({
            var isImage = false
            var resizeFile: File? = null

            // Gallery image: the orientation is read from the uri, then the stream is decoded and
            // closed by use.
            imageUri?.let {
                isImage = true
                val orient = FileUtils.getOrientation(it, contentResolver)
                val stream = contentResolver.openInputStream(imageUri)
                val bitmap = stream?.use { s -> BitmapFactory.decodeStream(s) }
                resizeFile = getResizeImage(bitmap!!, orient)
            }

            // Camera image: a decoded file path. If both sources were set, this branch runs last
            // and its file replaces the other.
            imagePath?.let {
                isImage = true
                val uri = Uri.fromFile(File(imagePath))
                val orient = FileUtils.getOrientation(uri, contentResolver)
                val bitmap = BitmapFactory.decodeFile(imagePath)
                resizeFile = getResizeImage(bitmap!!, orient)
            }

            // With a resized file, the save waits for onSuccessSendImageToS3. Without one, isImage
            // tells a failed resize, which shows an error, from no image at all, which saves at
            // once with an empty image url.
            resizeFile?.let {
                mPresenter.sendImageToS3(mIdBook, it)
            } ?: run {
                loadingIndicator?.dismiss()

                if (isImage) {
                    onErrorSendImageToS3()
                } else {
                    if (mIsUpdated) {
                        mRecord?.let { record ->
                            mPresenter.updateRecord(
                                record, mText, (mMinutes * 60).toDouble(), "", mDate, this
                            )
                        }
                    } else {
                        mPresenter.saveRecord(
                            mBook, mTest, mTask, mText, (mMinutes * 60).toDouble(), "", mDate, this)
                    }
                }
            }
        }, 50)
    }


    /**
     * Scales the bitmap to a fixed width of 960, keeping the aspect ratio, and writes it as JPEG
     * quality 100 into the cache. The orientation is then copied into EXIF because the decoded
     * pixels are unrotated. It returns null if any step throws.
     */
    private fun getResizeImage(b: Bitmap, orient: Int): File? {
        val i = b
        val w = 960
        // For example, a 3000x4000 bitmap gives h = 4000 * (960 / 3000.0) = 1280.
        val h = (i.height * ((w.toDouble() / i.width)) ).toInt()
        val resizeBitmap = Bitmap.createScaledBitmap(i, w, h, false)

        // Fixed name, so each call overwrites the previous resized image.
        val f = File(cacheDir, "resize.png")

        try {
            FileOutputStream(f).use { out ->
                resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // Both bitmaps are recycled after writing, so the caller must not use the passed
            // bitmap again.
            b.recycle()
            resizeBitmap.recycle()

            // The tag is written after compress because compress writes no orientation.
            val exifInterface = ExifInterface(f.path)
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, orient.toString())
            exifInterface.saveAttributes()

            return f
        } catch (e: Exception) {
            TAG(this)
            e.toString()
        }
        // Reached only when writing or tagging threw.
        return null
    }

    /**
     * Handles the positive button of every dialog this activity opens, dispatched by request code.
     */
    override fun onMyDialogSucceeded(
        requestCode: Int?,
        resultCode: Int,
        params: Bundle?
    ) {
        when(requestCode) {
            // The callback is disabled for one dispatch so the default handling (popping a
            // fragment or finishing) runs instead of this callback showing the dialog again.
            REQUESTCODE_BACK -> {
                onBackPressedCallback.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                onBackPressedCallback.isEnabled = true
                isNowRecording = false
                mNowDetail = false

            }
            // The fragment is looked up from the manager again because mFragment may point at a
            // different fragment.
            REQUESTCODE_RESET -> {
                isNowRecording = false
                mFragment = supportFragmentManager.findFragmentById(R.id.container)
                (mFragment as? StudyTimeRecordTimerFragment)?.resetTime()
                (mFragment as? StudyTimeRecordStopwatchFragment)?.resetTime()
            }
            // The delete notice has only a positive button; its cancel path finishes too.
            REQUESTCODE_DELETE -> {
                finish()
            }
            // mSelectedIndex follows the option order in showInputTypeChoice, where 0 is taking a
            // photo.
            CHOICE_INPUT_TYPE -> {
                if (mSelectedIndex == 0) {
                    openCameraIfNeedPermissionRequest()
                } else {
                    openGalleryIfNeedPermissionRequest()
                }
            }
            // drawView stored the requested type before asking, so clearing the flag and redrawing
            // now switches to that mode.
            REQUESTCODE_MODE_CHANGE -> {
                isNowRecording = false
                drawView(mMethodType)
            }
        }
    }

    /**
     * Called on each change of selection, so the last selected index wins when the dialog is
     * confirmed.
     */
    override fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) {
        super.onSetSingleChoice(requestCode, selectedIndex, params)
        mSelectedIndex = selectedIndex
    }

    /**
     * STATEの保存：入力画面のSTATEの一部を保存
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // putBoolean returns Unit, so isSave is non-null exactly when mFragment is an input
        // fragment.
        TAG(this)
        super.onSaveInstanceState(outState)
        val isSave = (mFragment as? StudyTimeRecordInputFragment)?.let {
            it.saveBundle(outState)
            outState.putBoolean(INTENT_NOW_INPUT, true)
        }

        if (isSave == null) {
            outState.putBoolean(INTENT_NOW_INPUT, false)
        }
    }

    /**
     * Dismissing the delete notice also leaves the screen, as there is no record left to show.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        if(requestCode == REQUESTCODE_DELETE) {
            finish()
        }
    }

    /**
     * 順番
     * 1. onCreate
     * 2. onStart
     * 3. onRestoreInstanceState
     * 4. onResume
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: super.onCreate performs the Hilt injection, and mPresenter is used after
        // it.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        setSupportActionBar(binding.recordToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        mPresenter.inject(this)

        // システムバックキーのイベント処理
        onBackPressedCallback = onBackPressedDispatcher.addCallback(this) {
            // For a new record, back brings the method list back because finishStopwatch and
            // onSuccessSaveRecord hide it; the branch then runs whatever the when below picks.
            if (mRecord == null) {
                binding.methodList.visibility = View.VISIBLE
            }
            when {
                // Backing out of a running timer or stopwatch asks first; the answer arrives as
                // REQUESTCODE_BACK.
                isNowRecording && (
                    mFragment is StudyTimeRecordStopwatchFragment
                        || mFragment is StudyTimeRecordTimerFragment) -> {
                    AlertDialogFragment.Builder(this@StudyTimeRecordActivity)
                        .message(R.string.record_warning_back_while_recording)
                        .positive(R.string.action_timer_confirm_yes)
                        .negative(R.string.action_timer_confirm_no)
                        .requestCode(REQUESTCODE_BACK)
                        .show()
                }
                // Detail view after a save, or after leaving edit mode: back closes the screen.
                mNowDetail -> {
                    finish()
                }
                // Leaves edit mode by popping the editable fragment, then sets mNowDetail so the
                // next back finishes.
                mEdited -> {
                    mEdited = false
                    mNowDetail = true
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
                else -> {
                    // Temporarily disabling the callback lets the dispatcher pop the back stack or
                    // finish normally.
                    mNowDetail = false
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }
        }

        // The toolbar arrow goes through the same dispatcher, so it follows the same branches as
        // the system back key.
        binding.recordToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // With no extras at all, none of this block runs: nothing is drawn and no button gets a
        // listener.
        val b = intent.extras
        b?.let {
            binding.tvTitleToolbar.text = resources.getString(R.string.profile_table_study_record)
            // A task extra read later replaces this mIdBook with the task's book id.
            if (b.containsKey(INTENT_BOOK_DETAIL)) {
                mBook = b.getSerializable(INTENT_BOOK_DETAIL) as BookDetailResponse
                mIdBook = mBook!!.id_book
            }

            if (b.containsKey(INTENT_TEST_DETAIL)) {
                mTest = b.getSerializable(INTENT_TEST_DETAIL) as BookDetailExam
            }

            if (b.containsKey(INTENT_TASK_DETAIL)) {
                mTask = b.getSerializable(INTENT_TASK_DETAIL) as TaskDetailResponse
                mIdBook = mTask!!.task_info.id_book
            }

            if (b.containsKey(INTENT_RECORD)) {
                mRecord = b.getSerializable(INTENT_RECORD) as TestRecordEntity
            }

            // 入力画面だった場合
            if (savedInstanceState != null
                && savedInstanceState.getBoolean(INTENT_NOW_INPUT, false)) {
                // Recreated while the input form was shown: the form is rebuilt from the saved
                // values instead of calling drawView.
                TAG(this)
                binding.editButton.setOnClickListener {
                    onClickEditButton()
                }
                binding.byHand.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.BY_HAND)
                }
                binding.timer.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.TIMER)
                }
                binding.stopWatch.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.STOP_WATCH)
                }
                // An unparsable or missing date falls back to now.
                val date = savedInstanceState.getString(INTENT_RECORD_DATES, "")
                mDate = CommonUtils.convertStringToDate(date) ?: Date()
                mMinutes = savedInstanceState.getInt(INTENT_RECORD_MINUTES, 0)
                mText = savedInstanceState.getString(INTENT_RECORD_TEXT, "")
                // mCurrentPhotoUri is not read from the bundle, so after recreation it is still
                // null when passed below.
                mCurrentPhotoPath = savedInstanceState.getString(INTENT_RECORD_IMG_PATH, "")

                val fragment =
                    StudyTimeRecordInputFragment.newInstance(
                        seconds = (mMinutes * 60),
                        record = mRecord,
                        text = mText,
                        date = mDate,
                        imgPath = mCurrentPhotoPath,
                        uri = mCurrentPhotoUri
                    )
                // Replaced without a back stack entry, so back goes straight to the callback's
                // other branches.
                mFragment = fragment
                mFragment?.let {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.container, it)
                        .commit()
                }
            } else {
                // Hidden until drawView finds an existing record.
                binding.editButton.visibility = View.GONE
                binding.editButton.setOnClickListener {
                    onClickEditButton()
                }

                // Draws the default BY_HAND mode at start.
                drawView(mMethodType)

                binding.byHand.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.BY_HAND)
                }
                binding.timer.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.TIMER)
                }
                binding.stopWatch.setOnClickListener {
                    drawView(StudyTimeRecordMethodType.STOP_WATCH)
                }
            }
        }
    }

    /**
     * The type is stored before any check so a confirmed REQUESTCODE_MODE_CHANGE can redraw it.
     */
    private fun drawView(type: StudyTimeRecordMethodType) {
        mMethodType = type

        // The actual container fragment is used for the recording check.
        mFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (isNowRecording && (mFragment is StudyTimeRecordStopwatchFragment
                || mFragment is StudyTimeRecordTimerFragment)) {
            AlertDialogFragment.Builder(this)
                .message(R.string.record_warning_back_while_recording)
                .positive(R.string.action_timer_confirm_yes)
                .negative(R.string.action_timer_confirm_no)
                .requestCode(REQUESTCODE_MODE_CHANGE)
                .show()
            return
        }

        // All three are cleared so exactly one ends up selected below.
        binding.byHand.isSelected = false
        binding.timer.isSelected = false
        binding.stopWatch.isSelected = false
        binding.methodList.visibility = View.VISIBLE

        when(type) {
            StudyTimeRecordMethodType.BY_HAND -> {
                binding.byHand.isSelected = true
                var freshRegistration = true
                // An existing record opens read-only, with the method list hidden and the edit
                // button shown.
                if (mRecord != null) {
                    binding.editButton.visibility = View.VISIBLE
                    binding.methodList.visibility = View.GONE
                    freshRegistration = false
                }

                mFragment = StudyTimeRecordInputFragment.newInstance(
                    record = mRecord,
                    isEditable = freshRegistration
                )
            }
            StudyTimeRecordMethodType.TIMER -> {
                binding.timer.isSelected = true
                mFragment = StudyTimeRecordTimerFragment.newInstance()
            }
            StudyTimeRecordMethodType.STOP_WATCH -> {
                binding.stopWatch.isSelected = true
                mFragment =StudyTimeRecordStopwatchFragment.newInstance()
            }
        }

        // Mode changes replace the fragment without a back stack entry.
        mFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, it)
                .commit()
        }
    }

    /**
     * The first tap pushes an editable form onto the back stack; the second tap ends editing
     * through the fragment's completeEdit.
     */
    private fun onClickEditButton() {
        if (!mEdited) {
            mEdited = true
            binding.editButton.text = getString(R.string.record_action_end_edit_mode)
            mFragment = StudyTimeRecordInputFragment.newInstance(
                record = mRecord,
                isEditable = true
            )

            mFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, it)
                    .addToBackStack(null)
                    .commit()
            }
        } else {
            mEdited = false
            binding.editButton.text = getString(R.string.btn_input)
            (mFragment as? StudyTimeRecordInputFragment)?.completeEdit()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_PERMISSION_CAMERA -> {
                // Only the first result is checked, since each request asks for one permission; a
                // refusal does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                }
            }

            REQUEST_CODE_PERMISSION_GALLERY -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
            }
        }
    }

    // カメラ・ギャラリーからの結果を受け取る
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the current photo unchanged.
        if (resultCode != RESULT_OK) return
        when(requestCode) {
            // A gallery pick keeps only the uri, and the later upload decodes it through the
            // content resolver.
            RESULT_GALLERY -> {
                data?.data?.let { imageUri ->
                    mCurrentPhotoUri = imageUri
                    mCurrentPhotoPath = null
                    (mFragment as? StudyTimeRecordInputFragment)?.setImageUri(imageUri)
                }
            }

            // Matches the code used in openCamera. The camera wrote into mCurrentPhotoPath through
            // EXTRA_OUTPUT, so the result intent is not read.
            10000 -> {
                mCurrentPhotoUri = null
                mCurrentPhotoPath?.let { currentPhotoPath ->
                    (mFragment as? StudyTimeRecordInputFragment)?.setImage(currentPhotoPath)
                }
            }
        }
    }

    /**
     * Creates a uniquely named temp file in the cache and, as a side effect, stores its path in
     * mCurrentPhotoPath, which the camera result relies on.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        TAG(this)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val file = File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            cacheDir
        )
        mCurrentPhotoPath = file.absolutePath
        TAG(this)
        file.absolutePath
        return file
    }
    
    /**
     * Opens the camera at once if CAMERA is granted; otherwise the grant arrives in
     * onRequestPermissionsResult.
     */
    private fun openCameraIfNeedPermissionRequest() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            //未許可の場合
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PERMISSION_CAMERA)
        }
    }

    /**
     * Does nothing if no activity handles image capture or the file cannot be created. Otherwise
     * every matching camera app is granted read and write on the FileProvider uri so it can write
     * into this app's cache.
     */
    private fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    null
                }

                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        "com.zalrarex.abceedanalytics.fileprovider",
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    val resInfoList = packageManager.queryIntentActivities(
                        takePictureIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        grantUriPermission(
                            packageName,
                            photoURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }

                    startActivityForResult(takePictureIntent, 10000)
                }
            }
        }
    }

    /**
     * Opens the gallery directly, with no permission request.
     */
    private fun openGalleryIfNeedPermissionRequest() {
        openGallery()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, RESULT_GALLERY)
    }

    /**
     * NotificationManager.cancelAll removes every notification this app has posted, both here and
     * on destroy.
     */
    override fun onResume() {
        super.onResume()

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun onDestroy() {
        super.onDestroy()

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    /**
     * Fragment request to leave; it goes through the same back callback as the back key.
     */
    override fun exit() {
        onBackPressedDispatcher.onBackPressed()
    }


    /**
     * Switches to the detail view of the saved record. The local photo path or uri is passed so
     * the form can show the image, and mNowDetail makes the next back finish.
     */
    fun onSuccessSaveRecord(rec: TestRecordEntity) {
        loadingIndicator?.dismiss()
        mNowDetail = true
        mRecord = rec

        binding.methodList.visibility = View.GONE
        val fragment =
            StudyTimeRecordInputFragment.newInstance(
                record = rec,
                imgPath = mCurrentPhotoPath,
                uri = mCurrentPhotoUri,
                isEditable = false
            )
        mFragment = fragment
        mFragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, it)
                .commit()
        }
        binding.editButton.visibility = View.VISIBLE
    }

    /**
     * The uploaded image's url takes the place of the empty string used when no image was
     * attached.
     */
    fun onSuccessSendImageToS3(url: String) {
        if (mIsUpdated) {
            mRecord?.let { record ->
                mPresenter.updateRecord(
                    record, mText, (mMinutes * 60).toDouble(), url, mDate, this
                )
            }
        } else {
            mPresenter.saveRecord(
                mBook, mTest, mTask, mText, (mMinutes * 60).toDouble(), url, mDate, this
            )
        }
    }

    /**
     * An upload failure saves nothing; the entered values stay in the fields for another try.
     */
    fun onErrorSendImageToS3() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * The notice finishes the activity whether it is confirmed or cancelled.
     */
    fun onSuccessDeleteRecord() {
        loadingIndicator?.dismiss()

        AlertDialogFragment.Builder(this)
            .message(R.string.delete_dialog_message)
            .positive(R.string.action_timer_confirm_yes)
            .requestCode(REQUESTCODE_DELETE)
            .show()
    }

    fun onErrorDeleteRecord() {
        loadingIndicator?.dismiss()
        AlertDialogFragment.Builder(this).defaultError().show()
    }

    /**
     * Sets the custom toolbar text view, since onCreate clears the action bar title.
     */
    override fun setTitle(title: String) {
        binding.tvTitleToolbar.text = title
    }

    /**
     * Answered through REQUESTCODE_RESET, which resets whichever timer or stopwatch is shown.
     */
    private fun showResetAlert() {
        AlertDialogFragment.Builder(this)
            .message(R.string.have_you_completed_io_recording)
            .positive(R.string.action_timer_confirm_yes)
            .negative(R.string.action_timer_confirm_no)
            .requestCode(REQUESTCODE_RESET)
            .show()
    }

    /**
     * The option order defines mSelectedIndex: 0 takes a photo, 1 opens the library. The index is
     * reset to 0 on each show to match the preselected choice.
     */
    override fun showInputTypeChoice() {
        val openType = arrayListOf(getString(R.string.common_media_take_photo), getString(R.string.common_media_photo_library))
        mSelectedIndex = 0
        AlertDialogFragment.Builder(this)
            .singleChoices(openType, mSelectedIndex)
            .positive(R.string.action_timer_confirm_yes)
            .negative(R.string.action_timer_confirm_no)
            .requestCode(CHOICE_INPUT_TYPE)
            .show()
    }
}
