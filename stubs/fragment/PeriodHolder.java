package fragment;

/** Stand-in for the fragment library's launched intent-sender record (not served here). */
public final class PeriodHolder {
    public final String who;
    public final int requestCode;

    public PeriodHolder(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
