/*
 * Holds typed references to the nine views of notification_layout, from the title and content
 * texts to the music and learned-status buttons, under a LinearLayout root. inflate builds the
 * tree and defers to bind. bind looks up each view by id in a fixed order and constructs the
 * binding only if all nine are present; otherwise it throws with the name of the first missing id.
 * The root is kept privately and returned by getRoot.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView duration1;

  @NonNull
  public final ImageButton ivStatusLearned;

  @NonNull
  public final ImageButton ivStatusNeedLearn;

  @NonNull
  public final ImageButton musicNext;

  @NonNull
  public final ImageButton musicPrevious;

  @NonNull
  public final ImageButton musicStatus;

  @NonNull
  public final LinearLayout notificationAcquiredControlPnl;

  @NonNull
  public final TextView soundTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView duration1, @NonNull ImageButton ivStatusLearned,
      @NonNull ImageButton ivStatusNeedLearn, @NonNull ImageButton musicNext,
      @NonNull ImageButton musicPrevious, @NonNull ImageButton musicStatus,
      @NonNull LinearLayout notificationAcquiredControlPnl, @NonNull TextView soundTitle) {
    this.rootView = rootView;
    this.content = content;
    this.duration1 = duration1;
    this.ivStatusLearned = ivStatusLearned;
    this.ivStatusNeedLearn = ivStatusNeedLearn;
    this.musicNext = musicNext;
    this.musicPrevious = musicPrevious;
    this.musicStatus = musicStatus;
    this.notificationAcquiredControlPnl = notificationAcquiredControlPnl;
    this.soundTitle = soundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the parent, when given, only supplies layout params. Attaching
    // happens in the next step, so bind always receives the inflated root; an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the code
    // after it, where id still holds the id that failed.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duration1;
      ImageView duration1 = ViewBindings.findChildViewById(rootView, id);
      if (duration1 == null) {
        break missingId;
      }

      id = R.id.ivStatusLearned;
      ImageButton ivStatusLearned = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLearned == null) {
        break missingId;
      }

      id = R.id.ivStatusNeedLearn;
      ImageButton ivStatusNeedLearn = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusNeedLearn == null) {
        break missingId;
      }

      id = R.id.music_next;
      ImageButton musicNext = ViewBindings.findChildViewById(rootView, id);
      if (musicNext == null) {
        break missingId;
      }

      id = R.id.music_previous;
      ImageButton musicPrevious = ViewBindings.findChildViewById(rootView, id);
      if (musicPrevious == null) {
        break missingId;
      }

      id = R.id.music_status;
      ImageButton musicStatus = ViewBindings.findChildViewById(rootView, id);
      if (musicStatus == null) {
        break missingId;
      }

      // The panel is expected to be a LinearLayout. A view of another type under this id makes the
      // generic assignment throw ClassCastException at runtime.
      id = R.id.notificationAcquiredControlPnl;
      LinearLayout notificationAcquiredControlPnl = ViewBindings.findChildViewById(rootView, id);
      if (notificationAcquiredControlPnl == null) {
        break missingId;
      }

      id = R.id.soundTitle;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The root cast to LinearLayout fails if
      // the layout's top element is another type.
      return new NotificationLayoutBinding((LinearLayout) rootView, content, duration1,
          ivStatusLearned, ivStatusNeedLearn, musicNext, musicPrevious, musicStatus,
          notificationAcquiredControlPnl, soundTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
