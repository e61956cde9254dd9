/*
 * Binds the fragment_notice_detail layout to typed fields: a ConstraintLayout root with a back
 * button, a header group, text views, an image, a MaterialButton and two plain View separators.
 * inflate builds the tree and passes its root to bind. bind takes the root itself as
 * fragmentNoticeDetail, looks up ten child ids in order and constructs the object only if all
 * exist. The first absent child stops bind with a NullPointerException naming its id, and the
 * object holds no state beyond the references it is given once.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNoticeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as fragmentNoticeDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from rootView by a cast rather than by lookup, since this id belongs to the root.
   */
  @NonNull
  public final ConstraintLayout fragmentNoticeDetail;

  @NonNull
  public final AppCompatImageButton noticeDetailBackBtn;

  /**
   * The category, date, description and title fields are AppCompatTextView; the lookup's generic
   * result is assigned to that type, so a view of another class under those ids fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView noticeDetailCategory;

  @NonNull
  public final AppCompatTextView noticeDetailDate;

  @NonNull
  public final AppCompatTextView noticeDetailDescription;

  @NonNull
  public final LinearLayoutCompat noticeDetailHeader;

  @NonNull
  public final AppCompatImageView noticeDetailImage;

  @NonNull
  public final MaterialButton noticeDetailMoreInfoBtn;

  @NonNull
  public final AppCompatTextView noticeDetailTitle;

  /**
   * Declared as plain View, so any view type under notice_detail_title_divider is accepted; only
   * its presence is checked, and the same holds for the second divider.
   */
  @NonNull
  public final View noticeDetailTitleDivider;

  @NonNull
  public final View noticeDetailTitleDividerSecond;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentNoticeDetail,
      @NonNull AppCompatImageButton noticeDetailBackBtn,
      @NonNull AppCompatTextView noticeDetailCategory, @NonNull AppCompatTextView noticeDetailDate,
      @NonNull AppCompatTextView noticeDetailDescription,
      @NonNull LinearLayoutCompat noticeDetailHeader, @NonNull AppCompatImageView noticeDetailImage,
      @NonNull MaterialButton noticeDetailMoreInfoBtn,
      @NonNull AppCompatTextView noticeDetailTitle, @NonNull View noticeDetailTitleDivider,
      @NonNull View noticeDetailTitleDividerSecond) {
    this.rootView = rootView;
    this.fragmentNoticeDetail = fragmentNoticeDetail;
    this.noticeDetailBackBtn = noticeDetailBackBtn;
    this.noticeDetailCategory = noticeDetailCategory;
    this.noticeDetailDate = noticeDetailDate;
    this.noticeDetailDescription = noticeDetailDescription;
    this.noticeDetailHeader = noticeDetailHeader;
    this.noticeDetailImage = noticeDetailImage;
    this.noticeDetailMoreInfoBtn = noticeDetailMoreInfoBtn;
    this.noticeDetailTitle = noticeDetailTitle;
    this.noticeDetailTitleDivider = noticeDetailTitleDivider;
    this.noticeDetailTitleDividerSecond = noticeDetailTitleDividerSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cannot break out, so no id is set first; a root of another type throws ClassCastException
      // here.
      ConstraintLayout fragmentNoticeDetail = (ConstraintLayout) rootView;

      // For example, if notice_detail_image is missing, five lookups have passed, id holds
      // R.id.notice_detail_image at the break, and the four after it are skipped.
      id = R.id.notice_detail_back_btn;
      AppCompatImageButton noticeDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.notice_detail_category;
      AppCompatTextView noticeDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailCategory == null) {
        break missingId;
      }

      id = R.id.notice_detail_date;
      AppCompatTextView noticeDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailDate == null) {
        break missingId;
      }

      id = R.id.notice_detail_description;
      AppCompatTextView noticeDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailDescription == null) {
        break missingId;
      }

      id = R.id.notice_detail_header;
      LinearLayoutCompat noticeDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailHeader == null) {
        break missingId;
      }

      id = R.id.notice_detail_image;
      AppCompatImageView noticeDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailImage == null) {
        break missingId;
      }

      id = R.id.notice_detail_more_info_btn;
      // Typed as MaterialButton, so a plain Button under this id would fail the assignment with
      // ClassCastException.
      MaterialButton noticeDetailMoreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.notice_detail_title;
      AppCompatTextView noticeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitle == null) {
        break missingId;
      }

      id = R.id.notice_detail_title_divider;
      View noticeDetailTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitleDivider == null) {
        break missingId;
      }

      id = R.id.notice_detail_title_divider_second;
      View noticeDetailTitleDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitleDividerSecond == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded.
      return new FragmentNoticeDetailBinding((ConstraintLayout) rootView, fragmentNoticeDetail,
          noticeDetailBackBtn, noticeDetailCategory, noticeDetailDate, noticeDetailDescription,
          noticeDetailHeader, noticeDetailImage, noticeDetailMoreInfoBtn, noticeDetailTitle,
          noticeDetailTitleDivider, noticeDetailTitleDividerSecond);
    }
    // The error is raised only after the block, so a layout that lacks any of the ten views never
    // yields a binding object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
