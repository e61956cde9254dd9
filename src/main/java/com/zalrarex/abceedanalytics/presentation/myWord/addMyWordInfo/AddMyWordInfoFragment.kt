/*
 * Edits one meaning of a word: the meaning, part of speech, example phrase with its Japanese text,
 * and remarks. newInstance packs the data into arguments, onCreate unpacks it, and onViewCreated
 * fills the inputs and wires clicks to the host listener. setPos and both updateMeaningData
 * overloads write mMeaning, and onResume copies mMeaning back into the inputs. The complete button
 * copies the inputs into mMeaning before passing it to the host.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAddMyWordInfoBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhrase
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel

/**
 A simple [Fragment] subclass.
 Use the [AddMyWordInfoFragment.newInstance] factory method to
 create an instance of this fragment.

 意味データの入力フラグメント
 */
class AddMyWordInfoFragment : Fragment(){

	// 単語
	private var mWord: String = ""
	// 意味データ
	private var mMeaning: MyWordMeaningViewModel = MyWordMeaningViewModel()
	// 意味データインデックス
	private var mMeaningIndex: Int = 0
	// 編集InputViewデータ設定して正常起動したらtrue
	private var mIsUpdate = false
	// リスナー
	private var listener: AddMyWordInfoFragmentInteractionListener? = null
	private val binding by lazy {
		FragmentAddMyWordInfoBinding.inflate(layoutInflater)
	}


	/**
	 * Implemented by the host context; onAttach binds it only if the context implements it,
	 * otherwise every click below does nothing.
	 */
	interface AddMyWordInfoFragmentInteractionListener {
		fun onClickPos(pos: String)
		fun onClickMeaningDict()
		fun onClickPhraseDict()
		fun onClickCompleteButton(meaning: MyWordMeaningViewModel)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// mMeaningIndex is zero-based, so index 0 shows as meaning 1 in the title.
		binding.title.text = String.format(context?.getString(R.string.add_my_word_meaning_title)?:"",mMeaningIndex+1)
		binding.completeButton.text = context?.getString(R.string.general_complete)
		// Edit wording is used only when the update flag is set and the meaning is non-empty; an
		// update with an empty meaning gets the add wording and autofocus.
		if (mIsUpdate && mMeaning.meaning != ""){
			binding.completeButton.text = context?.getString(R.string.edit_my_word_finish_edit)
			binding.title.text = String.format(context?.getString(R.string.edit_my_word_meaning_title)?:"",mMeaningIndex+1)
		}
		else{
			// This listener is never removed and fires on every layout pass; isFirst limits the
			// focus and keyboard request to the first passes, and it is cleared only when the
			// delayed block runs.
			binding.editFrame.meaning.viewTreeObserver?.addOnGlobalLayoutListener {
				if(isFirst) {
					binding.editFrame.meaning.postDelayed({
						isFirst = false
						binding.editFrame.meaning.requestFocus()
						showKeyboard(binding.editFrame.meaning)
					}, 100)
				}
			}
		}
		binding.word.text = mWord
		mMeaning?.let { meaning ->
			binding.editFrame.meaning.setText(meaning.meaning)
			binding.editFrame.pos.setText(meaning.pos)
			binding.editFrame.phrase.setText(meaning.example_phrase)
			binding.editFrame.phraseJa.setText(meaning.example_phrase_jpn)
			binding.editFrame.remarks.setText(meaning.remarks)
		}
		setListener(binding.editFrame.meaningLabel, binding.editFrame.meaning)
		setListener(binding.editFrame.phraseLabel, binding.editFrame.phrase)
		setListener(binding.editFrame.phraseJaLabel, binding.editFrame.phraseJa)
		setListener(binding.editFrame.remarksLabel, binding.editFrame.remarks)

		binding.completeButton.setOnClickListener {
			// Blank includes whitespace-only text; then only a dialog shows and mMeaning keeps its
			// previous values.
			if (binding.editFrame.meaning.text.isNullOrBlank()) {
				val dialog = AlertDialog.Builder(context)
				dialog.setMessage("意味を入力してください")
					.setPositiveButton(R.string.general_ok) { _, _ -> }
					.show()
			} else {
				// All five fields are copied from the inputs, so pos is whatever the input shows,
				// including a value set by setPos.
				mMeaning.meaning = binding.editFrame.meaning.text.toString()
				mMeaning.pos = binding.editFrame.pos.text.toString()
				mMeaning.example_phrase = binding.editFrame.phrase.text.toString()
				mMeaning.example_phrase_jpn = binding.editFrame.phraseJa.text.toString()
				mMeaning.remarks = binding.editFrame.remarks.text.toString()
				listener?.onClickCompleteButton(mMeaning)
			}
		}
		binding.editFrame.posArea.setOnClickListener {
			// This passes the stored pos, not the field's text. A value set through setPos is
			// stored in mMeaning as well.
			listener?.onClickPos(mMeaning.pos)
		}
		binding.editFrame.findMeaningButton.setOnClickListener {
			listener?.onClickMeaningDict()
		}
		binding.editFrame.findPhraseButton.setOnClickListener {
			listener?.onClickPhraseDict()
		}
	}

