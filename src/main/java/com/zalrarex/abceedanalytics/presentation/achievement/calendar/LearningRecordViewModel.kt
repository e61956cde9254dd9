/*
 * Exposes learning-record data to the screen as LiveData and builds bar-graph data from history
 * lists. The two inject methods connect the view model to a LearningRecordStore and a
 * HistoryRecordStore. Stored responses are converted with toLiveData, and error streams are
 * forwarded into private MutableLiveData that the public read-only properties expose. Every
 * subscription is added to disposables. getGraphData is a stateless companion helper that folds a
 * history list into at most GRAPH_MAX_COUNT bars, each with a summed value, a sparse x-axis label
 * and the date range it covers.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.ILearningHistory
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphValue
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordError
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore
import com.zalrarex.abceedanalytics.domain.usecase.record.HistoryRecordStore
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import com.zalrarex.abceedanalytics.utils.extension.toMMddDisplayString
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LearningRecordViewModel: ViewModel() {

    /**
     * 日別の学習時間のStore
     */
    lateinit var learningMinutes: LiveData<LearningMinutesResponse>

    /**
     * 学習時間取得時のError
     */
    private val _learningTimeError = MutableLiveData<LearningRecordError>()
    val learningTimeError: LiveData<LearningRecordError> = _learningTimeError

    /**
     * 日別の学習問題数のStore
     */
    lateinit var questionCounts: LiveData<QuestionCountsResponse>

    /**
     * 学習問題数取得時のError
     */
    private val _learningCountError = MutableLiveData<LearningRecordError>()
    val learningCountError: LiveData<LearningRecordError> = _learningCountError

    /**
     * 履歴のStore
     */
    lateinit var learningRecordHistories: LiveData<LearningRecordHistoriesResponse>

    /**
     * 履歴取得時のError
     */
    private val _learningHistoryError = MutableLiveData<LearningRecordError>()
    val learningHistoryError: LiveData<LearningRecordError> = _learningHistoryError

    /**
     * 履歴日付毎の記録のError
     */
    private val _historyRecordError = MutableLiveData<Boolean>()
    val historyRecordError: LiveData<Boolean> = _historyRecordError

    /**
     * 履歴日付毎の記録
     */
    private val _historyRecord = MutableLiveData<TestRecordEntity>()
    val historyRecord: LiveData<TestRecordEntity> = _historyRecord

    /**
     * 目標学習時間のStore
     */
    lateinit var dailyGoalMinutes: LiveData<Int>

    /**
     * Holds every subscription created by the two inject methods, so they can all be disposed
     * together.
     */
    val disposables = CompositeDisposable()

    /**
     * Each call adds two more subscriptions, so calling it twice on the same instance posts every
     * value twice.
     */
    fun injectHistoryRecordStore(historyStore: HistoryRecordStore) {
        historyStore.record.asObservable()
            .subscribe {
                // postValue can be called from any thread and delivers on the main thread, so the
                // subscription's thread does not matter; values posted in quick succession may be
                // merged, leaving only the latest.
                _historyRecord.postValue(it)
            }
            .addTo(disposables)

        historyStore.isError.asObservable()
            .subscribe {
                _historyRecordError.postValue(it)
            }
            .addTo(disposables)
    }

    /**
     * Must run before learningMinutes, questionCounts, learningRecordHistories or dailyGoalMinutes
     * is read, because reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    fun injectLearningRecordStore(store: LearningRecordStore) {
        learningMinutes = store.learningMinutesResponse.asObservable().toLiveData()
        questionCounts = store.questionCountsResponse.asObservable().toLiveData()
        learningRecordHistories = store.learningRecordHistoriesResponse.asObservable().toLiveData()
        dailyGoalMinutes = store.dailyGoalMinutes.asObservable().toLiveData()

        store.learningTimeError.asObservable()
            .subscribe {
                _learningTimeError.postValue(it)
            }
            .addTo(disposables)

        store.learningCountError.asObservable()
            .subscribe {
                _learningCountError.postValue(it)
            }
            .addTo(disposables)

        store.learningHistoryError.asObservable()
            .subscribe {
                _learningHistoryError.postValue(it)
            }
            .addTo(disposables)
    }

    companion object {
        // グラフ最大表示本数
        private const val GRAPH_MAX_COUNT = 30
        /**
         * Upper bound on the number of x-axis labels; the label interval below is derived from it.
         */
        private const val GRAPH_MAX_LABEL_COUNT = 7

        /**
         * グラフ表示用データ作成
         * @param historyList 学習記録履歴
         * @return グラフ表示用データ
         */
        fun <T: ILearningHistory> getGraphData(historyList: List<T>): List<VerticalBarGraphData> {
            val graphDataList = mutableListOf<VerticalBarGraphData>()

            val dataCount = historyList.size
            // 全データがグラフ表示最大値以下の場合、1本ずつ表示
            // 表示最大値を上回る場合、表示最大値に収まるよう複数件をまとめて1本とする
            val graphUnit = if (dataCount <= GRAPH_MAX_COUNT) 1
                            else dataCount / GRAPH_MAX_COUNT + if (dataCount % GRAPH_MAX_COUNT == 0) 0 else 1
            // Example: 45 entries give graphUnit 45/30+1 = 2, offset 45%2 = 1 and 22 bars, with
            // labelCount 22/7+1 = 4. The ceiling division keeps the bar count at or below 30.
            val offset = dataCount % graphUnit
            // まとめた後のグラフ本数
            val dataCountOverMax = dataCount / graphUnit
            // x軸ラベルを表示する間隔（本数）
            val labelCount = dataCountOverMax / GRAPH_MAX_LABEL_COUNT + if (dataCountOverMax % GRAPH_MAX_LABEL_COUNT == 0) 0 else 1

            // Starting at offset leaves the first offset entries out of every bar, so each bar is
            // exactly graphUnit entries wide. An empty list skips the loop, so the zero labelCount
            // is never used as a divisor.
            for (dataId in (offset until dataCount step graphUnit)) {
                val xLabel = when {
                    // 先頭のグラフは常にラベル表示
                    dataId == offset -> {
                        // The first bar always gets a label, whatever the interval.
                        historyList[dataId].historyDate.toMMddDisplayString()
                    }
                    // データ数がラベル表示最大数以下の場合は常にラベル表示
                    dataCount <= 7 -> {
                        // With seven or fewer entries, every bar gets a label.
                        historyList[dataId].historyDate.toMMddDisplayString()
                    }
                    // まとめた後のindexがラベルを表示するindexか
                    (dataId - offset) / graphUnit % labelCount == 0 -> {
                        // Labels every labelCount-th bar; in the 45-entry example, bars 0, 4, 8 …
                        // 20 get labels.
                        historyList[dataId].historyDate.toMMddDisplayString()
                    }
                    else -> ""
                }

                var dataValue = 0
                // Sums graphUnit consecutive values; the last bucket ends exactly at dataCount-1
                // because dataCount-offset is a multiple of graphUnit.
                for (i in dataId until dataId + graphUnit) {
                    dataValue += historyList[i].value
                }

                // Each bar spans from the date of its first entry to the date of its last entry,
                // so a merged bar records the whole range it covers.
                graphDataList.add(
                    VerticalBarGraphData(
                        arrayOf(
                            VerticalBarGraphValue(
                                R.color.learning_record_graph_bar,
                                dataValue.toDouble()
                            )
                        ),
                        xLabel,
                        historyList[dataId].historyDate,
                        historyList[dataId + graphUnit - 1].historyDate,
                    )
                )
            }

            return graphDataList
        }
    }

 }
