/*
 * Provides a reusable dialog shell that wraps a view supplied by a subclass in a common layout
 * with positive and negative buttons, bound to a BaseDialogViewModel. onCreateDialog gets the
 * model, inflates the binding, asks the subclass for its inner frame and collects the model's
 * baseEvent flow. Button taps go to the model, which emits OK or Cancel back into onEvent. onEvent
 * closes the dialog and publishes a fragment result under getRequestType(), holding the
 * DialogResult plus the pairs from getResult. When getDialogHeight() is positive, the inner frame
 * is sized after its first layout so that the buttons fit within that height.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentDialogBaseBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseDialogFragment : DialogFragment(), DialogInterface.OnShowListener {
    enum class DialogResult(val strValue: String) {
        OK("OK"),
        CANCEL("CANCEL")
    }

    companion object {
        /**
         * Key under which onEvent stores the DialogResult enum itself in the result bundle.
         */
        const val RESULT_KEY = "Result"
        const val RESULT_VALUE = "Value"
    }

    // Events
    var dismissListener: (() -> Unit)? = null

    /**
     * Assigned in onCreateDialog, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseModel: BaseDialogViewModel
    private lateinit var innerFrame: View
    private lateinit var binding: FragmentDialogBaseBinding

    abstract fun getModel(): BaseDialogViewModel
    abstract fun getInnerFrame(
        parentView: ViewGroup,
        savedInstanceState: Bundle?
    ): View
    abstract fun getRequestType(): String
    /**
     * Only String, Int, Boolean and Parcelable values are copied into the result bundle; nulls and
     * other types are skipped.
     */
    abstract fun getResult(resultType: DialogResult): List<Pair<String, Any?>>

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogWidth(): Int {
        // For example, a screen 1080 px wide gives a dialog 972 px wide.
        return (resources.displayMetrics.widthPixels * 0.9).toInt()
    }

    open fun getInsets(): Int {
        return requireContext().resources.getDimension(R.dimen.space_m_base).toInt()
    }

    protected fun hideKeyboard(view: View): Boolean {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reads the auto-rotate setting; the result is not used
        runCatching {
            Settings.System.getInt(
                requireContext().contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        baseModel = this.getModel()

        // Back presses and outside taps do not close the dialog, so it closes only through the
        // model's OK or Cancel events.
        isCancelable = false

        val builder = AlertDialog.Builder(requireActivity())
        val inflater = LayoutInflater.from(requireContext())
        binding = FragmentDialogBaseBinding.inflate(inflater, null, false).apply {
            baseModel = this@BaseDialogFragment.baseModel
            lifecycleOwner = this@BaseDialogFragment
        }

        // Model Events
        baseModel.baseEvent.onEach { onEvent(it) }.launchIn(lifecycleScope)

        val baseDialogFrame = binding.baseDlgInnerFrame
        innerFrame = getInnerFrame(baseDialogFrame, savedInstanceState)

        // To hide keyboard when a touch event occur
        binding.root.setOnTouchListener { v, event ->
            hideKeyboard(v)

            // Hides the keyboard, then still passes the event to the view's normal touch handling
            // and returns whether that handling consumed it.
            v.onTouchEvent(event)
        }
        binding.baseDlgBtnPositive.setOnClickListener { baseModel.onOKBtnTapped() }
        binding.baseDlgBtnNegative.setOnClickListener { baseModel.onCancelBtnTapped() }

        val dialogHeight = getDialogHeight()
        if (dialogHeight > 0) {
            // Define the height of inner dialog frame for a fixed height
            innerFrame.let {
                // Set the innerFrame's height once it has been laid out
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // Calculate the innerFrame's height
                    val params = innerFrame.layoutParams as ViewGroup.LayoutParams

                    // Example: a dialogHeight of 1200, a bottom frame of 150 and insets of 24 give
                    // 1200 - 150 - 48 = 1002 px for the inner frame.
                    params.height = dialogHeight - binding.baseDlgBottomFrame.height - (getInsets() * 2)

                    // The listener removes itself through the tag, so this sizing runs only on the
                    // first layout pass and not on every later one.
                    innerFrame.viewTreeObserver.removeOnGlobalLayoutListener(innerFrame.tag as ViewTreeObserver.OnGlobalLayoutListener)

                    dialog?.window?.setLayout(getDialogWidth(), dialogHeight)
                }

                // The tag stores the listener so that the lambda can find itself and unregister.
                it.tag = listener
                it.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }

        val dialog = builder.setView(binding.root).create()

        // Transparent background, inset by getInsets()
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), getInsets()))

        dialog.setOnShowListener(this)
        
        return dialog
    }

    override fun onShow(dlgInterface: DialogInterface) {

    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            it.window?.run {
                decorView?.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        getDialogHeight().let {
            if (it > 0) {
                // Sets the height to one pixel less than requested; the layout listener set up in
                // onCreateDialog applies the full dialogHeight.
                dialog?.window?.setLayout(getDialogWidth(), it - 1)
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The listener is called once and then cleared, so a later dismiss does not call it again.
        dismissListener?.let {
            it.invoke()
        }

        dismissListener = null
    }

    open fun onEvent(event: BaseDialogViewModel.Event) {
        val result = when(event) {
            BaseDialogViewModel.Event.Cancel -> {
                // Dialog.cancel() also dismisses the dialog, so onDismiss runs on both paths.
                dialog?.cancel()

                DialogResult.CANCEL
            }
            BaseDialogViewModel.Event.OK -> {
                dialog?.dismiss() // Lead to onDismiss procedure

                DialogResult.OK
            }
        }

        // The result is posted after the dialog has been asked to close, with RESULT_KEY holding
        // the enum and the subclass's pairs added under their own keys.
        setFragmentResult(
            getRequestType(),
            bundleOf(RESULT_KEY to result).apply {
                getResult(result).forEach {
                    when (it.second) {
                        is String -> putString(it.first, it.second as String)
                        is Int -> putInt(it.first, it.second as Int)
                        is Boolean -> putBoolean(it.first, it.second as Boolean)
                        is Parcelable -> putParcelable(it.first, it.second as Parcelable)
                    }
                }
            }
        )
    }
}
