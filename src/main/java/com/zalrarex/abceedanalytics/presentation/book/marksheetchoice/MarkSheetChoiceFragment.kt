/*
 * Shows the solve types of one mark-sheet exam as a list, reports the chosen one to the host, and
 * manages the download of each solve type's part audio. onViewCreated injects both presenters,
 * resolves the book id and exam through the host listener, builds the adapter, loads breakpoint
 * flags and runs reload to work out the download state. Downloads run one solve type at a time:
 * downloadAll asks the presenter to cache the exam detail, onSuccessSetDetailExamFromCache starts
 * the audio download, and the finishDownload callback moves to the next index. The download maps
 * and flags are shared with the adapter and pushed to it before each refresh.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMarksheetChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailExam
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * テスト選択画面
 */
@AndroidEntryPoint
class MarkSheetChoiceFragment : Hilt_MarkSheetChoiceFragment(),
    DownloadablePresenter.CallBack,
    MarkSheetChoiceAdapter.MarkSheetChoiceAdapterInteractionListener,
    AlertDialogFragment.Callback {

    /** @see OnMarkSheetChoiceFragmentInteractionListener  */
    private var mListener: OnMarkSheetChoiceFragmentInteractionListener? = null

    /**
     * Both presenters receive this fragment through inject in onViewCreated, before any other call
     * to them.
     */
    @Inject
    lateinit var mPresenter: MarkSheetChoiceFragmentPresenter

    @Inject
    lateinit var mDownloadablePresenter: DownloadablePresenter

    /**
     * Set only by a successful resolvePage, and mExam likewise; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mIdBook: String

    private lateinit var mExam: BookDetailExam

    private lateinit var adapter: MarkSheetChoiceAdapter

    /**
     * Inflated lazily with the fragment's own layoutInflater, so the inflater passed to
     * onCreateView is not used.
     */
    private val binding: FragmentMarksheetChoiceBinding by lazy {
        FragmentMarksheetChoiceBinding.inflate(layoutInflater)
    }

    /**
     * The adapter is given this same list instance, and onLoadBreakPoints replaces its contents in
     * place.
     */
    private val mBreakPointExists: ArrayList<Boolean> = ArrayList()

    /** 全パーツの音声ダウンロードが完了したか */
    private var hadDownloadFinished = true

    /** 現在音声をダウンロード中の構成タイプ */
    private var nowDownloadingSolveType = 0

    /** パーツ毎の音声ダウンロード状態のdict */
    private var partDownloadedDict: HashMap<Int, Boolean> = HashMap()

    /** 構成タイプ毎の音声ダウンロード状態のdict */
    private var solveTypeDownloadedDict: HashMap<Int, Boolean> = HashMap()

    /** 全パーツリスト */
    private var part_list = ArrayList<ExamSectionPart>()

    /** ダウンロード中の構成タイプのパーツリスト */
    private var download_part_list: List<ExamSectionPart> = ArrayList()

    /**
     * Index into solve_type_list of the current download step; finishDownload continues with
     * downloadIndex + 1.
     */
    private var downloadIndex = 0
    /**
     * Set by stopDownload so that the finishDownload chain stops; only downloadAll(0) clears it.
     */
    private var hasStoppedDownload = false
    /**
     * Solve type given to onSuccessSetDetailExamFromCache, kept so the finishDownload callback can
     * mark that type as done.
     */
    private var downloadSolveType = 0

    /**
     * An index outside solve_type_list, such as -1 from the first list row, returns without
     * notifying the host.
     */
    internal fun chooseSolveType(index: Int) {
        val solveType: BookDetailSolveType = mExam.solve_type_list.getOrNull(index) ?: return

        val solveTypeValue: Int = solveType.solve_type

        var hasSound = false

        // hasSound becomes true if any question in any part has a non-empty sound file name.
        for (part in solveType.part_list) {
            for (question in part.question_list) {
                val soundFileName: String? = question.sound_file_name
                if (soundFileName?.isNotEmpty() == true) {
                    hasSound = true
                }
            }
        }

        // A solve type missing from the map, for example before reload has run, counts as not
        // downloaded.
        val hasDownloaded: Boolean = solveTypeDownloadedDict[solveTypeValue] ?: false

        mListener?.onChoice(mExam, solveTypeValue, hasDownloaded, index, hasSound)
    }

    /** ブレークポイントを読み込んで画面に反映します */
    fun loadBreakPoint() {
        // resolvePage may have failed and left mExam unset, and onResume also calls here, so the
        // request is skipped until an exam is resolved.
        if (!this::mExam.isInitialized) {
            return
        }

        mPresenter.getBreakPoints(mIdBook, mExam.id_test, mExam.solve_type_list)
    }

    /**
     * A host that does not implement the listener leaves mListener null, and resolvePage then
     * fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnMarkSheetChoiceFragmentInteractionListener) {
            mListener = context
        }
    }

    /**
     * Turning the switch on saves the downloaded flag first and then starts the chain at index 0.
     * Turning it off only asks for confirmation, and the result arrives in onMyDialogSucceeded or
     * onMyDialogCancelled.
     */
    override fun onChangeSwitch(isOn: Boolean) {
        if (isOn) {
            updateDownloaded(true)
            downloadAll(0)
        } else {
            AlertDialogFragment
                .Builder(this)
                .requestCode(REQUESTCODE_DELETE_FILES)
                .message(R.string.label_dialog_confirm_delete_mark_sheet_download)
                .cancelable(true)
                .negative(R.string.common_btn_no)
                .positive(R.string.common_btn_yes)
                .show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    /**
     * Shows the default error dialog and stops the download chain when caching the exam detail
     * fails.
     */
    fun onErrorSetDetailExamFromCache() {
        AlertDialogFragment
            .Builder(this)
            .defaultError()
            .show()
        stopDownload()
    }

    fun onLoadBreakPoints(breakPointExists: List<Boolean>) {
        mBreakPointExists.clear()
        mBreakPointExists.addAll(breakPointExists)

        adapter.breakPointExists = mBreakPointExists
        Log.d(LogUtils.TAG(this), "mBreakPointExists: $mBreakPointExists")
        adapter.notifyDataSetChanged()
    }

    /**
     * On cancel the rows are refreshed from the unchanged download state.
     */
    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_DELETE_FILES -> {
                adapter.notifyDataSetChanged()
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Deletion order: clear the saved flag, stop any running download, delete the files, drop
     * every solve type's cached detail, then reload. reload finds no cache, and because
     * hadDownloadFinished is now false it does not start a new download.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUESTCODE_DELETE_FILES -> {
                updateDownloaded(false)

                mDownloadablePresenter.stopDownload()

                val idTest: String = mExam.id_test

                mDownloadablePresenter.deleteMarkSheetFiles(mIdBook, idTest, requireContext())

                for (solveType in mExam.solve_type_list) {
                    mPresenter.clearDetailExamFromCache(mExam.id_test, solveType.solve_type)
                }

                reload()
            }
            else -> {
                // do nothing.
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadBreakPoint()
    }

    /**
     * If the fragment is detached (context is null) no audio download starts, so no finishDownload
     * callback follows and the chain ends here.
     */
    fun onSuccessSetDetailExamFromCache(solve_type: Int) {
        downloadSolveType = solve_type

        if (context != null) {
            val context = requireContext()
            mDownloadablePresenter.downloadMarkSheetPartAudioIfRequired(
                    context,
                    mIdBook,
                    mExam.id_test,
                    solve_type,
                    download_part_list
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(LogUtils.TAG(this), "onViewCreated")

        mPresenter.inject(this)
        mDownloadablePresenter.inject(this)

        if (!resolvePage()) {
            return  // 初期化失敗
        }

        // This saved per-test flag decides whether reload resumes downloading when some data is
        // missing.
        hadDownloadFinished = mPresenter.getMarkSheetDownloaded(mExam.id_test)

        val context = requireContext()
        val solveTypeList = mExam.solve_type_list

        adapter = MarkSheetChoiceAdapter(
            context = context,
            items = solveTypeList,
            breakPointExists = mBreakPointExists,
            listener = this,
            solveTypeDownloadedDict = solveTypeDownloadedDict,
            hadDownloadFinished = hadDownloadFinished,
            nowDownloadingSolveType = nowDownloadingSolveType
        )

        val listView = binding.listTest
        listView.adapter = adapter
        listView.setOnItemClickListener { _, _, position, _ ->
            val solveTypePosition = position - 1
            chooseSolveType(solveTypePosition)
        }

        loadBreakPoint()

        reload()
    }

    /**
     * Clears the in-progress marker, marks this solve type as downloaded, and pushes both values
     * to the adapter.
     */
    private fun finishDownload(solve_type: Int) {
        nowDownloadingSolveType = 0

        solveTypeDownloadedDict[solve_type] = true

        adapter.nowDownloadingSolveType = nowDownloadingSolveType
        adapter.solveTypeDownloadedDict = solveTypeDownloadedDict
        adapter.notifyDataSetChanged()
    }

    /**
     * Marks the remembered solve type as done and moves on. With three solve types, index 2 leads
     * to downloadAll(3), which matches nothing, so the chain ends.
     */
    override fun finishDownload(soundExists: Boolean) {
        finishDownload(downloadSolveType)

        downloadAll(downloadIndex + 1)
    }

    /**
     * Only index 0 clears a previous stop, so only a fresh start from the switch or reload can
     * restart after stopDownload.
     */
    private fun downloadAll(index: Int) {
        downloadIndex = index

        if (index == 0) {
            hasStoppedDownload = false
        }

        if (!hasStoppedDownload) {
            val idTest = mExam.id_test

            var i = 0
            for (solveType in mExam.solve_type_list) {
                // The post-increment compares the value from before the increment, so the first
                // solve type matches index 0.
                if (i++ == index) {
                    setNowDownloadingSolveType(solveType.solve_type)
                    download_part_list = solveType.part_list
                    mPresenter.setDetailExamFromCache(idTest, solveType.solve_type)
                }
            }
        }
    }

    /**
     * Builds new maps instead of clearing the old ones, then hands the new solve-type map to the
     * adapter at the end.
     */
    private fun reload() {
        partDownloadedDict = HashMap()
        solveTypeDownloadedDict = HashMap()

        val idTest = mExam.id_test

        val partNumDict: HashMap<Int, Boolean> = HashMap()
        part_list = ArrayList()

        var isAllDownload = true
        for (solveType in mExam.solve_type_list) {
            var isAllDownloadAndVerify = true
            for (part in solveType.part_list) {

                // part_list keeps one part per num_part, the first one met across all solve types.
                if (partNumDict[part.num_part] == null) {
                    partNumDict[part.num_part] = true
                    part_list.add(part)
                }

                // The disk check runs once per part number, so a part shared by several solve
                // types is checked only once.
                if (partDownloadedDict[part.num_part] == null) {
                    partDownloadedDict[part.num_part] = !mDownloadablePresenter.isPartZipDownloadNeeded(
                        mIdBook,
                        mExam.id_test,
                        part,
                        requireContext()
                    )
                }

                if (!(partDownloadedDict[part.num_part] ?: false)) {
                    isAllDownloadAndVerify = false
                }
            }

            // A solve type counts as downloaded only if its detail is cached and all of its parts
            // are present. isAllDownload turns false only when a cached detail is missing, not
            // when a part is missing.
            val detailExam: BookExamDetailResponse? = mPresenter.findDetailExamFromCache(idTest, solveType.solve_type)
            if (detailExam != null) {
                solveTypeDownloadedDict[solveType.solve_type] = isAllDownloadAndVerify
            } else {
                solveTypeDownloadedDict[solveType.solve_type] = false
                isAllDownload = false
            }
        }

        // When every detail is cached the flag is saved as true. Otherwise a download is started
        // from index 0, but only if the saved flag was true.
        if (isAllDownload) {
            updateDownloaded(isAllDownload)
        } else if (hadDownloadFinished) {
            downloadAll(0)
        }

        adapter.solveTypeDownloadedDict = solveTypeDownloadedDict
        adapter.notifyDataSetChanged()
    }

    override fun progressDownload(progress: Float) {}

    internal fun resolvePage(): Boolean {
        // Missing arguments give -1, which fails the pageIndex >= 0 check below.
        val pageIndex = arguments?.getInt(ARG_PAGE_INDEX, INVALID_PAGE_INDEX) ?: INVALID_PAGE_INDEX

        val idTest = arguments?.getString(ARG_ID_TEST)

        val idBook = mListener?.resolveIdBook()

        // The exam is requested only when there is a listener, a test id and a non-negative page
        // index.
        val exam = if (mListener != null && idTest != null && pageIndex >= 0) {
            mListener?.resolveExam(pageIndex, idTest)
        } else {
            null
        }

        // On failure the host is notified and mIdBook and mExam stay unset, so onViewCreated stops
        // before building the adapter.
        if (idBook == null || exam == null) {
            Log.w(LogUtils.TAG(this), "exam unresolved pageIndex=$pageIndex idTest=$idTest")
            mListener?.onExamUnresolvable(pageIndex, idTest)
            return false
        }

        mIdBook = idBook
        mExam = exam

        return true
    }

    /**
     * Records which solve type is downloading so the adapter can redraw its row.
     */
    private fun setNowDownloadingSolveType(solve_type: Int) {
        nowDownloadingSolveType = solve_type
        adapter.nowDownloadingSolveType = nowDownloadingSolveType
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets the stop flag before stopping the presenter, so a late finishDownload callback cannot
     * start the next step. It also saves the downloaded flag as false.
     */
    private fun stopDownload() {
        hasStoppedDownload = true
        updateDownloaded(false)
        mDownloadablePresenter.stopDownload()
        nowDownloadingSolveType = 0
        adapter.hadDownloadFinished = hadDownloadFinished
        adapter.nowDownloadingSolveType = nowDownloadingSolveType
        adapter.notifyDataSetChanged()
    }

    override fun showDownloadErrorDialog(errorType: UseCaseErrorType) {
        AlertDialogFragment
            .Builder(this)
            .defaultError()
            .show()
        stopDownload()
    }

    override fun showDownloadingDialog() {}

    override fun showUnZippingDialog() {}

    /**
     * Saves the flag per id_test through the presenter, which is how onViewCreated reads it again
     * later.
     */
    private fun updateDownloaded(isAllDownloaded: Boolean) {
        hadDownloadFinished = isAllDownloaded

        mPresenter.setMarkSheetDownloaded(mExam.id_test, isAllDownloaded)

        adapter.hadDownloadFinished = hadDownloadFinished
        adapter.notifyDataSetChanged()
    }

    /**
     * Callbacks to the activity that contains this fragment.
     */
    interface OnMarkSheetChoiceFragmentInteractionListener {

        /**
         * マークシート試験の選択肢が選ばれた場合に呼び出されます
         *
         * @param test           BookDetailExam
         * @param solve_type     構成タイプ
         * @param hasDownloaded  構成タイプの音声がダウンロード済みか
         * @param position       構成タイプリスト内の位置
         * @param soundExist     音声ファイルを含むか
         */
        fun onChoice(test: BookDetailExam, solve_type: Int, hasDownloaded: Boolean, position: Int, soundExist: Boolean)

        /**
         * Used only by resolvePage; a null result makes page setup fail.
         */
        fun resolveIdBook(): String?

        fun resolveExam(pageIndex: Int, idTest: String): BookDetailExam?

        fun onExamUnresolvable(pageIndex: Int, idTest: String?)
    }

    companion object {

        /**
         * Default returned when the page index argument is missing; it is rejected by resolvePage.
         */
        private const val INVALID_PAGE_INDEX = -1

        /**
         * Identifies the delete-confirmation dialog in both dialog callbacks.
         */
        private const val REQUESTCODE_DELETE_FILES = 10001

        internal const val ARG_PAGE_INDEX = "page_index"
        internal const val ARG_ID_TEST = "id_test"

        /**
         * Stores the page index and test id as arguments, which resolvePage reads back under the
         * same keys.
         */
        fun newInstance(pageIndex: Int, idTest: String): MarkSheetChoiceFragment {
            val fragment = MarkSheetChoiceFragment()
            val args = Bundle()

            args.putInt(ARG_PAGE_INDEX, pageIndex)
            args.putString(ARG_ID_TEST, idTest)

            fragment.arguments = args
            return fragment
        }
    }
}
