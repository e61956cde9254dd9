/*
 * List adapter whose row 0 is a download-switch header and whose rows 1 to n are solve types.
 * Because of this, a row position is one greater than its index in items and breakPointExists. The
 * owner can replace the public fields, which are read each time getView runs. Each solve-type row
 * shows a downloaded icon, a downloading spinner or neither, in that order of priority.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemDownloadHeaderBinding
import com.zalrarex.abceedanalytics.databinding.TestChoiceItemBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType

class MarkSheetChoiceAdapter(
    context: Context,
    items: List<BookDetailSolveType>,
    breakPointExists: MutableList<Boolean>,
    listener: MarkSheetChoiceAdapterInteractionListener?,
    solveTypeDownloadedDict: HashMap<Int, Boolean>,
    hadDownloadFinished: Boolean,
    nowDownloadingSolveType: Int) : BaseAdapter() {


    /**
     * Indexed like items, so row position p uses breakPointExists[p - 1].
     */
    var breakPointExists = breakPointExists
    var solveTypeDownloadedDict = solveTypeDownloadedDict
    var hadDownloadFinished = hadDownloadFinished
    var nowDownloadingSolveType = nowDownloadingSolveType

    private val items = items
    private val context = context
    private val mListener = listener

    interface MarkSheetChoiceAdapterInteractionListener {
        fun onChangeSwitch(isOn: Boolean)
    }

    override fun getCount(): Int {
        // The extra row is the header. For example, three solve types give four rows.
        return items.size + 1
    }

    override fun getItem(position: Int): BookDetailSolveType {
        // Expects position to be at least 1; position 0 is the header and has no item.
        return items[position - 1]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {

        // A new row is inflated on every call and the passed view is not reused, so a header view
        // is never reused for an item row.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Position 0 is the download switch header; the rest are solve types.
        when(position) {
            0 -> {
                val res = ItemDownloadHeaderBinding.inflate(inflater, parent, false)
                val downloadSwitch = res.downloadSwitch
                // The state is set before the listener is attached, so the initial value does not
                // call onChangeSwitch.
                downloadSwitch.isChecked = hadDownloadFinished
                downloadSwitch.setOnCheckedChangeListener { _, b ->
                    mListener?.onChangeSwitch(b)
                }

                return res.root
            }
            else -> {
                val res = TestChoiceItemBinding.inflate(inflater, parent, false)
                val item = getItem(position)

                res.level.text = item.name_solve_type

                // If breakPointExists is shorter than items, the note is simply hidden for the
                // extra rows.
                if (breakPointExists.size > position - 1 && position - 1 >= 0 && breakPointExists[position - 1]) {
                    res.noteData.text = context.resources.getString(R.string.MSH_MARKSHEET_BREAKPOINT_TXT)
                    res.noteData.visibility = View.VISIBLE
                } else {
                    res.noteData.visibility = View.GONE
                }

                // A row counts as downloaded only when hadDownloadFinished is true and the
                // dictionary has true for that solve type. A missing key counts as false.
                val isDownloaded = if (hadDownloadFinished){
                    solveTypeDownloadedDict[item.solve_type] ?: false
                }else{
                    false
                }
                val isDownloading = if (item.solve_type == nowDownloadingSolveType){ true }else{ false }
                // Downloaded wins over downloading, so a row matching nowDownloadingSolveType that
                // is already downloaded shows only the icon.
                if (isDownloaded){
                    res.downloadedIcon.visibility = View.VISIBLE
                    res.progressBarLoading.visibility = View.GONE
                } else if (isDownloading){
                    res.downloadedIcon.visibility = View.GONE
                    res.progressBarLoading.visibility = View.VISIBLE
                }else{
                    res.downloadedIcon.visibility = View.GONE
                    res.progressBarLoading.visibility = View.GONE
                }
                return res.root
            }
        }
    }
}
