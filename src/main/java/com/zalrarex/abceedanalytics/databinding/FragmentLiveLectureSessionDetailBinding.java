/*
 * Binds the session detail layout: a ConstraintLayout root holding a close button, a
 * ConsecutiveLearningView, a list of other sessions, an inline and a full-screen PlayerView, a
 * session info panel and a title. The inflate methods create the root and pass it to bind. bind
 * casts the root, then looks up the seven children in a fixed order and stops at the first one
 * missing with a NullPointerException naming its id. The instance only stores references and sets
 * up no players, adapters or listeners.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningView;

public final class FragmentLiveLectureSessionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentLiveLectureSessionDetail;

  @NonNull
  public final AppCompatImageView liveLectureSessionDetailCloseBtn;

  /**
   * A project view type; the assignment in bind raises ClassCastException if the layout places
   * another view class under this id.
   */
  @NonNull
  public final ConsecutiveLearningView liveLectureSessionDetailConsecutiveLearningView;

  @NonNull
  public final RecyclerView liveLectureSessionDetailOtherSessionList;

  /**
   * Both players are required and bound independently; this class attaches no player to either one
   * and does not switch between them.
   */
  @NonNull
  public final PlayerView movieFullScreenPlayer;

  @NonNull
  public final PlayerView moviePlayer;

  @NonNull
  public final ConstraintLayout sessionInfoPnl;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Called only by bind, after each child has been found non-null.
   */
  private FragmentLiveLectureSessionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentLiveLectureSessionDetail,
      @NonNull AppCompatImageView liveLectureSessionDetailCloseBtn,
      @NonNull ConsecutiveLearningView liveLectureSessionDetailConsecutiveLearningView,
      @NonNull RecyclerView liveLectureSessionDetailOtherSessionList,
      @NonNull PlayerView movieFullScreenPlayer, @NonNull PlayerView moviePlayer,
      @NonNull ConstraintLayout sessionInfoPnl, @NonNull TextView sessionTitle) {
    this.rootView = rootView;
    this.fragmentLiveLectureSessionDetail = fragmentLiveLectureSessionDetail;
    this.liveLectureSessionDetailCloseBtn = liveLectureSessionDetailCloseBtn;
    this.liveLectureSessionDetailConsecutiveLearningView = liveLectureSessionDetailConsecutiveLearningView;
    this.liveLectureSessionDetailOtherSessionList = liveLectureSessionDetailOtherSessionList;
    this.movieFullScreenPlayer = movieFullScreenPlayer;
    this.moviePlayer = moviePlayer;
    this.sessionInfoPnl = sessionInfoPnl;
    this.sessionTitle = sessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureSessionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureSessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_live_lecture_session_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureSessionDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up; a non-ConstraintLayout root fails here with
      // ClassCastException, before any child is checked.
      ConstraintLayout fragmentLiveLectureSessionDetail = (ConstraintLayout) rootView;

      id = R.id.liveLectureSessionDetailCloseBtn;
      AppCompatImageView liveLectureSessionDetailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureSessionDetailCloseBtn == null) {
        break missingId;
      }

      id = R.id.liveLectureSessionDetailConsecutiveLearningView;
      ConsecutiveLearningView liveLectureSessionDetailConsecutiveLearningView = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureSessionDetailConsecutiveLearningView == null) {
        break missingId;
      }

      id = R.id.liveLectureSessionDetailOtherSessionList;
      RecyclerView liveLectureSessionDetailOtherSessionList = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureSessionDetailOtherSessionList == null) {
        break missingId;
      }

      // The full-screen player is checked before the inline one, so when both are missing only
      // movieFullScreenPlayer is reported.
      id = R.id.movieFullScreenPlayer;
      PlayerView movieFullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (movieFullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.moviePlayer;
      PlayerView moviePlayer = ViewBindings.findChildViewById(rootView, id);
      if (moviePlayer == null) {
        break missingId;
      }

      id = R.id.sessionInfoPnl;
      ConstraintLayout sessionInfoPnl = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoPnl == null) {
        break missingId;
      }

      id = R.id.sessionTitle;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as fragmentLiveLectureSessionDetail.
      return new FragmentLiveLectureSessionDetailBinding((ConstraintLayout) rootView,
          fragmentLiveLectureSessionDetail, liveLectureSessionDetailCloseBtn,
          liveLectureSessionDetailConsecutiveLearningView, liveLectureSessionDetailOtherSessionList,
          movieFullScreenPlayer, moviePlayer, sessionInfoPnl, sessionTitle);
    }
    // Resolves the failed id to a full name, for example one ending in id/sessionTitle when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