	private var isFirst = true

	/**
	 * 編集する意味データをセットする
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			mWord = it.getString(INTENT_WORD).orEmpty()
			// newInstance always stores all four keys; arguments without INTENT_MEANING make this
			// cast throw, while a missing index and flag default to 0 and false.
			mMeaning = it.getSerializable(INTENT_MEANING) as MyWordMeaningViewModel
			mMeaningIndex = it.getInt(INTENT_MEANINGINDEX)
			mIsUpdate = it.getBoolean(INTENT_IS_UPDATE)
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		if (context is AddMyWordInfoFragmentInteractionListener) {
			listener = context
		}
	}

	override fun onDetach() {
		super.onDetach()
		listener = null
	}

	// 品詞の選択
	fun setPos(posText: String) {
		// Stores into mMeaning as well as the input so the pos click and onResume see the same
		// value.
		mMeaning.pos = posText
		binding.editFrame.pos.setText(posText)
	}

	// キーボード表示
	fun showKeyboard(view: EditText) {
		// Needs an attached fragment: a null context makes this cast throw.
		val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.showSoftInput(view, 0)
	}

	/**
	 * The label is shown while the input has focus or holds text and hidden otherwise; focus also
	 * brightens the hint colour from white_50 to white_80.
	 */
	private fun setListener(label: TextView, edit: EditText) {
		label.visibility = View.GONE
		if (edit.text.isNotEmpty()) {
			label.visibility = View.VISIBLE
		}
		edit.setOnFocusChangeListener { _, hasFocus ->
			if (hasFocus) {
				if (label.visibility == View.GONE) {
					label.visibility = View.VISIBLE
				}
				edit.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.white_80))
			} else {
				label.visibility = View.GONE
				if (edit.text.isNotEmpty()) {
					label.visibility = View.VISIBLE
				}
				edit.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.white_50))
			}
		}
	}

	/**
	 * 意味辞書より取得した意味情報より、意味データを更新する
	 */
	fun updateMeaningData(dictMeaning: BookDictSearchMeaning) {
		// Null dictionary fields become empty strings, and only the first entry of phrase_list is
		// used, so a null or empty list clears both example fields. Views are not touched here.
		mMeaning.meaning = dictMeaning.meaning ?: ""
		mMeaning.pos = dictMeaning.pos ?: ""
		mMeaning.example_phrase = dictMeaning.phrase_list?.firstOrNull()?.phrase ?: ""
		mMeaning.example_phrase_jpn = dictMeaning.phrase_list?.firstOrNull()?.phrase_ja ?: ""
		mMeaning.remarks = dictMeaning.bikou ?: ""
	}

	/**
	 * 熟語辞書より取得した熟語情報より、意味データの例文を更新する
	 */
	fun updateMeaningData(dictPhrase: BookDictSearchMeaningPhrase) {
		// Only the two example fields change; meaning, pos and remarks keep their values.
		mMeaning.example_phrase = dictPhrase.phrase ?: ""
		mMeaning.example_phrase_jpn = dictPhrase.phrase_ja ?: ""
	}

	override fun onResume() {
		super.onResume()
		// Rewrites every input from mMeaning, which is how values set by updateMeaningData reach
		// the screen.
		binding.word.text = mWord
		mMeaning?.let { meaning ->
			binding.editFrame.meaning.setText(meaning.meaning)
			binding.editFrame.pos.setText(meaning.pos)
			binding.editFrame.phrase.setText(meaning.example_phrase)
			binding.editFrame.phraseJa.setText(meaning.example_phrase_jpn)
			binding.editFrame.remarks.setText(meaning.remarks)
		}
	}

	companion object {
		const val INTENT_MEANING = "INTENT_MEANING"
		const val INTENT_WORD = "INTENT_WORD"
		const val INTENT_MEANINGINDEX = "INTENT_MEANINGINDEX"
		const val INTENT_IS_UPDATE = "INTENT_IS_UPDATE"

		@JvmStatic
		fun newInstance(meaning: MyWordMeaningViewModel, word: String, meaningIndex:Int, isUpdate:Boolean = false) =
			AddMyWordInfoFragment().apply {
				arguments = Bundle().apply {
					putSerializable(INTENT_MEANING, meaning)
					putString(INTENT_WORD, word)
					putInt(INTENT_MEANINGINDEX, meaningIndex)
					putBoolean(INTENT_IS_UPDATE, isUpdate)
				}
			}
	}
}
