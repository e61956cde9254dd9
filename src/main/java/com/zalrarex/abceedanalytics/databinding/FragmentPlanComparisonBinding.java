/*
 * Wraps the plan comparison layout in typed view references so callers avoid repeated lookups.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each child
 * by id and requires the four header views and the recycler view. It leaves any of the nine title
 * labels null when absent. The root is kept both as the private root returned by getRoot and as
 * the public fragmentPlanComparison field, so both name one ConstraintLayout; a missing required
 * view ends binding with a NullPointerException naming that view's resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentPlanComparisonBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * May be null because bind stores it without a check, so callers must test it before use; the
     * same holds for the other eight title label fields.
     */
    @Nullable
    public final TextView conversationTitleDecorationLbl;

    @Nullable
    public final TextView conversationTitleLbl;

    @Nullable
    public final TextView conversationTitlePriceLbl;

    /**
     * Same object as rootView, since bind casts the root itself into this field rather than
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout fragmentPlanComparison;

    /**
     * Typed as a plain View, so any view class under this id satisfies bind; the drama and pro
     * headers work the same way, while the free header must be a LinearLayoutCompat.
     */
    @NonNull
    public final View itemPlanHeaderConversation;

    @NonNull
    public final View itemPlanHeaderDrama;

    @NonNull
    public final LinearLayoutCompat itemPlanHeaderFree;

    @NonNull
    public final View itemPlanHeaderPro;

    @NonNull
    public final RecyclerView planComparisonRecyclerView;

    @Nullable
    public final TextView proTitleDecorationLbl;

    @Nullable
    public final TextView proTitleLbl;

    @Nullable
    public final TextView proTitlePriceLbl;

    @Nullable
    public final TextView videoTitleDecorationLbl;

    @Nullable
    public final TextView videoTitleLbl;

    @Nullable
    public final TextView videoTitlePriceLbl;

    /**
     * Private, so instances come only through bind, which has already checked every argument
     * marked non-null.
     */
    private FragmentPlanComparisonBinding(@NonNull ConstraintLayout rootView,
            @Nullable TextView conversationTitleDecorationLbl,
            @Nullable TextView conversationTitleLbl, @Nullable TextView conversationTitlePriceLbl,
            @NonNull ConstraintLayout fragmentPlanComparison,
            @NonNull View itemPlanHeaderConversation, @NonNull View itemPlanHeaderDrama,
            @NonNull LinearLayoutCompat itemPlanHeaderFree, @NonNull View itemPlanHeaderPro,
            @NonNull RecyclerView planComparisonRecyclerView,
            @Nullable TextView proTitleDecorationLbl, @Nullable TextView proTitleLbl,
            @Nullable TextView proTitlePriceLbl, @Nullable TextView videoTitleDecorationLbl,
            @Nullable TextView videoTitleLbl, @Nullable TextView videoTitlePriceLbl) {
        this.rootView = rootView;
        this.conversationTitleDecorationLbl = conversationTitleDecorationLbl;
        this.conversationTitleLbl = conversationTitleLbl;
        this.conversationTitlePriceLbl = conversationTitlePriceLbl;
        this.fragmentPlanComparison = fragmentPlanComparison;
        this.itemPlanHeaderConversation = itemPlanHeaderConversation;
        this.itemPlanHeaderDrama = itemPlanHeaderDrama;
        this.itemPlanHeaderFree = itemPlanHeaderFree;
        this.itemPlanHeaderPro = itemPlanHeaderPro;
        this.planComparisonRecyclerView = planComparisonRecyclerView;
        this.proTitleDecorationLbl = proTitleDecorationLbl;
        this.proTitleLbl = proTitleLbl;
        this.proTitlePriceLbl = proTitlePriceLbl;
        this.videoTitleDecorationLbl = videoTitleDecorationLbl;
        this.videoTitleLbl = videoTitleLbl;
        this.videoTitlePriceLbl = videoTitlePriceLbl;
    }

    @NonNull
    public static FragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlanComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plan_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlanComparisonBinding bind(@NonNull View rootView) {
        // Holds the id of the required view currently being looked up. When a lookup fails,
        // control falls out of the nested ifs with this value still naming the missing view.
        int id;
        // The title labels are optional in this layout
        TextView conversationTitleDecorationLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.conversation_title_decoration_lbl);
        TextView conversationTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.conversation_title_lbl);
        TextView conversationTitlePriceLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.conversation_title_price_lbl);
        // The cast throws ClassCastException unless the layout's top element is a
        // ConstraintLayout. It runs before any required check, so that error would come before any
        // missing-view error.
        ConstraintLayout fragmentPlanComparison = (ConstraintLayout) rootView;
        // Set before each required lookup. For example, if item_plan_header_drama is absent, id is
        // set to it, the lookup yields null, and the exception message names it.
        id = R.id.item_plan_header_conversation;
        View itemPlanHeaderConversation = ViewBindings.findChildViewById(rootView, R.id.item_plan_header_conversation);
        if (itemPlanHeaderConversation != null) {
            id = R.id.item_plan_header_drama;
            View itemPlanHeaderDrama = ViewBindings.findChildViewById(rootView, R.id.item_plan_header_drama);
            if (itemPlanHeaderDrama != null) {
                id = R.id.item_plan_header_free;
                LinearLayoutCompat itemPlanHeaderFree = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.item_plan_header_free);
                if (itemPlanHeaderFree != null) {
                    id = R.id.item_plan_header_pro;
                    View itemPlanHeaderPro = ViewBindings.findChildViewById(rootView, R.id.item_plan_header_pro);
                    if (itemPlanHeaderPro != null) {
                        id = R.id.plan_comparison_recycler_view;
                        RecyclerView planComparisonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.plan_comparison_recycler_view);
                        if (planComparisonRecyclerView != null) {
                            // Reached only when all five required views exist; these optional
                            // labels are fetched without checks, like the conversation ones above.
                            TextView proTitleDecorationLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.pro_title_decoration_lbl);
                            TextView proTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.pro_title_lbl);
                            TextView proTitlePriceLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.pro_title_price_lbl);
                            TextView videoTitleDecorationLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_title_decoration_lbl);
                            TextView videoTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_title_lbl);
                            TextView videoTitlePriceLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.video_title_price_lbl);
                            return new FragmentPlanComparisonBinding((ConstraintLayout) rootView, conversationTitleDecorationLbl, conversationTitleLbl, conversationTitlePriceLbl, fragmentPlanComparison, itemPlanHeaderConversation, itemPlanHeaderDrama, itemPlanHeaderFree, itemPlanHeaderPro, planComparisonRecyclerView, proTitleDecorationLbl, proTitleLbl, proTitlePriceLbl, videoTitleDecorationLbl, videoTitleLbl, videoTitlePriceLbl);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
