/*
 * Records a navigation path as a doubly linked chain of nodes, each holding an Activity or
 * Fragment class and an optional flavor string. append links nodes downward, dump renders the
 * chain from the root to a node, and Utils maps a single node to an analytics UserActionType.
 */
package com.zalrarex.abceedanalytics.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.feature.tedtalk.TedTalkListActivity
import com.zalrarex.abceedanalytics.presentation.home.appealDialog.AppealVideoDialogFragment
import com.zalrarex.abceedanalytics.presentation.video.search.FilteredVideoListActivity
import com.zalrarex.abceedanalytics.presentation.video.search.VideoSearchFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopContentsFragment

import java.io.Serializable

data class Via(
  val cls: Class<*>,
  val flavor: String? = null
) : Serializable {
  companion object {
    /**
     * T is the receiver's static type where the call is made, so the recorded class is the one
     * written at the call site.
     */
    inline fun <reified T: Activity> T.createVia(flavor: String? = null): Via =
      Via(T::class.java, flavor)

    inline fun <reified T: Fragment> T.createVia(flavor: String? = null): Via =
      Via(T::class.java, flavor)
  }

  /**
   * parent and child are declared outside the constructor, so the data class's equals, hashCode
   * and copy ignore them and compare only cls and flavor.
   */
  var parent: Via? = null
    private set
  var child: Via? = null
    private set

  fun append(child: Via): Via {
    // Clears the old child's back link first, so a replaced node no longer points here. Returning
    // the new child lets calls chain down the path.
    this.child?.let { it.parent = null }
    child.parent = this
    this.child = child
    return child
  }

  fun append(cls: Class<*>, flavor: String? = null) =
    append(Via(cls, flavor))

  /**
   * Recurses through parents only, root first. A root A with child B flavored "x" dumps from B as
   * "A/B(x)".
   */
  fun dump(): String =
    listOfNotNull(parent?.dump(), toString())
      .joinToString("/")

  override fun toString(): String =
    cls.simpleName + if (flavor == null) "" else "($flavor)"

  fun toUserActionType() = Utils.convertViaToUserActionType(this)

  object Utils {
    // Only this node's own cls and flavor are checked, and a null via gives null.
    fun convertViaToUserActionType(via: Via?): UserActionType? {
      val cls = via?.cls
      return when {
        cls == AppealVideoDialogFragment::class.java -> UserActionType.clickPlayInVideoModal
        cls == VideoTopContentsFragment::class.java -> UserActionType.clickVideoTopBanner
        cls == VideoSearchFragment::class.java -> UserActionType.videoDetailFromVideoSearch
        cls == TedTalkListActivity::class.java -> UserActionType.videoDetailFromVideo
        cls == FilteredVideoListActivity::class.java -> {
          val flavor = via?.flavor
          when {
            flavor == null -> UserActionType.videoDetailFromGenre
            // The flavor must equal one of these three VideosSort raw values. Any other non-null
            // flavor maps to null.
            flavor == VideosSort.Newest.rawValue || flavor == VideosSort.Ranking.rawValue || flavor == VideosSort.LevelVideos.rawValue ->
              UserActionType.videoDetailFromRelatedVideo
            else -> null
          }
        }
        else -> null
      }
    }
  }
}
