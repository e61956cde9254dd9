/*
 * Shows an alert dialog described by a fluent Builder, which writes every setting into the
 * fragment's arguments Bundle so the dialog can be rebuilt from those arguments alone. show()
 * routes the request code in one of two ways: through setTargetFragment when built from a
 * fragment, or through a "request_code" argument when built from an activity. The requestCode
 * getter reads it back from whichever route was used. onAttach picks the Callback receiver, and
 * onCreateDialog reads the arguments and wires buttons, plain items, single-choice items and an
 * optional text field to that receiver, passing the params bundle back with each event.
 */
package com.zalrarex.abceedanalytics.presentation.common.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R

class AlertDialogFragment : DialogFragment() {

    /**
     * Implemented by the receiver of dialog events. Only success and cancel must be implemented;
     * the other three have empty default bodies.
     */
    interface Callback {
        fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?)
        fun onMyDialogCancelled(requestCode: Int?, params: Bundle?)
        fun onMyDialogNeutralled(requestCode: Int?, params: Bundle?) { return }
        fun onSetSingleChoice(requestCode: Int?, selectedIndex: Int, params: Bundle?) { return }
        fun onChangeText(requestCode: Int?, text: String) { return }
    }

    /**
     * Set in onAttach and cleared in onDetach. Every listener calls it with ?., so an event that
     * arrives while no receiver is found is dropped without error.
     */
    private var mCallback: Callback? = null
    /**
     * Kept only so hideSoftKeyboard can get a window token. It stays null when the dialog has no
     * edit field.
     */
    private var mEditText: EditText? = null

    /**
     * The "request_code" argument wins when present, otherwise targetRequestCode is used. For
     * example, an activity-built dialog with requestCode(5) stores 5 in the Bundle and returns 5.
     * A fragment-built dialog has no such key, so it returns the code given to setTargetFragment.
     */
    private val requestCode: Int?
        get() {
            val arguments = arguments
            return if (arguments != null && arguments.containsKey("request_code")) {
                // プロパティでバンドルにリクエストコードを設定している場合
                arguments.getInt("request_code")
            } else {
                targetRequestCode
            }
        }

    /**
     * Exactly one of mActivity and mParentFragment is non-null, depending on which constructor
     * ran.
     */
    class Builder {

        internal val mActivity: AppCompatActivity?
        internal val mParentFragment: Fragment?

        internal var mTitle: String? = null
        internal var mMessage: String? = null
        internal var mPositiveLabel: String? = null
        internal var mNegativeLabel: String? = null
        internal var mNeutralLabel: String? = null
        internal var mItems: ArrayList<String> = ArrayList()
        /**
         * -1 is passed on unchanged when requestCode() is never called.
         */
        internal var mRequestCode: Int = -1
        internal var mTag: String = "default"
        internal var mCancelable = true
        internal var mSingleChoiceItems: ArrayList<String> = ArrayList()
        /**
         * -1 means no item starts checked when handed to setSingleChoiceItems.
         */
        internal var mSingleChoiceItemsChecked = -1
        internal var mUseEditText = false
        internal var mEditDefaultValue: String? = null
        internal var mHintText: String? = null

        var mParams: Bundle? = null

        constructor(activity: AppCompatActivity) {
            mActivity = activity
            mParentFragment = null
        }

        constructor(parentFragment: Fragment) {
            mActivity = null
            mParentFragment = parentFragment
        }

        /**
         * Used only to resolve string resource IDs. It is null when the parent fragment is not
         * attached to an activity.
         */
        private fun getContext() = (mActivity ?: mParentFragment?.activity)?.applicationContext

        fun title(title: String): Builder {
            mTitle = title
            return this
        }

        fun title(@StringRes title: Int): Builder {
            // If no context is available, the title becomes "". onCreateDialog treats that the
            // same as no title and skips it. The other @StringRes overloads behave the same way.
            return title(getContext()?.getString(title) ?: "")
        }

        fun message(message: String): Builder {
            mMessage = message
            return this
        }

        fun message(@StringRes message: Int): Builder {
            return message(getContext()?.getString(message) ?: "")
        }

        fun positive(positiveLabel: String): Builder {
            mPositiveLabel = positiveLabel
            return this
        }

        fun positive(@StringRes positiveLabel: Int): Builder {
            return positive(getContext()?.getString(positiveLabel) ?: "")
        }

        fun negative(negativeLabel: String): Builder {
            mNegativeLabel = negativeLabel
            return this
        }

        fun negative(@StringRes negativeLabel: Int): Builder {
            return negative(getContext()?.getString(negativeLabel) ?: "")
        }

        fun neutral(neutralLabel: String): Builder {
            mNeutralLabel = neutralLabel
            return this
        }

        fun neutral(@StringRes neutralLabel: Int): Builder {
            return neutral(getContext()?.getString(neutralLabel) ?: "")
        }

        /**
         * The parameter shadows the field of the same name, so "this." is needed to assign the
         * field.
         */
        fun editView(use: Boolean, mEditDefaultValue: String? = null, hint: String? = null): Builder {
            mUseEditText = use
            this.mEditDefaultValue = mEditDefaultValue
            mHintText = hint
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            mCancelable = cancelable
            return this
        }

        /**
         * Stores the caller's list itself. singleChoices, by contrast, copies its input into a new
         * ArrayList.
         */
        fun items(items: ArrayList<String>): Builder {
            mItems = items
            return this
        }

        fun singleChoices(choices: List<String>, checked: Int?): Builder {
            mSingleChoiceItems = ArrayList(choices)
            // A null checked index is stored as -1, meaning nothing is preselected.
            mSingleChoiceItemsChecked = checked ?: -1
            return this
        }

        fun requestCode(requestCode: Int): Builder {
            mRequestCode = requestCode
            return this
        }

        fun tag(tag: String): Builder {
            mTag = tag
            return this
        }

        /**
         * These presets only fill fields, so calls chained after them can still override any label
         * or text.
         */
        fun defaultError(): Builder {
            return title(R.string.common_error_title)
                .message(R.string.common_error_text)
                .positive(R.string.common_button_ok)
        }

        fun defaultRetry(): Builder {
            return title(R.string.common_error_title)
                .message(R.string.common_error_text)
                .positive(R.string.common_button_retry)
                .negative(R.string.common_button_cancel)
        }
        fun downloadError(): Builder {
            return title(R.string.common_download_error_title)
                    .message(R.string.common_download_error_text)
                    .positive(R.string.common_button_ok)
        }

        fun downloadStorargeError(): Builder {
            return title(R.string.common_download_error_title)
                    .message(R.string.common_download_storage_error_text)
                    .positive(R.string.common_button_ok)
        }

        fun params(params: Bundle): Builder {
            // Copies the bundle's entries, so later puts or removes on the caller's bundle do not
            // reach the dialog.
            mParams = Bundle(params)
            return this
        }

        fun show() {

            // All state goes into arguments rather than fields, so a fragment that the framework
            // recreates rebuilds the same dialog in onCreateDialog.
            val args = Bundle()
            args.putString("title", mTitle)
            args.putString("message", mMessage)
            args.putString("positive_label", mPositiveLabel)
            args.putString("negative_label", mNegativeLabel)
            args.putString("neutral_label", mNeutralLabel)
            args.putBoolean("cancelable", mCancelable)
            args.putStringArrayList("items", mItems)
            args.putStringArrayList("single_choice_items", mSingleChoiceItems)
            args.putInt("single_choice_items_checked", mSingleChoiceItemsChecked)
            args.putBoolean("use_edit_text", mUseEditText)
            args.putString("edit_default_value", mEditDefaultValue)
            args.putString("hint_text", mHintText)
            // An empty Bundle stands in for missing params, so callbacks from a Builder-shown
            // dialog receive a non-null params bundle.
            args.putBundle("params", if (mParams != null) mParams else Bundle())

            val fragment = AlertDialogFragment()
            if (mParentFragment != null) {
                fragment.setTargetFragment(mParentFragment, mRequestCode)
            } else {
                // setTargetFragmentを使用しない場合にBundleでリクエストコードを指定
                args.putInt("request_code", mRequestCode)
            }
            fragment.arguments = args

            (mParentFragment?.fragmentManager ?: mActivity?.supportFragmentManager)?.let {
                if (!it.isDestroyed && !it.isStateSaved) {
                    // Fragmentの状態上show出来ない場合に呼び出すと例外が発生するのでスキップ
                    fragment.show(it, mTag)
                }
            }
        }
    }

    /**
     * The target fragment is checked first, then the host activity. If neither implements
     * Callback, the activity's fragments are scanned and the last matching one in list order wins.
     * For example, if two fragments implement it, the second one receives events.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val caller = targetFragment ?: getActivity()
        if (caller is Callback) {
            mCallback = caller
        } else {
            mCallback = null
            val fragmentList = getActivity()?.getSupportFragmentManager()?.fragments ?: emptyList()
            for (fragment in fragmentList) {
                if (fragment is Callback) {
                    mCallback = fragment
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Also used for plain items, so which is either the positive button constant (-1) or the
        // tapped item's index (0, 1, ...). Callers tell the two apart by resultCode.
        val positiveListener = DialogInterface.OnClickListener { dialog, which ->
            hideSoftKeyboard()
            // Dismissing here does not trigger onCancel, so a button press never also reports a
            // cancel.
            dismiss()
            mCallback?.onMyDialogSucceeded(requestCode, which, arguments?.getBundle("params"))
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, which ->
            hideSoftKeyboard()
            dismiss()
            mCallback?.onMyDialogCancelled(requestCode, arguments?.getBundle("params"))
        }
        val neutralListener = DialogInterface.OnClickListener { dialog, which ->
            hideSoftKeyboard()
            dismiss()
            mCallback?.onMyDialogNeutralled(requestCode, arguments?.getBundle("params"))
        }
        // Does not dismiss. The dialog stays open after a choice until a button or cancel closes
        // it.
        val singleChoiceListener = DialogInterface.OnClickListener { dialog, which ->
            hideSoftKeyboard()
            mCallback?.onSetSingleChoice(requestCode, which, arguments?.getBundle("params"))
        }
        // Reports the full text after every edit. Because it is attached before the default value
        // is set, the initial setText also reports once.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mCallback?.onChangeText(requestCode, s.toString())
            }
        }

        val title: String? = arguments?.getString("title")
        val message: String? = arguments?.getString("message")
        val positiveLabel: String? = arguments?.getString("positive_label")
        val negativeLabel: String? = arguments?.getString("negative_label")
        val neutralLabel: String? = arguments?.getString("neutral_label")
        val singleChoiceItems: List<String>? = arguments?.getStringArrayList("single_choice_items")
        // getInt returns 0 for a missing key, so this is null only when there are no arguments at
        // all.
        val singleChoiceItemsChecked: Int? = arguments?.getInt("single_choice_items_checked")
        val useEditText: Boolean? = arguments?.getBoolean("use_edit_text")
        val editDefaultValue: String? = arguments?.getString("edit_default_value")
        val hintText: String? = arguments?.getString("hint_text")
        // A dialog without arguments is treated as not cancelable.
        isCancelable = arguments?.getBoolean("cancelable") ?: false

        val builder = AlertDialog.Builder(requireContext(), R.style.Theme_Topcricuser_AlertDialog)
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        if (!TextUtils.isEmpty(positiveLabel)) {
            builder.setPositiveButton(positiveLabel, positiveListener)
        }
        if (!TextUtils.isEmpty(negativeLabel)) {
            builder.setNegativeButton(negativeLabel, negativeListener)
        }
        if (!TextUtils.isEmpty(neutralLabel)) {
            builder.setNeutralButton(neutralLabel, neutralListener)
        }
        arguments?.getStringArrayList("items")?.let {
            // Plain items share the positive listener, so tapping an item dismisses the dialog and
            // reports success with the item index.
            if (it.isNotEmpty()) builder.setItems(it.toTypedArray<CharSequence>(), positiveListener)
        }
        singleChoiceItems?.let {
            if (it.isNotEmpty() && singleChoiceItemsChecked != null) {
                builder.setSingleChoiceItems(it.toTypedArray() as Array<CharSequence>, singleChoiceItemsChecked, singleChoiceListener)
            }
        }
        if (useEditText == true) {
            // Inflated with no parent because the builder takes ownership of the view through
            // setView.
            @SuppressLint("InflateParams") val dialogView = LayoutInflater.from(context).inflate(R.layout.view_form_input, null)
            val editText = dialogView.findViewById<EditText>(R.id.view_input_field)
            editText.hint = hintText
            editText.addTextChangedListener(textWatcher)
            // For a non-empty default, the cursor is moved to the end of the text so typing
            // appends to it.
            if (!(editDefaultValue == null || editDefaultValue.isEmpty())) {
                editText.setText(editDefaultValue, TextView.BufferType.EDITABLE)
                editText.setSelection(editDefaultValue.length)
            }
            builder.setView(dialogView)
            // Focus is requested first, then the input method is asked to show the keyboard
            // implicitly for the focused field.
            editText.requestFocus()
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            mEditText = editText
        }

        if (isCancelable) {
            val dialog = builder.create()
            // Back is handled here by cancel(), so onCancel and onMyDialogCancelled run for it.
            dialog.onBackPressedDispatcher.addCallback(dialog) { dialog.cancel() }
            return dialog
        } else {
            // Blocks cancel by back and outside touches at the dialog level, and the back callback
            // below consumes back without dismissing.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.onBackPressedDispatcher.addCallback(dialog) { }
            return dialog
        }
    }

    /**
     * Runs for back presses (through cancel()) and outside touches on cancelable dialogs. Both the
     * negative button and a cancel end in onMyDialogCancelled, but a single close never calls it
     * twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        hideSoftKeyboard()
        mCallback?.onMyDialogCancelled(requestCode, arguments?.getBundle("params"))
    }

    /**
     * Cleared so the dialog does not keep a reference to its receiver after leaving the activity.
     */
    override fun onDetach() {
        super.onDetach()
        mCallback = null
    }

    /**
     * Passes the edit field's window token, which is null when the dialog was built without an
     * edit field.
     */
    fun hideSoftKeyboard() {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mEditText?.windowToken, 0)
    }

}
