/*
 * Shows a study item's acquired state as two buttons, acquired and need-review, and keeps their
 * checked state in step with status. Tapping a button moves to that button's state. Tapping the
 * button that is already checked goes back to UNANSWERED if allowUnanswered is true. The
 * ChangeListener is called only for changes made by these taps. Setting status from code redraws
 * the buttons without calling it.
 */
package com.zalrarex.abceedanalytics.ui.view.study

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.zalrarex.abceedanalytics.databinding.LayoutAcquiredStatusBinding
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

class AcquireStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    interface ChangeListener {
        fun onChange(status: AcquiredStatusType)
    }

    private val binding: LayoutAcquiredStatusBinding = LayoutAcquiredStatusBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var listener: ChangeListener? = null

    /**
     * When false, tapping the checked button keeps the current status, so a tap cannot return the
     * item to UNANSWERED.
     */
    var allowUnanswered: Boolean = true

    var status: AcquiredStatusType = AcquiredStatusType.UNANSWERED
        set(value) {
            field = value
            setAcquiredStatus(value)
        }

    init {
        // Applies the initial UNANSWERED value to the buttons, since a property initializer does
        // not run the setter.
        setAcquiredStatus(status)

        binding.needreviewBtn.setOnClickListener {
            // Example: ACQUIRED becomes NEED_REVIEW, and NEED_REVIEW becomes UNANSWERED, or stays
            // NEED_REVIEW when allowUnanswered is false.
            val type = when(status) {
                AcquiredStatusType.NEED_REVIEW -> {
                    if (allowUnanswered) {
                        AcquiredStatusType.UNANSWERED
                    } else {
                        status
                    }
                }
                else -> AcquiredStatusType.NEED_REVIEW
            }

            // The listener is not called when the tap changed nothing, as when allowUnanswered
            // blocks the toggle back.
            if (status != type) {
                status = type
                listener?.onChange(status)
            }
        }

        binding.acquiredBtn.setOnClickListener {
            val type = when(status) {
                AcquiredStatusType.ACQUIRED -> {
                    if (allowUnanswered) {
                        AcquiredStatusType.UNANSWERED
                    } else {
                        status
                    }
                }
                else -> AcquiredStatusType.ACQUIRED
            }

            if (status != type) {
                status = type
                listener?.onChange(status)
            }
        }
    }

    fun setChangeListener(listener: ChangeListener) {
        this.listener = listener
    }

    /**
     * Wraps the lambda in a ChangeListener; either overload replaces any listener set before it.
     */
    fun setChangeListener(listener: (status: AcquiredStatusType) -> Unit) {
        setChangeListener(object: ChangeListener {
            override fun onChange(status: AcquiredStatusType) {
                listener.invoke(status)
            }
        })
    }

    /**
     * Each branch sets both buttons, so the checks shown match the given status with at most one
     * checked.
     */
    private fun setAcquiredStatus(status: AcquiredStatusType) {
        when(status) {
            AcquiredStatusType.UNANSWERED -> {
                binding.acquiredBtn.isChecked = false
                binding.needreviewBtn.isChecked = false
            }
            AcquiredStatusType.ACQUIRED -> {
                binding.acquiredBtn.isChecked = true
                binding.needreviewBtn.isChecked = false
            }
            AcquiredStatusType.NEED_REVIEW -> {
                binding.acquiredBtn.isChecked = false
                binding.needreviewBtn.isChecked = true
            }
        }
    }
}
