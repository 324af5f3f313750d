/*
 * Lookup table from Item.State ordinals to switch case numbers: SHOW maps to 1, HIDE to 2, and any
 * other state to 0.
 */
package intro;

import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;

public abstract class IntroStateSwitchMap {

    public static final int[] $SwitchMap$i$am$com$affirmation$ui$activity$intro$adapter$intro$IntroAdapter$Item$State;

    static {
        int[] mapping = new int[Item.State.values().length];
        try {
            // A NoSuchFieldError for a missing constant is ignored, which leaves that slot at 0.
            mapping[Item.State.SHOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Item.State.HIDE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$i$am$com$affirmation$ui$activity$intro$adapter$intro$IntroAdapter$Item$State = mapping;
    }

}
