/*
 * Lets the user pick a chat destination from a list of classrooms and teachers, loaded through the
 * injected presenter. The presenter answers through the public on* callbacks. Those callbacks
 * dismiss the loading indicator and either rebuild the row list or pass a room up to the hosting
 * activity. Tapping a classroom moves straight to its room. Tapping a teacher, or checking several
 * teachers and pressing continue, first asks the presenter to start a chat room. The presenter
 * must be injected with this fragment before any request is made, which onViewCreated does first.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentChatDestinationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationClass
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationTeacher
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatRoomMessagesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.SimpleUser
import com.zalrarex.abceedanalytics.domain.entity.view.ChatDestinationRow
import com.zalrarex.abceedanalytics.domain.entity.view.ChatDestinationRowType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.utils.LogUtils.TAG
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.fadeIn
import com.zalrarex.abceedanalytics.utils.extension.fadeOut
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChatDestinationFragment : Hilt_ChatDestinationFragment(), AlertDialogFragment.Callback {
    private val binding by lazy { FragmentChatDestinationBinding.inflate(layoutInflater) }
    @Inject
    lateinit var mPresenter: ChatDestinationFragmentPresenter
    /**
     * Loading dialog shown before each presenter request. It is dismissed in every callback and in
     * onDetach. A new show replaces the reference.
     */
    private var mIndicator: Dialog? = null
    /**
     * Set only when attached to ChatDestinationActivity. While null, every moveToRoom call is
     * skipped.
     */
    private var mListener: ChatDestinationListener? = null
    /**
     * Assigned in onViewCreated; mDataCreate and onClickCheckBox both call notifyDataSetChanged on
     * it.
     */
    private lateinit var mAdapter: ChatDestinationListAdapter

    private var mClassList = arrayOf<ChatDestinationClass>()
    private var mTeacherList = arrayOf<ChatDestinationTeacher>()

    private var mRowCheckDictionary = mutableMapOf<Int, Boolean>()
    /**
     * Cleared and refilled in place, never reassigned. The same list object is the one given to
     * the adapter.
     */
    private var mData: ArrayList<ChatDestinationRow> = arrayListOf()

    //################################################
    //## Event

    //TODO: ちゃんと動作がわかっていない
    private fun hideOrShowContinueButton() {
        // Stays true only when no row is checked. For example, with one of three teacher rows
        // checked, it becomes false and the continue button fades in if it is INVISIBLE.
        var isEnabled = true
        mData.forEach { row ->
            if (row.is_checked) {
                isEnabled = false
                return@forEach
            }
        }

        // The visibility checks keep an animation from replaying when the button is already in the
        // target state. A GONE button matches neither branch.
        if (isEnabled && binding.continueButtonFrame.visibility == View.VISIBLE) {
            // 非表示
            binding.continueButtonFrame.fadeOut(animationListener = object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.continueButtonFrame.visibility = View.INVISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

            })
        } else if (!isEnabled && binding.continueButtonFrame.visibility == View.INVISIBLE) {
            // 表示
            binding.continueButtonFrame.fadeIn(animationListener = object : Animation.AnimationListener{
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.continueButtonFrame.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })
        }
    }

    //################################################
    //## Data

    private fun loadDestination() {
        mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
        mPresenter.findChatDestinations()
    }

    /**
     * Builds the rows as a header, the classrooms, a second header, then the teachers. With 2
     * classes and 3 teachers this gives 7 rows: position 0 is a header, 1–2 are classes, 3 is a
     * header and 4–6 are teachers. Every row starts unchecked, so each reload clears earlier
     * checks.
     */
    private fun mDataCreate() {
        mData.clear()

        // add classroom
        mData.add(ChatDestinationRow(ChatDestinationRowType.HEADERTEXT, null, null, false, getString(R.string.Chat_Destination_Category_Classroom)))

        for (cdc in mClassList) {
            mData.add(ChatDestinationRow(ChatDestinationRowType.CLASSROOM, cdc, null, false, ""))
        }

        // add teacher
        mData.add(ChatDestinationRow(ChatDestinationRowType.HEADERTEXT, null, null, false, getString(R.string.Chat_Destination_Category_Teacher)))

        for (teacher in mTeacherList) {
            mData.add(ChatDestinationRow(ChatDestinationRowType.TEACHER, null, teacher, false, ""))
        }

        mAdapter.notifyDataSetChanged()
    }

    //################################################
    //## API

    //################################################
    //## API - Callback

    fun onSuccessFindChatDestinations(res: ChatDestinationResponse) {
        // result
        mIndicator?.dismiss()
        // Null lists become empty arrays, so both headers still appear with nothing under them.
        mClassList = res.class_list ?: arrayOf()
        mTeacherList = res.teacher_list ?: arrayOf()

        mDataCreate()
    }

    fun onSuccessStartChatRoom(res: ChatRoomMessagesResponse) {
        // result
        mIndicator?.dismiss()
        // The room info is derived from the response, and the full response is passed along with
        // it.
        mListener?.moveToRoom(res.convertToRoomInfo(), res)
    }

    fun onErrorFindChatDestinations(errorType: UseCaseErrorType) {
        TAG(this)
        // result
        mIndicator?.dismiss()
        // The retry dialog carries REQUEST_FIND_CHAT_DESTINATION, so confirming it reloads through
        // onMyDialogSucceeded.
        AlertDialogFragment.Builder(this)
            .requestCode(REQUEST_FIND_CHAT_DESTINATION)
            .defaultRetry()
            .show()
    }

    fun onErrorStartChatRoom(errorType: UseCaseErrorType) {
        // result
        mIndicator?.dismiss()
        // No request code is set here, unlike the load error above.
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    //################################################
    //## Event

    private fun onClickClassRoom(data: ChatDestinationClass) {
        mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
        // A classroom needs no API call, so the response passed up is null.
        mListener?.moveToRoom(data.convertToRoomInfo(), null)
    }


    // チェックボックスを選択したら、こちらにリストのポジションが飛ばされる。
    // そのポジションからデータを取得し、値を更新・adapterに反映する
    fun onClickCheckBox(position: Int) {
        // position indexes mData, header rows included. The whole list is refreshed and the button
        // visibility re-evaluated.
        mData[position].is_checked = !mData[position].is_checked
        mAdapter.notifyDataSetChanged()
        hideOrShowContinueButton()
    }

    private fun onClickContinueButton() {
        val teacherIdList: ArrayList<SimpleUser> = arrayListOf()
        for (row in mData) {
            if (row.is_checked) {
                // Only checked rows with a teacher and a non-null teacher id add a user; checked
                // rows of other types contribute nothing.
                row.teacher_info?.id_teacher?.let {
                    teacherIdList.add(SimpleUser(it))
                }
            }
        }
        // Nothing is requested when no teacher id was collected.
        if (teacherIdList.size > 0) {
            mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
            mPresenter.startChatRoom(teacherIdList.toTypedArray())
        }
    }

    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
        // A null request code is ignored, and only the load retry code triggers a reload.
        requestCode?.let {
            when (it) {
                REQUEST_FIND_CHAT_DESTINATION -> {
                    mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
                    mPresenter.findChatDestinations()
                }
            }
        }
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
        // Nothing to do
    }

    //################################################
    //## Lifecycle

    override fun onAttach(context: Context) {
        TAG(this)
        super.onAttach(context)
        // Only this activity type is used as the listener.
        if (context is ChatDestinationActivity) {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TAG(this)
        // binding is inflated lazily once per fragment instance, so each call returns the same
        // root view.
        return binding.root
    }

    override fun onDetach() {
        TAG(this)
        super.onDetach()
        // Dismisses any indicator still showing when the fragment leaves the activity.
        mIndicator?.dismiss()
    }

    override fun onPause() {
        TAG(this)
        super.onPause()
    }

    override fun onResume() {
        TAG(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TAG(this)
        // Must run before loadDestination, which issues the first presenter request.
        mPresenter.inject(this)

        // initial view
        hideOrShowContinueButton()

        // load info
        loadDestination()

        // 1. ひとまず中身となるものを表示させるための設定
        mAdapter = ChatDestinationListAdapter(this, mData, requireContext())
        binding.lvChatDestination.adapter = mAdapter

        // 2. adapterに対しlistenerの登録設定
        binding.lvChatDestination.setOnItemClickListener { _, _, position, _ ->
            TAG(this)
            // getOrNull skips out-of-range positions. Header rows match neither branch, so tapping
            // one does nothing.
            mData.getOrNull(position)?.let { row ->
                if (row.infoType == ChatDestinationRowType.CLASSROOM) {
                    row.class_info?.let {
                        onClickClassRoom(it)
                        return@setOnItemClickListener
                    }
                } else if (row.infoType == ChatDestinationRowType.TEACHER) {
                    // start chat trigger
                    val teacherIdList: ArrayList<SimpleUser> = arrayListOf()
                    // A single tapped teacher is sent as a one-element array, built the same way
                    // as the continue-button list.
                    row.teacher_info?.id_teacher?.let {
                        teacherIdList.add(SimpleUser(it))
                    }
                    mIndicator = PopupUtils.showCenterLoadingIndicator(requireContext())
                    mPresenter.startChatRoom(teacherIdList.toTypedArray())
                }
            }
        }

        // add ok button
        binding.continueButton.text = getString(R.string.Common_Continue)
        binding.continueButton.setOnClickListener {
            onClickContinueButton()
        }
    }

    //################################################
    //## Other

    //################################################
    //## Other - Inner classS

    interface ChatDestinationListener {
        fun moveToRoom(room: ChatRoomInfo, res: ChatRoomMessagesResponse?)
    }

    //################################################
    //## Other - Static

    companion object {
        /**
         * Request code attached to the load-error retry dialog and matched in onMyDialogSucceeded.
         */
        val REQUEST_FIND_CHAT_DESTINATION = 0

        /**
         * Arguments are an empty Bundle; the fragment reads nothing from it.
         */
        fun newInstance(): ChatDestinationFragment {
            val fragment = ChatDestinationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
