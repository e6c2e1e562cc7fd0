/*
 * Formatting helpers for the weekly schedule: English weekday names, seven-day sequences, and
 * conversions between 24-hour "HH:mm" strings, LocalTime and 12-hour display text. Conversions to
 * 12-hour text parse with time24Format and then format with time12Format. Both are shared static
 * SimpleDateFormat instances.
 */
package app.ui.schedule;

import android.annotation.SuppressLint;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.schedule.model.TimeSlot;

public final class ScheduleFormatKt {
    @SuppressLint({"SimpleDateFormat"})
    public static final SimpleDateFormat time24Format = new SimpleDateFormat("HH:mm");
    @SuppressLint({})
    public static final SimpleDateFormat time12Format = new SimpleDateFormat("h:mm a");

    public static final String toDayString(DayOfWeek day) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendText(ChronoField.DAY_OF_WEEK, TextStyle.FULL);
        // Locale.ENGLISH keeps the names fixed whatever the device language, so MONDAY gives
        // "Monday" here and "Mon" in toShortString.
        String name = builder.toFormatter(Locale.ENGLISH).format(day);
        return name;
    }

    public static final String toTimeRangeString(TimeSlot timeSlot) {
        try {
            StringBuilder sb = new StringBuilder();
            // A slot from "09:00" to "17:30" becomes "9:00 AM - 5:30 PM" in an English locale. An
            // unparseable time raises ParseException through sneakyThrow, even though this method
            // does not declare it.
            String format = time12Format.format(time24Format.parse(timeSlot.startTime));
            sb.append(format);
            sb.append(" - ");
            sb.append(time12Format.format(time24Format.parse(timeSlot.endTime)));
            String range = sb.toString();
            return range;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final String toShortString(DayOfWeek day) {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT);
        String name = builder.toFormatter(Locale.ENGLISH).format(day);
        return name;
    }

    public static final DayOfWeek[] nextSevenDays(DayOfWeek startDay) {
        DayOfWeek[] days = new DayOfWeek[7];
        for (int i = 0; i < 7; i++) {
            // DayOfWeek.plus wraps around the week, so starting at SATURDAY gives SATURDAY,
            // SUNDAY, then MONDAY through FRIDAY.
            DayOfWeek day = startDay.plus((long) i);
            days[i] = day;
        }
        return days;
    }

    public static final String formatTime12(String time) throws ParseException {
        Date parse = time24Format.parse(time);
        String format = time12Format.format(parse);
        return format;
    }

    public static final String toTimeString(LocalTime time) {
        String timeHH_mm;
        if (time != null) {
            timeHH_mm = time.format(DateTimeFormatter.ofPattern("HH:mm"));
        } else {
            timeHH_mm = null;
        }
        // A null time yields "00:00" rather than null.
        return timeHH_mm != null ? timeHH_mm : "00:00";
    }

    // Rethrows a checked exception (such as ParseException) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
