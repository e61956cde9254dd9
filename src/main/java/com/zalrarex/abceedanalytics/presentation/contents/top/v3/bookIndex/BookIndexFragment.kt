/*
 * Builds a dialog that shows an index of headings from a BookIndexTrigger and reports which
 * heading was tapped. The caller must set the trigger before the view is created, which
 * showIfAbsent does. onViewCreated then flattens the trigger into ShowText rows, where text is the
 * label, num is the indent level and key is passed back on tap. The rows go to
 * BookIndexListAdapter together with the host Activity's listener, which is set only when the host
 * implements BookIndexFragmentListener. The trigger lives only in memory, so an instance restored
 * from saved state dismisses itself.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.bookIndex

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.databinding.FragmentBookIndexBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.BookIndexTrigger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookIndexFragment : Hilt_BookIndexFragment() {

    companion object {
        const val TAG = "BookIndexFragment"

        @JvmStatic
        fun newInstance() = BookIndexFragment()

        @JvmStatic
        fun showIfAbsent(
            fragmentManager: FragmentManager, trigger: BookIndexTrigger
        ): BookIndexFragment? {
            // Returns null without showing when state is already saved, since committing then
            // would throw. It also returns null when a fragment with this tag is already present,
            // so no second copy appears.
            return if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().also {
                    it.setTrigger(trigger)
                    // showNow commits synchronously, so a second call straight after this one
                    // already finds the tag and returns null.
                    it.showNow(fragmentManager, TAG)
                }
            } else {
                null
            }
        }
    }

    class Owner {
        var current: BookIndexFragment? = null
            private set

        fun dismiss() {
            current?.dismissAllowingStateLoss()
        }

        fun show(
            fragmentManager: FragmentManager,
            trigger: BookIndexTrigger
        ): BookIndexFragment? {
            // When nothing new is shown, current keeps its previous instance, so the caller gets
            // back the old fragment rather than null.
            showIfAbsent(fragmentManager, trigger)?.also { current = it }
            return current
        }
    }

    interface BookIndexFragmentListener {
        fun onClickCell(uniqueKey: String)
        fun onClickClose()
    }

    private val binding by lazy { FragmentBookIndexBinding.inflate(layoutInflater) }

    private var listener: BookIndexFragmentListener? = null

    private var mTrigger: BookIndexTrigger? = null

    fun setTrigger(trigger: BookIndexTrigger) {
        mTrigger = trigger
    }

    private val mShowTexts = arrayListOf<ShowText>()

    class ShowText(
        var text: String = "",
        var num: Int = 0,
        var key: String = ""
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BookIndexFragmentListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A restored instance has no trigger, so it turns off its dialog and closes itself.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val trigger = mTrigger
        // Without a trigger there is nothing to list, so the dialog closes.
        if (trigger == null) {
            dismissAllowingStateLoss()
            return
        }

        // Clears the window background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (trigger.isContents) {
            // The starting values make the first content emit its headings unless its values
            // happen to match them.
            var beforeTestId = ""
            var beforeSolveTypeVertical = -100
            var beforePartNum = -100
            // Test title rows appear only with more than one test. Indents are then test 0, solve
            // type 1 and part 2; otherwise solve type 0 and part 1.
            val needTestTitle = trigger.test_list.size > 1
            val testNames = trigger.test_list.mapIndexed { _, result ->
                result.id_test.orEmpty() to result.name_test.orEmpty()
            }.toMap()
            mTrigger?.contents?.forEach { content ->
                val key = content.uniqueId
                // The task id, when present, is used instead of the test id to group and name the
                // test heading.
                val testId = content.detail.id_task ?: content.id_test
                if (beforeTestId != testId) {
                    beforeTestId = testId
                    if (needTestTitle) {
                        mShowTexts.add(
                            ShowText(
                                text = testNames[testId].orEmpty(),
                                key = key
                            )
                        )
                    }
                }

                val solveTypeVertical = content.part.solve_type_vertical
                if (beforeSolveTypeVertical != solveTypeVertical && content.part.name_solve_type_vertical != "") {
                    // The heading is skipped if it matches the previous row's text.
                    // beforeSolveTypeVertical is then left unchanged, so the next content with the
                    // same solve type checks again.
                    if ((mShowTexts.lastOrNull()?.text ?: "") != content.part?.name_solve_type_vertical.orEmpty()) {
                        beforeSolveTypeVertical = solveTypeVertical
                        mShowTexts.add(
                            ShowText(
                                text = content.part?.name_solve_type_vertical.orEmpty(),
                                num = if (needTestTitle) 1 else 0,
                                key = key
                            )
                        )
                    }
                }

                val nowPartNum = content.part.num_part
                if (beforePartNum != nowPartNum) {
                    // Same rule for parts: a part name equal to the row just added is skipped, and
                    // beforePartNum stays put.
                    if ((mShowTexts.lastOrNull()?.text ?: "") != content.part?.name_part.orEmpty()) {
                        beforePartNum = nowPartNum
                        mShowTexts.add(
                            ShowText(
                                text = content.part?.name_part.orEmpty(),
                                num = if (needTestTitle) 2 else 1,
                                key = key
                            )
                        )
                    }
                }
            }
        } else {
            var beforeSolveTypeVertical = -100
            // Adds one row each time num_part changes from the previous part. num carries the part
            // number itself, which the adapter treats as indent level.
            trigger.parts.forEach { part ->
                val solveTypeVertical = part.num_part
                if (beforeSolveTypeVertical != solveTypeVertical) {
                    beforeSolveTypeVertical = solveTypeVertical
                    mShowTexts.add(
                        ShowText(
                            text = part.name_part,
                            num = solveTypeVertical,
                            key = part.audio_list.first().createAudioId(part.num_part, 0).toString()
                        )
                    )
                }
            }
        }

        binding.apply {
            // The adapter keeps this same list, and the listener may be null when the host does
            // not implement the interface.
            list.adapter = BookIndexListAdapter(mShowTexts, listener)
            closeButton.setOnClickListener { listener?.onClickClose() }
        }
    }
}
