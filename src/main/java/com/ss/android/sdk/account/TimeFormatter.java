/*
 * Turns a millisecond timestamp into a short relative label: now, minutes, hours since today's
 * midnight, or a month-day time stamp.
 */
package com.ss.android.sdk.account;

import android.content.Context;

import com.ss.android.newmedia.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatter {
    final Calendar calendar;
    final String hourLabel;
    final String nowLabel;
    final String minuteLabel;
    final Date date;
    /**
     * Calendar, date and dateFormat are reused on each call, so one instance must not be called
     * from several threads at once.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    
    public TimeFormatter(Context context) {
        minuteLabel = context.getString(R.string.ss_time_minute);
        hourLabel = context.getString(R.string.ss_time_hour);
        nowLabel = context.getString(R.string.ss_time_now);
        date = new Date();
        calendar = Calendar.getInstance();
    }
    
    public String formatTime(long time) {
        String label = null;
        long now = System.currentTimeMillis();
        long diffSecs = (now - time) / 1000;
        // Future times give a negative difference and also read as now.
        if (diffSecs < 60) {
            label = nowLabel;
        } else if (diffSecs < 60 * 60) {
            // Whole minutes, rounded down: 150 seconds gives 2 followed by minuteLabel.
            label = String.valueOf(diffSecs / 60) + minuteLabel;
        } else {
            boolean useHours = false;
            // Hours are shown only for times since local midnight today; e.g. at 10:00, a time 5
            // hours old shows 5 plus hourLabel, but one 11 hours old falls to the date format.
            if (diffSecs < 3600 * 24) {
                calendar.setTimeInMillis(now);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                
                useHours = time >= calendar.getTimeInMillis();
                
            }
         
            if (useHours) {
                label = String.valueOf(diffSecs / 3600) + hourLabel;
            } else {
                date.setTime(time);
                label = dateFormat.format(date);
            }
        }
        
        return label;
    }
}
