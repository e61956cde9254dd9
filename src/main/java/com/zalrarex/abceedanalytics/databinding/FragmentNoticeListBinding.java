/*
 * Holds a typed reference to each view with an ID in the notice list layout, so callers can reach
 * those views without repeated lookups. Callers get an instance from either inflate overload,
 * which builds the view tree and then calls bind, or by calling bind on a tree that already
 * exists. bind resolves each ID under the root and throws at the first one it cannot find, so a
 * returned object has every field set. The root itself also serves as fragmentNoticeList, and the
 * error area is exposed as a nested binding rather than a plain view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.progress.ProgressIndicator;

public final class FragmentNoticeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that fragmentNoticeList holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentNoticeList;

  @NonNull
  public final AppCompatTextView noticeListAllReadBtn;

  @NonNull
  public final AppCompatImageButton noticeListCloseBtn;

  /**
   * Wraps an included layout, so the views inside it are reached through this nested binding
   * rather than as fields here.
   */
  @NonNull
  public final LayoutErrorWithRetryBinding noticeListErrorLayout;

  @NonNull
  public final LinearLayoutCompat noticeListHeader;

  @NonNull
  public final RecyclerView noticeListList;

  @NonNull
  public final ShimmerFrameLayout noticeListListShimmer;

  @NonNull
  public final AppCompatTextView noticeListNothing;

  @NonNull
  public final ProgressIndicator noticeListProgress;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentNoticeList,
      @NonNull AppCompatTextView noticeListAllReadBtn,
      @NonNull AppCompatImageButton noticeListCloseBtn,
      @NonNull LayoutErrorWithRetryBinding noticeListErrorLayout,
      @NonNull LinearLayoutCompat noticeListHeader, @NonNull RecyclerView noticeListList,
      @NonNull ShimmerFrameLayout noticeListListShimmer,
      @NonNull AppCompatTextView noticeListNothing, @NonNull ProgressIndicator noticeListProgress) {
    this.rootView = rootView;
    this.fragmentNoticeList = fragmentNoticeList;
    this.noticeListAllReadBtn = noticeListAllReadBtn;
    this.noticeListCloseBtn = noticeListCloseBtn;
    this.noticeListErrorLayout = noticeListErrorLayout;
    this.noticeListHeader = noticeListHeader;
    this.noticeListList = noticeListList;
    this.noticeListListShimmer = noticeListListShimmer;
    this.noticeListNothing = noticeListNothing;
    this.noticeListProgress = noticeListProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. A true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException before any ID is checked.
      ConstraintLayout fragmentNoticeList = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so the first absent view is the one reported. For
      // example, if both the close button and the header are missing, the error names
      // notice_list_close_btn.
      id = R.id.notice_list_all_read_btn;
      AppCompatTextView noticeListAllReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeListAllReadBtn == null) {
        break missingId;
      }

      id = R.id.notice_list_close_btn;
      AppCompatImageButton noticeListCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeListCloseBtn == null) {
        break missingId;
      }

      id = R.id.notice_list_error_layout;
      View noticeListErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeListErrorLayout == null) {
        break missingId;
      }
      // This step only checks that the included view is present; its contents are left to the
      // nested binding's own bind method.
      LayoutErrorWithRetryBinding binding_noticeListErrorLayout = LayoutErrorWithRetryBinding.bind(noticeListErrorLayout);

      id = R.id.notice_list_header;
      LinearLayoutCompat noticeListHeader = ViewBindings.findChildViewById(rootView, id);
      if (noticeListHeader == null) {
        break missingId;
      }

      id = R.id.notice_list_list;
      RecyclerView noticeListList = ViewBindings.findChildViewById(rootView, id);
      if (noticeListList == null) {
        break missingId;
      }

      id = R.id.notice_list_list_shimmer;
      ShimmerFrameLayout noticeListListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (noticeListListShimmer == null) {
        break missingId;
      }

      id = R.id.notice_list_nothing;
      AppCompatTextView noticeListNothing = ViewBindings.findChildViewById(rootView, id);
      if (noticeListNothing == null) {
        break missingId;
      }

      id = R.id.notice_list_progress;
      ProgressIndicator noticeListProgress = ViewBindings.findChildViewById(rootView, id);
      if (noticeListProgress == null) {
        break missingId;
      }

      return new FragmentNoticeListBinding((ConstraintLayout) rootView, fragmentNoticeList,
          noticeListAllReadBtn, noticeListCloseBtn, binding_noticeListErrorLayout,
          noticeListHeader, noticeListList, noticeListListShimmer, noticeListNothing,
          noticeListProgress);
    }
    // This line is reached only through a break, so id still holds the ID that failed;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
