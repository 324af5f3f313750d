package paging;

/** Stand-in for a pager's scroll callback as a support library declares it (not served here). */
public interface PageListener {
    void onScrollStateChanged(int state);

    void onScrolled(int position, float offset);
}
