/*
 * Stores a length as separate year, month and day counts, with value equality and hashing. Nothing
 * is normalised, so 12 months and 1 year stay different values.
 */
package i.am.com.affirmation.domain.data.entity.time;

/**
 * A billing or trial period in whole years, months and days.
 */
public final class Period {
    private final int years;
    private final int months;
    private final int days;

    public Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    public int getYears() {
        return years;
    }

    public int getMonths() {
        return months;
    }

    public int getDays() {
        return days;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Period)) return false;
        Period period = (Period) other;
        // Compares field by field, so Period(0, 12, 0) does not equal Period(1, 0, 0).
        return years == period.years && months == period.months && days == period.days;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with 31 as the multiplier. For example, Period(1, 2, 3) gives (31 + 2)
        // * 31 + 3 = 1026.
        return (years * 31 + months) * 31 + days;
    }

    @Override
    public String toString() {
        return "Period(years=" + years + ", months=" + months + ", days=" + days + ")";
    }
}
