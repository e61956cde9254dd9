/*
 * Builds the rows of the my-word edit list from a fixed list of sections, choosing a layout by
 * each section's type: the word being edited, its two categories, each saved meaning, and an
 * add-meaning button. Each row wires its views to the listener, so taps, finished edits and text
 * changes go back to the fragment by callback instead of being stored here. The adapter keeps only
 * the latest typed word, which it passes on when a category is tapped while no meaning row exists
 * yet.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.DetailRowData
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordRowType
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSection
import com.zalrarex.abceedanalytics.domain.entity.view.MyWordSectionType

/**
 * The section list is read-only here, so rows change only when the caller passes a new list or
 * mutates the sections it shares; isUpdate only switches the word row's title.
 */
class MyWordDetailListAdapter
    (private val mView: MyWordDetailFragment, private val mDatas: List<MyWordSection>,
     private val mListener: MyWordDetailListAdapterListener, private val mContext: Context,
     private val isUpdate: Boolean = false
) : BaseAdapter() {

    // Latest text of the word field, set by its text watcher; sent to didEndEditing by
    // addMeaningIfNeed.
    private var tmpWord: String = ""
    private var isFirst = true


    // One row per section, with no extra header or footer rows.
    override fun getCount(): Int = mDatas.size


    override fun getItem(position: Int): MyWordSection {
        return mDatas[position]
    }

    // Every row reports id 0, so ids can't tell rows apart.
    override fun getItemId(arg0: Int): Long {
        return 0
    }

    // Scans every section and calls didEndEditing with tmpWord only when none has type MEANING;
    // with an empty list the call also happens.
    private fun addMeaningIfNeed() {
        mDatas.map { it ->
            if (it.type == MyWordSectionType.MEANING) {
                // map is inline, so this return leaves addMeaningIfNeed itself, not just the
                // lambda, on the first MEANING section found.
                return
            }
        }
        // 意味がなかったら追加して保存する
        mListener.didEndEditing(tmpWord)
    }


    inner class WordViewHolder {
        var title: TextView? = null
        var word: EditText? = null
        var clickableArea: RelativeLayout? = null
        var wordLabel: TextView? = null
    }

    inner class CategoryViewHolder {
        var category_one: TextView? = null
        var category_two: TextView? = null
        var about_category: TextView? = null
    }

    inner class MeaningViewHolder {
        var pos: TextView? = null
        var meaning: EditText? = null
        var phrase: EditText? = null
        var phrase_jpn: EditText? = null
        var remark: EditText? = null
        var all_close_text: TextView? = null
        var close_frame: RelativeLayout? = null
    }

    inner class MeaningV3ViewHolder {
        var meaning: TextView? = null
        var label: TextView? = null
        var meaningFrame: RelativeLayout? = null
    }

    inner class AddNewMeaningHolder {
        var button: RelativeLayout? = null
    }

    // True only when meaning, example phrase and its Japanese form are all empty strings; a null
    // row counts as not empty and returns false.
    private fun isMeaningNull(content: DetailRowData?): Boolean {
        if (content == null) {
            return false
        } else if (content.meaning == "" && content.examplePhrase == "" && content.examplePhraseJpn == "") {
            return true
        }
        return false
    }

    // Adds four watchers that each send the field's full text after every change, with the
    // position fixed when the watchers are added and a row type naming the field.
    private fun setOnTextChangeListener(viewHolder: MeaningViewHolder, position: Int) {

        viewHolder.meaning?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mListener.onTextChanged(s.toString(), position, MyWordRowType.MEANING)
            }
        })

        viewHolder.phrase?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mListener.onTextChanged(s.toString(), position, MyWordRowType.EXAMPLEPHRASE)

            }
        })

        viewHolder.phrase_jpn?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mListener.onTextChanged(s.toString(), position, MyWordRowType.EXAMPLEPHRASEJPN)
            }
        })

        viewHolder.remark?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mListener.onTextChanged(s.toString(), position, MyWordRowType.REMARKS)
            }
        })


    }

    // A new view is inflated for every call and convertView is never reused for the four known
    // types, so old holders and listeners are dropped with their views.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val item = getItem(position)



        val sectionCount = mDatas.size

        // The inflater is looked up on each call from the context passed in.
        val inflater = mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        when (item.type) {
            MyWordSectionType.WORD -> {


                // Inflating with the parent but attachToRoot false applies the parent's layout
                // params without adding the view, which ListView does itself.
                val _convertView = inflater.inflate(R.layout.item_word, parent, false)

                val holder = WordViewHolder()
                holder.let {
                    it.title = _convertView.findViewById<View>(R.id.title) as TextView
                    it.word = _convertView.findViewById<View>(R.id.word) as EditText
                    it.clickableArea = _convertView.findViewById<View>(R.id.about_myword_container) as RelativeLayout
                    it.wordLabel = _convertView.findViewById<View>(R.id.word_label) as TextView

                }

                if (isUpdate) {
                    holder.title?.text = mContext.getString(R.string.update_myword)
                }

                // On either gaining or losing focus the word label is shown if hidden, so it stays
                // visible from the first focus on; the hint color depends on whether focus was
                // gained.
                holder.word?.setOnFocusChangeListener { view, b ->
                    if (holder.wordLabel?.visibility == View.GONE) {

                        holder.wordLabel?.visibility = View.VISIBLE

                    }

                    if (b) {
                        holder.word?.setHintTextColor(ContextCompat.getColor(mContext, R.color.black26_color))
                    } else {
                        holder.word?.setHintTextColor(ContextCompat.getColor(mContext, R.color.hint_color))
                    }
                }



                holder.word?.setOnEditorActionListener (object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // The typed word is stored on the section before the key check, so even
                        // actions that are passed on keep the current text.
                        item.wordRowData?.word?.eng_word = v?.text.toString()
                        // Finishes editing on Next, Search or Done, or on an Enter key-down event,
                        // unless Shift is held; for example Done with a null event is consumed,
                        // while Shift+Enter returns false.
                        if ((actionId == EditorInfo.IME_ACTION_NEXT ||
                            actionId == EditorInfo.IME_ACTION_SEARCH ||
                            actionId == EditorInfo.IME_ACTION_DONE ||
                            event != null &&
                            event.action == KeyEvent.ACTION_DOWN &&
                            event.keyCode == KeyEvent.KEYCODE_ENTER) &&
                            (event == null || !event.isShiftPressed)) {
                            item.wordRowData?.word?.eng_word = v?.text.toString()
                            mListener.didEndEditing(v?.text.toString())
                            // the user is done typing.
                            return true // consume.
                        }
                        return false // pass on to other listeners.
                    }
                })

                // Every text change writes through to the section and to tmpWord, which the
                // category taps rely on.
                holder.word?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.wordRowData?.word?.eng_word = s.toString()
                        tmpWord = s.toString()
                    }
                })

                // The watcher is already attached, so this setText runs it once and tmpWord holds
                // the stored word even if the user never types.
                holder.word?.setText(item.wordRowData?.word?.eng_word, TextView.BufferType.EDITABLE)

                val word = item.wordRowData?.word?.eng_word
                // The label is shown up front only for a non-empty stored word; otherwise it stays
                // as laid out until the field gets focus.
                if (word != null && word.isNotEmpty()) {
                    holder.wordLabel?.visibility = View.VISIBLE
                }

                holder.clickableArea?.setOnClickListener() {
                    mListener!!.onClickAboutAddMyWord()
                }

                return _convertView

            }
            MyWordSectionType.CATEGORY -> {

                val _convertView = inflater.inflate(R.layout.item_category, parent, false)

                val holder = CategoryViewHolder()
                holder.let {
                    it.category_one = _convertView.findViewById<View>(R.id.category_one) as TextView
                    it.category_two = _convertView.findViewById<View>(R.id.category_two) as TextView
                    it.about_category = _convertView.findViewById<View>(R.id.about_category) as TextView
                }

                holder.category_one?.text = item.categoryRowData?.category_one?.name_category
                holder.category_two?.text = item.categoryRowData?.category_two?.name_category

                // addMeaningIfNeed runs first, so when no meaning row exists, the word is sent to
                // didEndEditing before the category picker is asked for.
                holder.category_one?.setOnClickListener() {
                    addMeaningIfNeed()
                    mListener!!.onClickCategoryField(position, MyWordRowType.CATEGORYONE)
                }

                holder.category_two?.setOnClickListener() {
                    addMeaningIfNeed()
                    mListener!!.onClickCategoryField(position, MyWordRowType.CATEGORYTWO)
                }

                holder.about_category?.setOnClickListener() {
                    mListener!!.onClickClickableArea()
                }

                // OR adds underlining while keeping any paint flags already set on the view.
                holder.about_category?.setPaintFlags(holder.about_category!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                holder.about_category?.getPaint()?.setAntiAlias(true)


                return _convertView

            }
            MyWordSectionType.MEANING -> {

                val _convertView = inflater.inflate(R.layout.item_meaning_v3, parent, false)

                val holder = MeaningV3ViewHolder()
                holder.let {
                    it.meaningFrame = _convertView.findViewById<View>(R.id.meaning_frame) as RelativeLayout
                    it.meaning = _convertView.findViewById<View>(R.id.meaning_v3) as TextView
                    it.label = _convertView.findViewById<View>(R.id.label) as TextView
                }



                // meaning_num counts from zero, so 0 shows as 意味1 and 2 as 意味3; a null count is
                // concatenated as the text null.
                holder.label?.text = ("意味" + (item.meaning_num?.plus(1))).toString()
                holder.meaning?.setText(item.detailRowData?.meaning, TextView.BufferType.EDITABLE)

                holder.meaningFrame?.setOnClickListener() {
                    mListener!!.onClickMeaning(item)
                }

                // Only meaning rows keep their holder as the view tag; the other row types keep
                // none.
                _convertView.tag = holder

                return _convertView

            }
            // Tapping the add-new-meaning button only calls the listener; no section is added to
            // the list here.
            MyWordSectionType.ADDNEWMEANING -> {
                val _convertView = inflater.inflate(R.layout.item_add_new_meaning, parent, false)

                val holder = AddNewMeaningHolder()
                holder.let {
                    it.button = _convertView.findViewById<View>(R.id.new_meaning_button) as RelativeLayout
                }

                holder.button?.setOnClickListener() {
                    mListener!!.onClickAddNewMeaning()

                }

                return _convertView

            }
            else -> return convertView
        }

    }

}
