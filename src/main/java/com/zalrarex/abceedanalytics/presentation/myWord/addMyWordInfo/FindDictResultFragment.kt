/*
 * Lists dictionary search results for a host that receives row taps. One of two newInstance
 * factories stores a serialized search response in the arguments, and the phrase factory also sets
 * IS_PHRASE. onCreate reads the flag, casts the stored response to the matching type and keeps its
 * list. onCreateView then passes both lists, the flag and the listener to FindDictResultAdapter.
 * The listener is set only when the host context implements
 * FindDictResultFragmentInteractionListener; onAttach sets it and onDetach clears it.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.addMyWordInfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaning
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhrase
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse

/**
 * A fragment representing a list of Items.
 */
class FindDictResultFragment : Fragment() {

    /**
     * Nothing in this class reassigns columnCount, so the list always gets a LinearLayoutManager.
     */
    private var columnCount = 1

    private var listener: FindDictResultFragmentInteractionListener? = null
    private var mIsPhrase = false
    private var mMeaningList = listOf<BookDictSearchMeaning>()
    private var mPhraseList = listOf<BookDictSearchMeaningPhrase>()

    companion object {
        const val FIND_DICT_RESULT_RES = "FIND_DICT_RESULT_RES"
        const val IS_PHRASE = "IS_PHRASE"

        @JvmStatic
        fun newInstance(res: BookDictSearchMeaningResponse) =
            FindDictResultFragment().apply {
                arguments = Bundle().apply {
                    // IS_PHRASE is left out here, so onCreate reads false and takes the meaning
                    // path.
                    putSerializable(FIND_DICT_RESULT_RES, res)
                }
            }

        @JvmStatic
        fun newInstance(res: BookDictSearchMeaningPhraseResponse) =
            FindDictResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIND_DICT_RESULT_RES, res)
                    putBoolean(IS_PHRASE, true)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, and row taps are then
        // ignored.
        if (context is FindDictResultFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent, as with the meaning factory.
            mIsPhrase = it.getBoolean(IS_PHRASE)
            // 熟語の場合
            if (mIsPhrase) {
                // The cast works only because IS_PHRASE is set solely by the factory that stored a
                // BookDictSearchMeaningPhraseResponse.
                mPhraseList = (it.getSerializable(FIND_DICT_RESULT_RES) as BookDictSearchMeaningPhraseResponse).phrase_list
            }
            // 単語の場合
            else {
                // The list that is not chosen keeps its empty default, which the adapter never
                // reads in this mode.
                mMeaningList = (it.getSerializable(FIND_DICT_RESULT_RES) as BookDictSearchMeaningResponse).meaning_list
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_find_dict_result_list, container, false)

        // Set the adapter
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                // The adapter gets the listener held at this moment, which onAttach has already
                // set.
                adapter = FindDictResultAdapter(mMeaningList, mPhraseList, mIsPhrase, listener)
            }
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the field drops the fragment's reference to the host once it detaches.
        listener = null
    }

    /**
     * Phrase rows and meaning rows call different overloads, chosen by the argument type.
     */
    interface FindDictResultFragmentInteractionListener {
        fun onClickDictResultRow(meaning: BookDictSearchMeaning)
        fun onClickDictResultRow(meaning: BookDictSearchMeaningPhrase)
    }
}
