/*
 * Maps each intro page's ordinal to a switch case number. Pages left out keep the array's default
 * 0, which is how the four step-back pages share one case.
 */
package app.intro;

import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;

/**
 * The intro back handler's page groups (app.widget.BackPressedCallback): 1, 2 and 4 (welcome,
 * start and finish pages) leave the intro, 3 (paywall) closes the paywall for the main screen, and
 * 0 (gender, content, theme and notification pages) steps back one page.
 */
public abstract class IntroItemsSwitchMap {

    public static final int[] $SwitchMap$i$am$com$affirmation$domain$mvp$screen$intro$adapter$IntroAdapterMvp$Items;

    static {
        // Sized by values(), so every page constant has a slot and a lookup never goes out of
        // range.
        int[] mapping = new int[IntroAdapterMvp$Items.values().length];
        mapping[IntroAdapterMvp$Items.WELCOME.ordinal()] = 1;
        mapping[IntroAdapterMvp$Items.START.ordinal()] = 2;
        mapping[IntroAdapterMvp$Items.PAYWALL.ordinal()] = 3;
        mapping[IntroAdapterMvp$Items.FINISH.ordinal()] = 4;
        $SwitchMap$i$am$com$affirmation$domain$mvp$screen$intro$adapter$IntroAdapterMvp$Items = mapping;
    }
}
