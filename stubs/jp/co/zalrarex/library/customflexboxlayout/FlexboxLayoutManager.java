// Stand-in for the maker's private flexbox fork (jp.co.zalrarex.library.customflexboxlayout, not
// served): a thin subclass of the served com.google.android.flexbox.FlexboxLayoutManager.
package jp.co.zalrarex.library.customflexboxlayout;

import android.content.Context;

public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {
    public FlexboxLayoutManager(Context context) {
        super(context);
    }
}
