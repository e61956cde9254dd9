package com.zalrarex.abceedanalytics.presentation.common.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONArray;

/**
 * Follows the text the user selects in a web view. After each touch the page's selection is read;
 * a non-empty selection starts selection mode and reports the text, an empty one ends the mode.
 */
public class TextSelectionSupport {

    public interface SelectionListener {
        void startSelection();

        void selectionChanged(String text);

        void endSelection();
    }

    private static final String READ_SELECTION = "(function(){return window.getSelection().toString();})()";
    private static final String CLEAR_SELECTION = "window.getSelection().removeAllRanges();";

    private final WebView webView;
    private SelectionListener listener;
    private boolean selectionEnabled = true;
    private boolean inSelectionMode = false;

    private TextSelectionSupport(WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns null without an activity or a web view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static TextSelectionSupport create(Activity activity, WebView webView) {
        if (activity == null || webView == null) return null;
        TextSelectionSupport support = new TextSelectionSupport(webView);
        webView.setOnTouchListener(support::onTouch);
        return support;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        if (!enabled) endSelectionMode();
    }

    public void enable() {
        setSelectionEnabled(true);
    }

    /**
     * Never consumes the event
, so the web view still scrolls and selects.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (selectionEnabled && event.getActionMasked() == MotionEvent.ACTION_UP) {
            webView.postDelayed(this::readSelection, 100);
        }
        return false;
    }

    public void clearSelection() {
        webView.evaluateJavascript(CLEAR_SELECTION, null);
        endSelectionMode();
    }

    public void endSelectionMode() {
        if (!inSelectionMode) return;
        inSelectionMode = false;
        if (listener != null) listener.endSelection();
    }

    private void readSelection() {
        webView.evaluateJavascript(READ_SELECTION, value -> onSelection(decode(value)));
    }

    private void onSelection(String text) {
        if (text.isEmpty()) {
            endSelectionMode();
            return;
        }
        if (!inSelectionMode) {
            inSelectionMode = true;
            if (listener != null) listener.startSelection();
        }
        if (listener != null) listener.selectionChanged(text);
    }

    // evaluateJavascript hands back the result as a JSON value, e.g. "\"word\"" or "null".
    private static String decode(String json) {
        if (json == null || json.equals("null")) return "";
        try {
            return new JSONArray("[" + json + "]").optString(0, "");

        } catch (Exception e) {
            return "";
        }
    }
}
