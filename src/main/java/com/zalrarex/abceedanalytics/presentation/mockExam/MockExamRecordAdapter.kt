/*
 * Shows a list of test records as RecyclerView rows, each drawn by a RecordViewHolder. Tapping a
 * row posts a ShowRecordDetail event with that row's record on the default EventBus, so whichever
 * subscriber is registered there decides what happens next.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.RecordViewHolder
import org.greenrobot.eventbus.EventBus

class MockExamRecordAdapter(private val context: Context, val records: List<TestRecordEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Event carrying the tapped record; it is posted on the default EventBus rather than returned
     * through a callback.
     */
    class ShowRecordDetail(val record: TestRecordEntity)

    override fun getItemCount() = records.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds RecordViewHolder, so the cast succeeds here; getOrNull
        // skips binding when the position is past the end of records.
        val view = holder as? RecordViewHolder ?: return
        val record = records.getOrNull(position) ?: return

        (holder as RecordViewHolder).drawView(record, context)
        // The listener is replaced on every bind, so a recycled row always reports the record it
        // currently shows.
        view.binding.root.setOnClickListener{
            EventBus.getDefault().post(ShowRecordDetail(record))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return RecordViewHolder(ItemStudyHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
