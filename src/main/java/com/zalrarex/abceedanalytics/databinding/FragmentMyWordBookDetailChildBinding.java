/*
 * Binds the fragment_my_word_book_detail_child layout: the book info panel, the recommendation
 * balloon, the contents headers, the study menu and status areas, and the title, word-count and
 * last-modified labels. inflate builds the tree and forwards the root to bind. bind resolves each
 * id below the root in a fixed order, one nested null check per id. Only when the last lookup
 * succeeds does it call the private constructor, so every public field of a returned instance is
 * non-null. The first failed lookup abandons the rest and throws, naming the id that was missing.
 * fragmentBookDetailChild is not looked up; bind stores the root itself there.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy.BookStudyMenuView;

public final class FragmentMyWordBookDetailChildBinding implements ViewBinding {
    public final FrameLayout bookDetailBookInfoPnl;
    public final AppCompatTextView bookDetailEndOfDeliveryLbl;
    public final AppCompatTextView bookDetailExpireNoteLbl;
    public final AppCompatTextView bookDetailRecommendBalloonLabel;
    public final AppCompatImageView bookDetailRecommendBalloonTail;
    public final ConstraintLayout bookDetailRecommendPnl;
    public final AppCompatTextView bookDetailRecommendText;
    public final FrameLayout bookDetailStudyStatusContainer;
    public final TextView contentsHeader;
    public final TextView contentsMain;
    public final AppCompatTextView editMyWordButton;
    /**
     * This holds the same object as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayoutCompat fragmentBookDetailChild;
    public final RelativeLayout introArea;
    public final AppCompatImageView ivBook;
    public final AppCompatTextView lastModified;
    public final ConstraintLayout rlBook;
    public final ConstraintLayout rlContents;
    public final ConstraintLayout rlContentsMyWord;
    private final LinearLayoutCompat rootView;
    public final LinearLayout studyContentsArea;
    /**
     * This is the app's own view class rather than a framework widget. The study_menu element in
     * the layout must therefore be that class or a subclass, or the cast in bind fails.
     */
    public final BookStudyMenuView studyMenu;
    public final LinearLayout studyStatusArea;
    public final AppCompatTextView tvLastModified;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWordAmount;
    public final AppCompatTextView wordAmount;
    public final AppCompatTextView wordAmountUnit;

    /**
     * With no parent, LayoutInflater cannot build layout parameters for the root, so its layout_
     * attributes stay unresolved until a container adds it.
     */
    public static FragmentMyWordBookDetailChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false even when z is true, so the view is attached by the explicit addView
     * instead. This keeps the inflated root, not the parent, as the object handed to bind.
     * viewGroup must be non-null whenever z is true.
     */
    public static FragmentMyWordBookDetailChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_word_book_detail_child, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Every argument is positional. There are eleven AppCompatTextView parameters, four
     * ConstraintLayout ones and two LinearLayoutCompat ones, so swapping two of the same type
     * compiles silently and binds the wrong view. When the layout changes, keep this list, the
     * field assignments and the argument list in bind in the same order.
     */
    private FragmentMyWordBookDetailChildBinding(LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView4, FrameLayout frameLayout2, TextView textView, TextView textView2, AppCompatTextView appCompatTextView5, LinearLayoutCompat linearLayoutCompat2, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView6, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, LinearLayout linearLayout, BookStudyMenuView bookStudyMenuView, LinearLayout linearLayout2, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        this.rootView = linearLayoutCompat;
        this.bookDetailBookInfoPnl = frameLayout;
        this.bookDetailEndOfDeliveryLbl = appCompatTextView;
        this.bookDetailExpireNoteLbl = appCompatTextView2;
        this.bookDetailRecommendBalloonLabel = appCompatTextView3;
        this.bookDetailRecommendBalloonTail = appCompatImageView;
        this.bookDetailRecommendPnl = constraintLayout;
        this.bookDetailRecommendText = appCompatTextView4;
        this.bookDetailStudyStatusContainer = frameLayout2;
        this.contentsHeader = textView;
        this.contentsMain = textView2;
        this.editMyWordButton = appCompatTextView5;
        this.fragmentBookDetailChild = linearLayoutCompat2;
        this.introArea = relativeLayout;
        this.ivBook = appCompatImageView2;
        this.lastModified = appCompatTextView6;
        this.rlBook = constraintLayout2;
        this.rlContents = constraintLayout3;
        this.rlContentsMyWord = constraintLayout4;
        this.studyContentsArea = linearLayout;
        this.studyMenu = bookStudyMenuView;
        this.studyStatusArea = linearLayout2;
        this.tvLastModified = appCompatTextView7;
        this.tvTitle = appCompatTextView8;
        this.tvWordAmount = appCompatTextView9;
        this.wordAmount = appCompatTextView10;
        this.wordAmountUnit = appCompatTextView11;
    }

    /**
     * findChildViewById returns null when the root is not a ViewGroup and otherwise searches each
     * direct child's subtree in child order. If an id appears twice, the copy under the earlier
     * child wins. Each id is written to i just before its lookup, so at the throw i always holds
     * the id whose lookup returned null.
     */
    public static FragmentMyWordBookDetailChildBinding bind(View view) {
        // i starts at the first id. A root that is not a ViewGroup, where every lookup yields
        // null, is therefore reported as missing book_detail_book_info_pnl.
        int i = R.id.book_detail_book_info_pnl;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.book_detail_book_info_pnl);
        if (frameLayout != null) {
            i = R.id.book_detail_end_of_delivery_lbl;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.book_detail_end_of_delivery_lbl);
            if (appCompatTextView != null) {
                i = R.id.book_detail_expire_note_lbl;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.book_detail_expire_note_lbl);
                if (appCompatTextView2 != null) {
                    i = R.id.book_detail_recommend_balloon_label;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.book_detail_recommend_balloon_label);
                    if (appCompatTextView3 != null) {
                        i = R.id.book_detail_recommend_balloon_tail;
                        // The balloon tail is expected as an AppCompatImageView. A view with this
                        // id but another class throws ClassCastException here instead of the
                        // missing-view error.
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.book_detail_recommend_balloon_tail);
                        if (appCompatImageView != null) {
                            i = R.id.book_detail_recommend_pnl;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.book_detail_recommend_pnl);
                            if (constraintLayout != null) {
                                i = R.id.book_detail_recommend_text;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.book_detail_recommend_text);
                                if (appCompatTextView4 != null) {
                                    i = R.id.book_detail_study_status_container;
                                    // This is a FrameLayout, unlike the LinearLayout found later
                                    // under study_status_area; the two ids are distinct lookups.
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.book_detail_study_status_container);
                                    if (frameLayout2 != null) {
                                        i = R.id.contents_header;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contents_header);
                                        if (textView != null) {
                                            i = R.id.contents_main;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.contents_main);
                                            if (textView2 != null) {
                                                i = R.id.edit_my_word_button;
                                                // edit_my_word_button is typed as AppCompatTextView,
                                                // not a button class, so the layout element must be
                                                // that class or a subclass.
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.edit_my_word_button);
                                                if (appCompatTextView5 != null) {
                                                    // The root is cast only after the first eleven
                                                    // lookups have succeeded. A root of the wrong class
                                                    // therefore throws ClassCastException at this point,
                                                    // not the NullPointerException, and skips every
                                                    // lookup below.
                                                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                                                    i = R.id.intro_area;
                                                    // For example, if all views above exist but
                                                    // intro_area does not, i becomes R.id.intro_area,
                                                    // the null check fails and control jumps straight to
                                                    // the throw with that id.
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.intro_area);
                                                    if (relativeLayout != null) {
                                                        i = R.id.iv_book;
                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_book);
                                                        if (appCompatImageView2 != null) {
                                                            i = R.id.last_modified;
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.last_modified);
                                                            if (appCompatTextView6 != null) {
                                                                i = R.id.rl_book;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_book);
                                                                if (constraintLayout2 != null) {
                                                                    i = R.id.rl_contents;
                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_contents);
                                                                    if (constraintLayout3 != null) {
                                                                        i = R.id.rl_contents_my_word;
                                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rl_contents_my_word);
                                                                        if (constraintLayout4 != null) {
                                                                            i = R.id.study_contents_area;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_contents_area);
                                                                            if (linearLayout != null) {
                                                                                i = R.id.study_menu;
                                                                                // The cast to BookStudyMenuView is checked at run
                                                                                // time, so a layout that declares a plain view under
                                                                                // study_menu fails here.
                                                                                BookStudyMenuView bookStudyMenuView = (BookStudyMenuView) ViewBindings.findChildViewById(view, R.id.study_menu);
                                                                                if (bookStudyMenuView != null) {
                                                                                    i = R.id.study_status_area;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_status_area);
                                                                                    if (linearLayout2 != null) {
                                                                                        i = R.id.tv_last_modified;
                                                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_last_modified);
                                                                                        if (appCompatTextView7 != null) {
                                                                                            i = R.id.tv_title;
                                                                                            // tv_title and the later word_amount views are
                                                                                            // AppCompatTextView. Any of them declared as a plain
                                                                                            // TextView would fail its cast, because
                                                                                            // AppCompatTextView is the subclass.
                                                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                                            if (appCompatTextView8 != null) {
                                                                                                i = R.id.tv_word_amount;
                                                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_word_amount);
                                                                                                if (appCompatTextView9 != null) {
                                                                                                    i = R.id.word_amount;
                                                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.word_amount);
                                                                                                    if (appCompatTextView10 != null) {
                                                                                                        i = R.id.word_amount_unit;
                                                                                                        // This is the last lookup; reaching its non-null
                                                                                                        // branch is the only path to a constructed binding.
                                                                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.word_amount_unit);
                                                                                                        if (appCompatTextView11 != null) {
                                                                                                            // linearLayoutCompat appears twice, as the rootView
                                                                                                            // argument and again as the fragmentBookDetailChild
                                                                                                            // argument, so those two fields share one view.
                                                                                                            return new FragmentMyWordBookDetailChildBinding(linearLayoutCompat, frameLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView, constraintLayout, appCompatTextView4, frameLayout2, textView, textView2, appCompatTextView5, linearLayoutCompat, relativeLayout, appCompatImageView2, appCompatTextView6, constraintLayout2, constraintLayout3, constraintLayout4, linearLayout, bookStudyMenuView, linearLayout2, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands i into the package:type/entry form, so a missing tv_title
        // produces a message ending in id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
