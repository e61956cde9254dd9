/*
 * Holds the movie overview screen's display data as separate LiveData streams, each backed by a
 * private MutableLiveData and filled by its own post method. Callers push values through the post
 * methods from any thread, postValue hands each one to the main thread, and observers of the
 * public read-only views receive it there. No stream depends on another, so the post methods may
 * be called in any order. A stream has no value until its post method first runs.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieCast
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel

class MovieOverviewViewModel: ViewModel(){
    private val _story = MutableLiveData<String>()
    val story: LiveData<String> = _story
    /**
     * postValue allows calls from a background thread. If several posts arrive before the main
     * thread runs, observers see only the last one.
     */
    fun postStory(story: String){
        _story.postValue(story)
    }

    private val _provider = MutableLiveData<String>()
    val provider: LiveData<String> = _provider
    fun postProvider(provider: String){
        _provider.postValue(provider)
    }

    private val _subtitleAnnotation = MutableLiveData<String>()
    val subtitleAnnotation: LiveData<String> = _subtitleAnnotation
    fun postSubtitleAnnotation(annotation: String) {
        _subtitleAnnotation.postValue(annotation)
    }

    /**
     * The four related-video lists are separate streams, so posting one of them leaves the other
     * three unchanged.
     */
    private val _sameSeries = MutableLiveData<List<RelatedVideo>>()
    val sameSeries: LiveData<List<RelatedVideo>> = _sameSeries
    fun postSameSeries(list: List<RelatedVideo>){
        _sameSeries.postValue(list)
    }

    private val _sameGenre = MutableLiveData<List<RelatedVideo>>()
    val sameGenre: LiveData<List<RelatedVideo>> = _sameGenre
    fun postSameGenre(list: List<RelatedVideo>){
        _sameGenre.postValue(list)
    }

    private val _customersWatched = MutableLiveData<List<RelatedVideo>>()
    val customersWatched: LiveData<List<RelatedVideo>> = _customersWatched
    fun postCustomersWatched(list: List<RelatedVideo>){
        _customersWatched.postValue(list)
    }

    private val _sameLevel = MutableLiveData<List<RelatedVideo>>()
    val sameLevel: LiveData<List<RelatedVideo>> = _sameLevel
    fun postSameLevel(list: List<RelatedVideo>){
        _sameLevel.postValue(list)
    }

    private val _level = MutableLiveData<VideoLearningLevel>()
    val level: LiveData<VideoLearningLevel> = _level
    fun postLevel(level: VideoLearningLevel) {
        _level.postValue(level)
    }

    private val _actors = MutableLiveData<List<MovieCast>>()
    val actors: LiveData<List<MovieCast>> = _actors
    fun postActors(list: List<MovieCast>) {
        _actors.postValue(list)
    }

    private val _directors = MutableLiveData<List<MovieCast>>()
    val directors: LiveData<List<MovieCast>> = _directors
    fun postDirectors(list: List<MovieCast>) {
        _directors.postValue(list)
    }

    /**
     * hasDeliveredAt and isDelivered are posted independently, and neither value is derived from
     * the other here.
     */
    private val _hasDeliveredAt = MutableLiveData<Boolean>()
    val hasDeliveredAt: LiveData<Boolean> = _hasDeliveredAt
    fun postHasDeliveredAt(hasDeliveredAt: Boolean) {
        _hasDeliveredAt.postValue(hasDeliveredAt)
    }

    private val _isDelivered = MutableLiveData<Boolean>()
    val isDelivered: LiveData<Boolean> = _isDelivered
    fun postIsDelivered(isDelivered: Boolean) {
        _isDelivered.postValue(isDelivered)
    }
}
