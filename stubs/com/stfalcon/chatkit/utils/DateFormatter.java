// Stand-in for ChatKit's com.stfalcon.chatkit.utils.DateFormatter: the date header text of the
// messages list.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    public interface Formatter {
        String format(Date date);
    }
}
