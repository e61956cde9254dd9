/*
 * Binds a LinearLayout-rooted panel of eleven children: eight TextViews, one AppCompatButton and
 * two LinearLayout frames. inflate inflates the layout and passes its root to bind, or callers can
 * bind an already inflated panel directly. bind looks up every child in a fixed order and builds
 * the binding only when all eleven are present; the first absent one ends the search and is
 * reported by resource name in a NullPointerException. Nothing is looked up on the root itself,
 * which is only cast to LinearLayout, and the instance holds no state beyond these view
 * references.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zalrarex.abceedanalytics.R;

public final class LayoutLiveLectureAppliedLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appliedAnnotationJoin;

  @NonNull
  public final TextView appliedAnnotationWebinar;

  @NonNull
  public final TextView appliedAnnotationZoomAccount;

  @NonNull
  public final TextView appliedCode;

  @NonNull
  public final TextView appliedDate;

  @NonNull
  public final TextView appliedFormat;

  @NonNull
  public final AppCompatButton appliedJoinYoutubeBtn;

  @NonNull
  public final TextView appliedLink;

  @NonNull
  public final TextView appliedZoomLink;

  @NonNull
  public final LinearLayout linkFrameYoutube;

  @NonNull
  public final LinearLayout linkFrameZoom;

  /**
   * Most parameters are TextViews, so the compiler cannot catch two of them being swapped. bind's
   * argument list must keep exactly this order, or fields such as appliedCode and appliedDate
   * would point at each other's views.
   */
  private LayoutLiveLectureAppliedLinkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appliedAnnotationJoin, @NonNull TextView appliedAnnotationWebinar,
      @NonNull TextView appliedAnnotationZoomAccount, @NonNull TextView appliedCode,
      @NonNull TextView appliedDate, @NonNull TextView appliedFormat,
      @NonNull AppCompatButton appliedJoinYoutubeBtn, @NonNull TextView appliedLink,
      @NonNull TextView appliedZoomLink, @NonNull LinearLayout linkFrameYoutube,
      @NonNull LinearLayout linkFrameZoom) {
    this.rootView = rootView;
    this.appliedAnnotationJoin = appliedAnnotationJoin;
    this.appliedAnnotationWebinar = appliedAnnotationWebinar;
    this.appliedAnnotationZoomAccount = appliedAnnotationZoomAccount;
    this.appliedCode = appliedCode;
    this.appliedDate = appliedDate;
    this.appliedFormat = appliedFormat;
    this.appliedJoinYoutubeBtn = appliedJoinYoutubeBtn;
    this.appliedLink = appliedLink;
    this.appliedZoomLink = appliedZoomLink;
    this.linkFrameYoutube = linkFrameYoutube;
    this.linkFrameZoom = linkFrameZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLectureAppliedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLectureAppliedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the panel's own root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.layout_live_lecture_applied_link, parent, false);
    // Attaching is manual and needs a non-null parent; a null parent with true here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLectureAppliedLinkBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Eleven lookups run from applied_annotation_join to link_frame_zoom, each storing its ID
    // first. If, for example, applied_date and link_frame_zoom are both absent, the break happens
    // at applied_date, so only that name is reported.
    missingId: {
      id = R.id.applied_annotation_join;
      TextView appliedAnnotationJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedAnnotationJoin == null) {
        break missingId;
      }

      id = R.id.applied_annotation_webinar;
      TextView appliedAnnotationWebinar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedAnnotationWebinar == null) {
        break missingId;
      }

      id = R.id.applied_annotation_zoom_account;
      // A found view of the wrong type is not reported by name like a missing one; each cast like
      // this throws ClassCastException instead.
      TextView appliedAnnotationZoomAccount =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedAnnotationZoomAccount == null) {
        break missingId;
      }

      id = R.id.applied_code;
      TextView appliedCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedCode == null) {
        break missingId;
      }

      id = R.id.applied_date;
      TextView appliedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedDate == null) {
        break missingId;
      }

      id = R.id.applied_format;
      TextView appliedFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedFormat == null) {
        break missingId;
      }

      // This lookup is cast to AppCompatButton, so a plain Button under this ID would fail the
      // cast rather than take the missing-view path.
      id = R.id.applied_join_youtube_btn;
      AppCompatButton appliedJoinYoutubeBtn =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (appliedJoinYoutubeBtn == null) {
        break missingId;
      }

      id = R.id.applied_link;
      TextView appliedLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedLink == null) {
        break missingId;
      }

      id = R.id.applied_zoom_link;
      TextView appliedZoomLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appliedZoomLink == null) {
        break missingId;
      }

      id = R.id.link_frame_youtube;
      LinearLayout linkFrameYoutube = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkFrameYoutube == null) {
        break missingId;
      }

      id = R.id.link_frame_zoom;
      LinearLayout linkFrameZoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkFrameZoom == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a missing child is reported before
      // a wrong root type is detected.
      return new LayoutLiveLectureAppliedLinkBinding((LinearLayout) rootView, appliedAnnotationJoin,
          appliedAnnotationWebinar, appliedAnnotationZoomAccount, appliedCode, appliedDate,
          appliedFormat, appliedJoinYoutubeBtn, appliedLink, appliedZoomLink, linkFrameYoutube,
          linkFrameZoom);
    }
    // id holds the ID from the last lookup attempted, which is the one that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
