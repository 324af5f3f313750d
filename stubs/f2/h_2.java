package f2;

import androidx.viewpager2.widget.ViewPager2;

/** Obfuscated alias of {@link ViewPager2.OnPageChangeCallback}; c is onPageSelected. */
public abstract class h_2 extends ViewPager2.OnPageChangeCallback {
    public void c(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
