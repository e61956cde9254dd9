/*
 * Binds the study-result screen: a RelativeLayout root holding a scroll view, four buttons, result
 * graphs and a donut chart, text labels, a progress indicator and a result list, exposed as
 * twenty-three public fields plus getRoot(). inflate inflates the layout and passes its root to
 * bind. bind looks up twenty-two descendants by id in a fixed order and builds the binding only
 * when every one is found. Otherwise it resolves the first missing id to its resource name and
 * throws, so no partly filled binding is ever returned. The root is exposed twice, through
 * getRoot() and through fragmentStudyResult.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.study.result.rate.RateResultView;

public final class FragmentStudyResultBinding implements ViewBinding {
    /**
     * Set once from the cast root in bind. getRoot returns it, and fragmentStudyResult refers to
     * the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView baseScrollView;

    @NonNull
    public final ConstraintLayout bottomFrame;

    /**
     * All four Button fields are required, so bind rejects the layout if any one of them is
     * absent, including the review variant.
     */
    @NonNull
    public final Button buttonCenter;

    @NonNull
    public final Button buttonCenterReview;

    @NonNull
    public final Button buttonLeft;

    @NonNull
    public final Button buttonRight;

    @NonNull
    public final FrameLayout centerBtnGrp;

    @NonNull
    public final LinearLayoutCompat contentsFrame;

    /**
     * Not looked up by id. bind fills it with the root cast to RelativeLayout, so it always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout fragmentStudyResult;

    /**
     * The binding only stores this RecyclerView. The caller must attach an adapter and a layout
     * manager before any result rows appear.
     */
    @NonNull
    public final RecyclerView lvResult;

    @NonNull
    public final TextView mainRatioTextView;

    /**
     * Typed as the platform ProgressBar, so callers use its own show, hide and progress methods
     * rather than anything added by the binding.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout progressBaseView;

    @NonNull
    public final RateResultView rateResultGraph;

    @NonNull
    public final TextView ratioTextView;

    @NonNull
    public final DonutChart resultDonutChart;

    @NonNull
    public final TextView resultDonutChartLabel;

    @NonNull
    public final RelativeLayout resultGraphBase;

    @NonNull
    public final StudyTimeHeaderView resultHeader;

    @NonNull
    public final TextView resultSubHeaderTextView;

    @NonNull
    public final LinearLayout taskStatusContainer;

    @NonNull
    public final TextView taskStatusLabel;

    @NonNull
    public final TextView taskThresholdLabel;

    /**
     * Parameters follow rootView and then the field names in alphabetical order, with the root
     * alias in fragmentStudyResult's place between contentsFrame and lvResult. Swapping two
     * same-typed arguments, such as two of the Buttons or two of the TextViews, would still
     * compile but wire the wrong views.
     */
    private FragmentStudyResultBinding(
        @NonNull RelativeLayout rootView,
        @NonNull NestedScrollView baseScrollView,
        @NonNull ConstraintLayout bottomFrame,
        @NonNull Button buttonCenter,
        @NonNull Button buttonCenterReview,
        @NonNull Button buttonLeft,
        @NonNull Button buttonRight,
        @NonNull FrameLayout centerBtnGrp,
        @NonNull LinearLayoutCompat contentsFrame,
        @NonNull RelativeLayout fragmentStudyResult,
        @NonNull RecyclerView lvResult,
        @NonNull TextView mainRatioTextView,
        @NonNull ProgressBar progress,
        @NonNull LinearLayout progressBaseView,
        @NonNull RateResultView rateResultGraph,
        @NonNull TextView ratioTextView,
        @NonNull DonutChart resultDonutChart,
        @NonNull TextView resultDonutChartLabel,
        @NonNull RelativeLayout resultGraphBase,
        @NonNull StudyTimeHeaderView resultHeader,
        @NonNull TextView resultSubHeaderTextView,
        @NonNull LinearLayout taskStatusContainer,
        @NonNull TextView taskStatusLabel,
        @NonNull TextView taskThresholdLabel
    ) {
        this.rootView = rootView;
        this.baseScrollView = baseScrollView;
        this.bottomFrame = bottomFrame;
        this.buttonCenter = buttonCenter;
        this.buttonCenterReview = buttonCenterReview;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.centerBtnGrp = centerBtnGrp;
        this.contentsFrame = contentsFrame;
        this.fragmentStudyResult = fragmentStudyResult;
        this.lvResult = lvResult;
        this.mainRatioTextView = mainRatioTextView;
        this.progress = progress;
        this.progressBaseView = progressBaseView;
        this.rateResultGraph = rateResultGraph;
        this.ratioTextView = ratioTextView;
        this.resultDonutChart = resultDonutChart;
        this.resultDonutChartLabel = resultDonutChartLabel;
        this.resultGraphBase = resultGraphBase;
        this.resultHeader = resultHeader;
        this.resultSubHeaderTextView = resultSubHeaderTextView;
        this.taskStatusContainer = taskStatusContainer;
        this.taskStatusLabel = taskStatusLabel;
        this.taskThresholdLabel = taskThresholdLabel;
    }

    /**
     * Returns RelativeLayout instead of View, so callers can use RelativeLayout methods on the
     * root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and stays detached until
        // the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because attaching would make inflate
        // return the parent and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_study_result, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each successful lookup nests one level deeper, and only the innermost level returns. Any
        // null result exits this labeled block with id still set to the id that failed.
        missingId: {
            id = R.id.base_scroll_view;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null on no match. That null is what sends control to the error path.
            NestedScrollView baseScrollView = ViewBindings.findChildViewById(rootView, id);
            if (baseScrollView != null) {
                id = R.id.bottom_frame;
                ConstraintLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
                if (bottomFrame != null) {
                    id = R.id.button_center;
                    // The lookup result is assigned to a Button local, so a view of an unrelated
                    // class under this id fails with ClassCastException here rather than with the
                    // missing-view message.
                    Button buttonCenter = ViewBindings.findChildViewById(rootView, id);
                    if (buttonCenter != null) {
                        id = R.id.button_center_review;
                        Button buttonCenterReview = ViewBindings.findChildViewById(rootView, id);
                        if (buttonCenterReview != null) {
                            id = R.id.button_left;
                            Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
                            if (buttonLeft != null) {
                                id = R.id.button_right;
                                Button buttonRight = ViewBindings.findChildViewById(rootView, id);
                                if (buttonRight != null) {
                                    id = R.id.center_btn_grp;
                                    FrameLayout centerBtnGrp = ViewBindings.findChildViewById(rootView, id);
                                    if (centerBtnGrp != null) {
                                        id = R.id.contents_frame;
                                        LinearLayoutCompat contentsFrame = ViewBindings.findChildViewById(rootView, id);
                                        if (contentsFrame != null) {
                                            // The root cast sits after the first eight lookups. A
                                            // root of the wrong type is therefore detected only
                                            // once those eight children are found; if any of them
                                            // is missing, the missing-id exception is thrown
                                            // first.
                                            RelativeLayout rootView2 = (RelativeLayout) rootView;
                                            id = R.id.lv_result;
                                            RecyclerView lvResult = ViewBindings.findChildViewById(rootView, id);
                                            if (lvResult != null) {
                                                id = R.id.main_ratio_text_view;
                                                TextView mainRatioTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (mainRatioTextView != null) {
                                                    id = R.id.progress;
                                                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                                                    if (progress != null) {
                                                        id = R.id.progress_base_view;
                                                        LinearLayout progressBaseView = ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBaseView != null) {
                                                            id = R.id.rate_result_graph;
                                                            RateResultView rateResultGraph = ViewBindings.findChildViewById(rootView, id);
                                                            if (rateResultGraph != null) {
                                                                id = R.id.ratio_text_view;
                                                                TextView ratioTextView = ViewBindings.findChildViewById(rootView, id);
                                                                if (ratioTextView != null) {
                                                                    id = R.id.result_donut_chart;
                                                                    // DonutChart is a custom view class, so the layout
                                                                    // must declare that exact class, or a subclass,
                                                                    // under this id for the assignment to succeed.
                                                                    DonutChart resultDonutChart = ViewBindings.findChildViewById(rootView, id);
                                                                    if (resultDonutChart != null) {
                                                                        id = R.id.result_donut_chart_label;
                                                                        TextView resultDonutChartLabel = ViewBindings.findChildViewById(rootView, id);
                                                                        if (resultDonutChartLabel != null) {
                                                                            id = R.id.result_graph_base;
                                                                            RelativeLayout resultGraphBase = ViewBindings.findChildViewById(rootView, id);
                                                                            if (resultGraphBase != null) {
                                                                                id = R.id.result_header;
                                                                                // This header uses the same custom header class
                                                                                // found on other study screens, but here it is bound
                                                                                // under its own id, result_header.
                                                                                StudyTimeHeaderView resultHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                if (resultHeader != null) {
                                                                                    id = R.id.result_sub_header_text_view;
                                                                                    TextView resultSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (resultSubHeaderTextView != null) {
                                                                                        id = R.id.task_status_container;
                                                                                        LinearLayout taskStatusContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (taskStatusContainer != null) {
                                                                                            id = R.id.task_status_label;
                                                                                            TextView taskStatusLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (taskStatusLabel != null) {
                                                                                                id = R.id.task_threshold_label;
                                                                                                TextView taskThresholdLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                // This is the last of the twenty-two lookups. Only
                                                                                                // when it succeeds are all references known to be
                                                                                                // non-null, as the constructor's annotations
                                                                                                // require.
                                                                                                if (taskThresholdLabel != null) {
                                                                                                    // The root appears twice in the arguments: cast, for
                                                                                                    // the private rootView field, and as rootView2, for
                                                                                                    // fragmentStudyResult in its alphabetical slot.
                                                                                                    return new FragmentStudyResultBinding((RelativeLayout) rootView,
                                                                                                        baseScrollView, bottomFrame, buttonCenter, buttonCenterReview,
                                                                                                        buttonLeft, buttonRight, centerBtnGrp, contentsFrame, rootView2,
                                                                                                        lvResult, mainRatioTextView, progress, progressBaseView,
                                                                                                        rateResultGraph, ratioTextView, resultDonutChart, resultDonutChartLabel,
                                                                                                        resultGraphBase, resultHeader, resultSubHeaderTextView, taskStatusContainer,
                                                                                                        taskStatusLabel, taskThresholdLabel);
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
            // Reached only after some lookup returned null. For example, if every view through
            // result_donut_chart exists but result_donut_chart_label does not, id equals
            // R.id.result_donut_chart_label at this point.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // identifies the missing view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // binding with an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
