// Stand-in for the app-rating library's com.stepstone.apprating.AppRatingDialog (not served): a plain
// dialog with a title, a description, a row of stars and a comment box; its buttons report to the
// activity it was created for, which implements RatingDialogListener.
package com.stepstone.apprating;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.stepstone.apprating.listener.RatingDialogListener;

public final class AppRatingDialog {
    private final FragmentActivity activity;
    private final Builder builder;

    private AppRatingDialog(FragmentActivity activity, Builder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    /**
     * Built as a plain AlertDialog rather than the library's DialogFragment, so it is not restored
     * when the activity is recreated, and only the activity itself receives the button results.
     */
    public void show() {
        RatingDialogListener listener = (RatingDialogListener) activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);
        TextView title = text(builder.title, builder.titleTextColor);
        TextView description = text(builder.description, builder.descriptionTextColor);
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(builder.numberOfStars);
        stars.setStepSize(1f);
        stars.setRating(builder.defaultRating);
        EditText comment = new EditText(activity);
        if (builder.commentTextColor != 0) comment.setTextColor(ContextCompat.getColor(activity, builder.commentTextColor));
        if (builder.commentBackgroundColor != 0) comment.setBackgroundColor(ContextCompat.getColor(activity, builder.commentBackgroundColor));
        root.addView(title);
        root.addView(description);
        // WRAP_CONTENT, or the bar stretches and shows more stars than asked for.
        root.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(comment);
        new AlertDialog.Builder(activity)
                .setView(root)
                .setPositiveButton(builder.positiveButtonText, (dialog, which) ->
                        listener.onPositiveButtonClicked((int) stars.getRating(), comment.getText().toString()))
                .setNegativeButton(builder.negativeButtonText, (dialog, which) -> listener.onNegativeButtonClicked())
                .show();
    }

    private TextView text(int textId, int colorId) {
        TextView view = new TextView(activity);
        if (textId != 0) view.setText(textId);
        if (colorId != 0) view.setTextColor(ContextCompat.getColor(activity, colorId));
        return view;
    }

    public static final class Builder {
        private int positiveButtonText;
        private int negativeButtonText;
        private int defaultRating;
        private int numberOfStars = 5;
        private int title;
        private int titleTextColor;
        private int description;
        private int descriptionTextColor;
        private int commentTextColor;
        private int commentBackgroundColor;

        public Builder setPositiveButtonText(int textId) { positiveButtonText = textId; return this; }

        public Builder setNegativeButtonText(int textId) { negativeButtonText = textId; return this; }

        public Builder setDefaultRating(int rating) { defaultRating = rating; return this; }

        public Builder setNumberOfStars(int count) { numberOfStars = count; return this; }

        public Builder setTitle(int textId) { title = textId; return this; }

        public Builder setTitleTextColor(int colorId) { titleTextColor = colorId; return this; }

        public Builder setDescription(int textId) { description = textId; return this; }

        public Builder setDescriptionTextColor(int colorId) { descriptionTextColor = colorId; return this; }

        public Builder setCommentTextColor(int colorId) { commentTextColor = colorId; return this; }

        public Builder setCommentBackgroundColor(int colorId) { commentBackgroundColor = colorId; return this; }

        public AppRatingDialog create(FragmentActivity activity) {
            return new AppRatingDialog(activity, this);
        }
    }
}
