package p;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for the app compat library's menu presenter callback (restricted there). */
public interface w_2 {
    void e(MenuBuilder menu, boolean allMenusAreClosing);

    boolean y(MenuBuilder menu);
}
