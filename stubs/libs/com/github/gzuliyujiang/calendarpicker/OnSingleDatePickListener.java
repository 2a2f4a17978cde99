// Stand-in for AndroidPicker CalendarPicker (not served by any registry here): only the members this app calls, written from its calls.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
