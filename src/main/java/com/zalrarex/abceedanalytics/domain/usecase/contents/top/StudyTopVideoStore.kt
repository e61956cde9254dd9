/*
 * Holds the state of a video study screen as RxProperty values. Other code fills these through the
 * commit methods, each of which sets exactly one property, and reads them through the public
 * properties. Movie tabs and study statuses stay private and are exposed only merged together.
 * combineLatest emits nothing until both sources have emitted, then recomputes the merged list
 * whenever either one changes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.top

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import com.zalrarex.abceedanalytics.utils.RxProperty
import io.reactivex.rxjava3.kotlin.Observables

class StudyTopVideoStore {

  val error = RxProperty<Exception>()
  /**
   * Kept private so tabs reach subscribers only after the status merge in movieTabListWithStatus.
   */
  private val movieTabList = RxProperty<List<MovieTabGroup>>()
  private val studyStatusList = RxProperty<List<ContentsQuestionStatus>>()
  val downloadCondition = RxProperty<DownloadCondition>()
  val streamingCondition = RxProperty<StreamingCondition>()
  val overview = RxProperty<BooksContentsOverViewResponse>()
  val subscriptionStatus = RxProperty<SubscriptionStatusResponse>()

  // Movie tabs with each movie's acquire status and study count taken from the stored study status
  val movieTabListWithStatus: Observable<List<MovieTabGroup>> =
    Observables.combineLatest(
      studyStatusList.asObservable(),
      movieTabList.asObservable())
    .map { (statusList, movieGroupList) ->
      val statusMap = statusList.associateBy { it.primary_key }
      // Statuses are matched by primary key; if two share a key, associateBy keeps the later one.
      movieGroupList.map { movieGroup ->
        movieGroup.copy(movie_list =
        movieGroup.movie_list.map { movie ->
          val status = statusMap[ContentsQuestionStatus.generatePrimaryKey(movie.id_test, movie.num_part, movie.num_question)]
          // Without a status the movie keeps its own values; copy builds new objects, so the
          // committed tab list itself is left unchanged.
          movie.copy(acquire_status = if (status != null) status.status else movie.acquire_status, study_count = status?.study_count ?: movie.study_count)
        }
        )
      }
    }


  fun commitDownloadCondition(condition: DownloadCondition) {
    downloadCondition.setValue(condition)
  }

  fun commitFailure(exception: Exception) {
    error.setValue(exception)
  }

  fun commitMovieTabList(tabList: List<MovieTabGroup>) {
    movieTabList.setValue(tabList)
  }

  fun commitOverView(overview: BooksContentsOverViewResponse) {
    this.overview.setValue(overview)
  }

  fun commitStreamingCondition(condition: StreamingCondition) {
    streamingCondition.setValue(condition)
  }

  fun commitStudyStatusList(studyStatusList: List<ContentsQuestionStatus>) {
    this.studyStatusList.setValue(studyStatusList)
  }

  fun commitSubscriptionStatus(status: SubscriptionStatusResponse) {
    subscriptionStatus.setValue(status)
  }
}
