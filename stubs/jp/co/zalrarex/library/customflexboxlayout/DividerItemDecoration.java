// Stand-in for the maker's private flexbox fork (jp.co.zalrarex.library.customflexboxlayout, not
// served): its divider decoration, drawn by the served com.google.android.flexbox.FlexboxItemDecoration.
package jp.co.zalrarex.library.customflexboxlayout;

import android.content.Context;

public class DividerItemDecoration extends com.google.android.flexbox.FlexboxItemDecoration {
    public DividerItemDecoration(Context context) {
        super(context);
    }
}
