/*
 * Shows one test part's per-question results in a list and passes row actions on to the host
 * activity. A caller creates it with newInstance, then calls setArguments to store the part and
 * its average score in the argument bundle, and onViewCreated reads them back before building the
 * list adapter. The adapter is given this fragment, and the public onUpdateAcquireStatus,
 * onClickPlay and onClickGoExplanation methods forward to the listener captured in onAttach.
 * focusAudio and unFocusAllAudio change each detail's mark status in place and refresh the list,
 * so they rely on onViewCreated having run.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail.part

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.databinding.FragmentTestResultDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType
import com.zalrarex.abceedanalytics.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestResultDetailPartFragment : Hilt_TestResultDetailPartFragment() {

    /**
     * Inflated once from the fragment's own layoutInflater, so every onCreateView call returns the
     * same root view.
     */
    private val binding by lazy { FragmentTestResultDetailBinding.inflate(layoutInflater) }
    /**
     * Assigned only when arguments are present, so setArguments must run before the view is
     * created or the first read of mPart throws.
     */
    private lateinit var mPart: DetailPartResultDB
    private lateinit var mAvgScore: BookDetailAvgScoreResponse
    private lateinit var mListAdapter: TestResultDetailListAdapter
    /**
     * Stays null when the host does not implement the interface, and then every forwarded call
     * does nothing.
     */
    private var mListener: OnResultDetailPartFragmentInteractionListener? = null

    companion object {
        val RESULT_PARAM = "testresultpart"
        val AVGSCORE_PARAM = "avgScore"

        fun newInstance(): TestResultDetailPartFragment {
            return TestResultDetailPartFragment()
        }
    }

    /**
     * The values go into the argument bundle rather than fields so that they survive recreation of
     * the fragment.
     */
    fun setArguments(part: DetailPartResultDB, avgScore: BookDetailAvgScoreResponse) {
        val bundle = Bundle()
        bundle.putSerializable(RESULT_PARAM, part)
        bundle.putSerializable(AVGSCORE_PARAM, avgScore)
        arguments = bundle
    }

    interface OnResultDetailPartFragmentInteractionListener {
        fun onUpdateAcquireStatus(record: TestResultDetailDB)
        fun onClickPlay(record: TestResultDetailDB)
        fun onClickGoExplanation(record: TestResultDetailDB)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is OnResultDetailPartFragmentInteractionListener) {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) { LogUtils.TAG(this); super.onCreate(savedInstanceState) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View { LogUtils.TAG(this);return binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        arguments?.let {
            mPart = it.getSerializable(RESULT_PARAM) as DetailPartResultDB
            mAvgScore = it.getSerializable(AVGSCORE_PARAM) as BookDetailAvgScoreResponse
        }

        // Hidden unless at least one detail has contents. For example, with three details where
        // only the second has has_contents, the margin ends up visible and hasContents is true.
        binding.arrowMargin.visibility = View.GONE

        var hasContents = false
        mPart.details.forEach {
            if(it.has_contents){
                binding.arrowMargin.visibility = View.VISIBLE
                hasContents = true
            }
        }

        // The adapter gets the same details list that focusAudio mutates, so notifyDataSetChanged
        // redraws the new statuses.
        mListAdapter = TestResultDetailListAdapter(this, mPart.details, requireActivity(), mPart, mAvgScore, hasContents)
        binding.lvTestDetail.adapter = mListAdapter
        binding.lvTestDetail.divider = null
        binding.lvTestDetail.dividerHeight = 0
    }

    fun onUpdateAcquireStatus(record:TestResultDetailDB) {
        mListener?.onUpdateAcquireStatus(record)
    }

    fun onClickPlay(record:TestResultDetailDB) {
        mListener?.onClickPlay(record)
    }
    fun onClickGoExplanation(record:TestResultDetailDB) {
        mListener?.onClickGoExplanation(record)
    }

    /**
     * Throws if called before onViewCreated has created the adapter.
     */
    fun notifyDataSetChanged() {
        mListAdapter.notifyDataSetChanged()
    }

    /**
     * Every detail whose audio id matches gets PLAYING or FOCUSING and all others get UNFOCUSING.
     * For example, id 5 while playing, with details holding ids 3, 5 and 7, gives UNFOCUSING,
     * PLAYING, UNFOCUSING.
     */
    fun focusAudio(id:Long, isPlaying:Boolean) {
        mPart.details.forEach {
            if (it.getAudioId() == id) {
                when(isPlaying){
                    true -> it.markStatus = MarkStatusType.PLAYING
                    false -> it.markStatus = MarkStatusType.FOCUSING
                }
            } else {
                it.markStatus = MarkStatusType.UNFOCUSING
            }
        }

        mListAdapter.notifyDataSetChanged()
    }

    /**
     * Clears every highlight and redraws the list.
     */
    fun unFocusAllAudio() {
        mPart.details.forEach { it.markStatus = MarkStatusType.UNFOCUSING }
        mListAdapter.notifyDataSetChanged()
    }
}
