/*
 * Immutable point in time, stored as whole seconds since the Unix epoch plus a nanosecond part,
 * ordered first by seconds and then by nanos. The constructor range-checks only the seconds.
 * toString converts the seconds into a proleptic Gregorian date in UTC using a March-based year,
 * then appends the time of day and a trimmed fraction of a second.
 */
package app.core;

import java.io.Serializable;

public final class Instant2 implements Comparable, Serializable {
    public final long seconds;
    public final int nanos;

    public static final Instant2 MIN = new Instant2(0, -31557014167219200L);
    public static final Instant2 MAX = new Instant2(999999999, 31556889864403199L);

    public Instant2(int nanos, long seconds) {
        this.seconds = seconds;
        this.nanos = nanos;
        // The lower bound is inclusive and the upper bound exclusive, so MAX.seconds is the
        // largest accepted value.
        boolean validRange = -31557014167219200L <= seconds && seconds < 31556889864403200L;
        if (!validRange) {
            IllegalStateReporter.throwIllegalArgument(
                    "Instant exceeds minimum or maximum instant");
            // If the reporter returns instead of throwing, throw null still aborts construction
            // with a NullPointerException.
            throw null;
        }
    }

    @Override
    public final int compareTo(Object other) {
        Instant2 that = (Instant2) other;
        int c = ObjectUtils.compareLong(this.seconds, that.seconds);
        if (c != 0) return c;
        return ObjectUtils.compareInt(this.nanos, that.nanos);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Instant2)) return false;
        Instant2 o = (Instant2) obj;
        return this.seconds == o.seconds && this.nanos == o.nanos;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seconds) + (this.nanos * 51);
    }

    // Formats as ISO-8601 in UTC, e.g. 2000-01-01T00:00:00.5Z
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        long secs = this.seconds;
        int nanosOfSecond = this.nanos;

        // Floor division and floor modulo of the seconds by the length of a day
        long epochDay = secs / 86400;
        // Java division truncates toward zero, so a negative second count with a remainder is
        // moved down one day. For example, -1 gives day -1 and second-of-day 86399.
        long floorDay = (secs ^ 86400L) < 0 && epochDay * 86400L != secs
                ? epochDay + (-1) : epochDay;

        int secOfDay = (int) (secs % 86400L);
        int secondOfDay = secOfDay + ((secs ^ 86400L) < 0 && (secs % 86400L) != 0
                ? 86400 : 0);

        // Days counted from 0000-03-01, shifted into non-negative 400-year eras
        long zeroDay = floorDay + 719468L;
        long yearAdjust = 0L;

        // Before 0000-03-01, whole 400-year eras of 146097 days are added until the day count is
        // non-negative. yearAdjust holds the matching negative year offset, which is added back at
        // the end.
        if (zeroDay < 0L) {
            long shifted = floorDay + 719469L;
            long eras = (shifted / 146097) - 1L;
            yearAdjust = eras * 400L;
            long c = -eras * 146097L + zeroDay;
            long dayOfEra = c;
            zeroDay = dayOfEra;
        }

        // The year estimate can overshoot by one; a negative day-of-year then triggers the step
        // back below. For seconds 0, zeroDay 719468 gives yearOfEra 1969 and dayOfYear 306.
        long scaled = zeroDay * 400L + 591L;
        long yearOfEra = scaled / 146097L;
        long dayOfEra = zeroDay - (365L * yearOfEra + yearOfEra / 4L - yearOfEra / 100L
                + yearOfEra / 400L);
        long dayOfYearEstimate = dayOfEra;

        if (dayOfYearEstimate < 0L) {
            long y = yearOfEra - 1L;
            dayOfEra = y / 4L;
            long centuries = y / 100L;
            long quadCenturies = y / 400L;
            long days = 365 * y;
            dayOfEra += days - centuries + quadCenturies;
            yearOfEra = y;
            dayOfEra = zeroDay - dayOfEra;
            dayOfYearEstimate = dayOfEra;
        }

        long year = yearOfEra + yearAdjust;
        int dayOfYear = (int) dayOfYearEstimate;

        // Months counted from March
        int scaledDay = 5 * dayOfYear + 2;
        int monthPrime = scaledDay / 153;
        int month = (monthPrime + 2) % 12 + 1;
        int dom = dayOfYear - (306 * monthPrime + 5) / 10 + 1;

        long yearValue = year + (monthPrime / 10);
        int year2 = (int) yearValue;

        int secondsPerHour = 3600;
        int hour = secondOfDay / secondsPerHour;
        int secondWithinMin = secondOfDay - (hour * secondsPerHour);
        int secondsPerMinute = 60;
        int minute = secondWithinMin / secondsPerMinute;
        int sec = secondWithinMin - (minute * secondsPerMinute);

        int absYear = Math.abs(year2);
        if (absYear < 1000) {
            // Pad to four digits by adding 10000 and removing the leading 1
            StringBuilder buf = new StringBuilder();
            if (year2 < 0) {
                // Example: -5 becomes -10005, and deleting index 1 leaves -0005.
                int value = year2 - 10000;
                buf.append(value);
                buf.deleteCharAt(1);
                StringBuilder appended = buf;
                result.append(appended);
            } else {
                int value = year2 + 10000;
                buf.append(value);
                buf.deleteCharAt(0);
                StringBuilder appended = buf;
                result.append(appended);
            }
        } else {
            // Years from 1000 to 9999 print as they are, years of 10000 and above get a leading
            // plus sign, and negative years of four or more digits keep only their minus sign.
            if (year2 >= 10000) {
                result.append('+');
            }
            result.append(year2);
        }

        result.append('-');

        UiHelpers3.appendTwoDigitTime(result, result, month);
        result.append('-');

        UiHelpers3.appendTwoDigitTime(result, result, dom);
        result.append('T');

        UiHelpers3.appendTwoDigitTime(result, result, hour);
        result.append(':');

        UiHelpers3.appendTwoDigitTime(result, result, minute);
        result.append(':');

        UiHelpers3.appendTwoDigitTime(result, result, sec);

        int nanos = nanosOfSecond;
        if (nanos != 0) {
            result.append('.');

            int nanoValue = nanos;
            int index = 0;

            // Count trailing decimal zeros of the nanoseconds
            while (true) {
                int[] decPowTen = UiHelpers3.decimalPowersOfTen;
                int next = index + 1;
                Integer item = Integer.valueOf(decPowTen[next]);
                boolean cond1 = nanoValue % item != 0;
                if (cond1) break;
                index = next;
            }

            // Drop trailing zeros in groups of three digits
            int group = 3;
            // Rounding the zero count down to a multiple of three leaves a fraction of 3, 6 or 9
            // digits.
            int droppedDigits = index - (index % group);

            int[] decPowTen2 = UiHelpers3.decimalPowersOfTen;
            int divisor = decPowTen2[droppedDigits];

            int powIndex = 9 - droppedDigits;
            // Adding the power of ten for the kept digit count gives the number a leading 1 that
            // keeps its leading zeros in the text, and substring(1) then removes that 1.
            int decValue = decPowTen2[powIndex] + (nanoValue / divisor);

            String padded = String.valueOf(decValue);
            String fraction = padded.substring(1);
            result.append(fraction);
        }

        result.append('Z');
        return result.toString();
    }
}
