// Stand-in for the maker's private flexbox fork (jp.co.zalrarex.library.customflexboxlayout, not
// served): a thin subclass of the served com.google.android.flexbox.FlexboxItemDecoration.
package jp.co.zalrarex.library.customflexboxlayout;

import android.content.Context;

public class FlexboxItemDecoration extends com.google.android.flexbox.FlexboxItemDecoration {
    public FlexboxItemDecoration(Context context) {
        super(context);
    }
}
