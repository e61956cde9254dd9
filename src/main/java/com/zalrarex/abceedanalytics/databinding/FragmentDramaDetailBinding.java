/*
 * Binds the views of the fragment_drama_detail layout into one object of typed, non-null
 * references, so callers skip repeated id lookups. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up each required child by id, wraps
 * the included skeleton view in that layout's own binding, and passes everything to the private
 * constructor. An instance therefore exists only when every required view was found; otherwise
 * bind throws, naming the first missing id. The root must be a ConstraintLayout, which getRoot
 * returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.videoDetail.SimplePreviewPlayer;
import com.zalrarex.abceedanalytics.presentation.videoDetail.ThisWeeklyStudyTimeView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoLevelTagView;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoMenuDownloadButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPhraseStudyButton;
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoStartPlayButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the single
 * view tree it was bound from; binding another tree needs a new instance.
 */
public final class FragmentDramaDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same object as
   * fragmentDramaDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoMenuDownloadButton downloadBtn;

  @NonNull
  public final View dramaDetailBorder4;

  @NonNull
  public final TextView dramaDetailDeliveredAt;

  @NonNull
  public final AppCompatTextView dramaDetailGist;

  @NonNull
  public final VideoLevelTagView dramaDetailLevel;

  @NonNull
  public final LinearLayoutCompat dramaDetailMenuList;

  @NonNull
  public final ViewPager2 dramaDetailOverviewPager;

  @NonNull
  public final TabLayout dramaDetailOverviewPagerTab;

  @NonNull
  public final SimplePreviewPlayer dramaDetailPreview;

  /**
   * Barrier is a ConstraintLayout helper that derives a constraint line from the views it
   * references and draws nothing itself, yet it is bound and required like any other child.
   */
  @NonNull
  public final Barrier dramaDetailPrimaryBtnBottomBarrier;

  @NonNull
  public final MaterialButton dramaDetailSeasonBtn;

  /**
   * Unlike the other fields this holds a nested binding for the included skeleton layout, not a
   * view; the views inside the include are reached through that binding's own fields.
   */
  @NonNull
  public final ViewDramaDetailSkeletonBinding dramaDetailSkeleton;

  @NonNull
  public final VideoStartPhraseStudyButton dramaDetailStartPhraseStudyBtn;

  @NonNull
  public final VideoStartPlayButton dramaDetailStartPlayBtn;

  @NonNull
  public final ThisWeeklyStudyTimeView dramaDetailThisStudyTimeRow;

  @NonNull
  public final AppCompatTextView dramaDetailTitle;

  @NonNull
  public final AppCompatTextView dramaDetailTitleJa;

  @NonNull
  public final VideoMenuButton favoriteBtn;

  /**
   * Same object as rootView, because bind fills both from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentDramaDetail;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores references and does no checking of its own.
   */
  private FragmentDramaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoMenuDownloadButton downloadBtn, @NonNull View dramaDetailBorder4,
      @NonNull TextView dramaDetailDeliveredAt, @NonNull AppCompatTextView dramaDetailGist,
      @NonNull VideoLevelTagView dramaDetailLevel,
      @NonNull LinearLayoutCompat dramaDetailMenuList, @NonNull ViewPager2 dramaDetailOverviewPager,
      @NonNull TabLayout dramaDetailOverviewPagerTab,
      @NonNull SimplePreviewPlayer dramaDetailPreview,
      @NonNull Barrier dramaDetailPrimaryBtnBottomBarrier,
      @NonNull MaterialButton dramaDetailSeasonBtn,
      @NonNull ViewDramaDetailSkeletonBinding dramaDetailSkeleton,
      @NonNull VideoStartPhraseStudyButton dramaDetailStartPhraseStudyBtn,
      @NonNull VideoStartPlayButton dramaDetailStartPlayBtn,
      @NonNull ThisWeeklyStudyTimeView dramaDetailThisStudyTimeRow,
      @NonNull AppCompatTextView dramaDetailTitle, @NonNull AppCompatTextView dramaDetailTitleJa,
      @NonNull VideoMenuButton favoriteBtn, @NonNull ConstraintLayout fragmentDramaDetail) {
    this.rootView = rootView;
    this.downloadBtn = downloadBtn;
    this.dramaDetailBorder4 = dramaDetailBorder4;
    this.dramaDetailDeliveredAt = dramaDetailDeliveredAt;
    this.dramaDetailGist = dramaDetailGist;
    this.dramaDetailLevel = dramaDetailLevel;
    this.dramaDetailMenuList = dramaDetailMenuList;
    this.dramaDetailOverviewPager = dramaDetailOverviewPager;
    this.dramaDetailOverviewPagerTab = dramaDetailOverviewPagerTab;
    this.dramaDetailPreview = dramaDetailPreview;
    this.dramaDetailPrimaryBtnBottomBarrier = dramaDetailPrimaryBtnBottomBarrier;
    this.dramaDetailSeasonBtn = dramaDetailSeasonBtn;
    this.dramaDetailSkeleton = dramaDetailSkeleton;
    this.dramaDetailStartPhraseStudyBtn = dramaDetailStartPhraseStudyBtn;
    this.dramaDetailStartPlayBtn = dramaDetailStartPlayBtn;
    this.dramaDetailThisStudyTimeRow = dramaDetailThisStudyTimeRow;
    this.dramaDetailTitle = dramaDetailTitle;
    this.dramaDetailTitleJa = dramaDetailTitleJa;
    this.favoriteBtn = favoriteBtn;
    this.fragmentDramaDetail = fragmentDramaDetail;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the concrete ConstraintLayout of this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into
   * LayoutParams; the caller must supply them or attach the view later.
   */
  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get LayoutParams generated by
    // that parent, and LayoutInflater then returns the inflated root instead of the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_drama_detail, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only if all are present.
   * The search covers the descendants of rootView, not the root itself, so the root is taken by
   * cast. Throws NullPointerException naming the first missing id, or ClassCastException if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentDramaDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Example: if download_btn is found but drama_detail_border4 is not, the block exits at the
    // second check with id holding R.id.drama_detail_border4, and the later lookups never run.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view; the order
      // of these steps decides which id is reported when several are missing.
      id = R.id.download_btn;
      VideoMenuDownloadButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.drama_detail_border4;
      View dramaDetailBorder4 = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailBorder4 == null) {
        break missingId;
      }

      id = R.id.drama_detail_delivered_at;
      TextView dramaDetailDeliveredAt = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailDeliveredAt == null) {
        break missingId;
      }

      id = R.id.drama_detail_gist;
      AppCompatTextView dramaDetailGist = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailGist == null) {
        break missingId;
      }

      id = R.id.drama_detail_level;
      VideoLevelTagView dramaDetailLevel = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailLevel == null) {
        break missingId;
      }

      id = R.id.drama_detail_menu_list;
      LinearLayoutCompat dramaDetailMenuList = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailMenuList == null) {
        break missingId;
      }

      id = R.id.drama_detail_overview_pager;
      ViewPager2 dramaDetailOverviewPager = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailOverviewPager == null) {
        break missingId;
      }

      id = R.id.drama_detail_overview_pager_tab;
      TabLayout dramaDetailOverviewPagerTab = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailOverviewPagerTab == null) {
        break missingId;
      }

      id = R.id.drama_detail_preview;
      SimplePreviewPlayer dramaDetailPreview = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailPreview == null) {
        break missingId;
      }

      id = R.id.drama_detail_primary_btn_bottom_barrier;
      Barrier dramaDetailPrimaryBtnBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailPrimaryBtnBottomBarrier == null) {
        break missingId;
      }

      id = R.id.drama_detail_season_btn;
      MaterialButton dramaDetailSeasonBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailSeasonBtn == null) {
        break missingId;
      }

      id = R.id.drama_detail_skeleton;
      // Taken as a plain View because it is the root of an included layout; the next step turns it
      // into that layout's binding.
      View dramaDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailSkeleton == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view; if
      // it throws, the remaining lookups are never reached.
      ViewDramaDetailSkeletonBinding binddramaDetailSkeleton = ViewDramaDetailSkeletonBinding.bind(dramaDetailSkeleton);

      id = R.id.drama_detail_start_phrase_study_btn;
      VideoStartPhraseStudyButton dramaDetailStartPhraseStudyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailStartPhraseStudyBtn == null) {
        break missingId;
      }

      id = R.id.drama_detail_start_play_btn;
      VideoStartPlayButton dramaDetailStartPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailStartPlayBtn == null) {
        break missingId;
      }

      id = R.id.drama_detail_this_study_time_row;
      ThisWeeklyStudyTimeView dramaDetailThisStudyTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailThisStudyTimeRow == null) {
        break missingId;
      }

      id = R.id.drama_detail_title;
      AppCompatTextView dramaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailTitle == null) {
        break missingId;
      }

      id = R.id.drama_detail_title_ja;
      AppCompatTextView dramaDetailTitleJa = ViewBindings.findChildViewById(rootView, id);
      if (dramaDetailTitleJa == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      VideoMenuButton favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is another layout type, and the constructor then receives the root twice, as rootView and
      // as fragmentDramaDetail.
      ConstraintLayout fragmentDramaDetail = (ConstraintLayout) rootView;

      return new FragmentDramaDetailBinding((ConstraintLayout) rootView, downloadBtn,
          dramaDetailBorder4, dramaDetailDeliveredAt, dramaDetailGist, dramaDetailLevel,
          dramaDetailMenuList, dramaDetailOverviewPager, dramaDetailOverviewPagerTab,
          dramaDetailPreview, dramaDetailPrimaryBtnBottomBarrier, dramaDetailSeasonBtn,
          binddramaDetailSkeleton, dramaDetailStartPhraseStudyBtn, dramaDetailStartPlayBtn,
          dramaDetailThisStudyTimeRow, dramaDetailTitle, dramaDetailTitleJa, favoriteBtn,
          fragmentDramaDetail);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message points at
    // the view as declared in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
