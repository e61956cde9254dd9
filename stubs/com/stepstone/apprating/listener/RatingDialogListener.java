// Stand-in for the app-rating library's com.stepstone.apprating.listener.RatingDialogListener (not
// served): told which button of the rating dialog was pressed.
package com.stepstone.apprating.listener;

public interface RatingDialogListener {
    void onPositiveButtonClicked(int rate, String comment);

    void onNegativeButtonClicked();
}
