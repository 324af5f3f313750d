/*
 * A radio group with one AppRadioButton for each AppLocale value, in declaration order. Each
 * button gets a string resource chosen for its locale and carries the locale itself as its tag.
 * The group's checked-change events go to a SelectionChangeListener built with this view and kind
 * 0. changeListener is a public function slot that the constructor leaves null.
 */
package i.am.com.affirmation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.domain.data.entity.enums.AppLocale;

import kotlin.NoWhenBranchMatchedException;

import app.toolbar.SelectionChangeListener;

import app.animation2.EnumSwitchMaps;

public final class LocaleSelectedView extends RadioGroup {
    public static final int $stable = 0;
    public Function1 changeListener;

    public LocaleSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int labelResId;
        AppLocale[] values = AppLocale.values();
        for (AppLocale object : values) {
            Context context2 = getContext();
            AppRadioButton radioButton = new AppRadioButton(context2, null);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each option spans the
            // full row.
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
            // The switch map turns the enum ordinal into cases 1 to 16. A locale with no entry
            // reaches the default branch and throws NoWhenBranchMatchedException, so a new
            // AppLocale needs its own label case here before this view can be inflated.
            switch (EnumSwitchMaps.$SwitchMap$i$am$com$affirmation$domain$data$entity$enums$AppLocale[object.ordinal()]) {
                case 1: {
                    labelResId = 2132017404;
                    break;
                }
                case 2: {
                    labelResId = 2132017405;
                    break;
                }
                case 3: {
                    labelResId = 2132017406;
                    break;
                }
                case 4: {
                    labelResId = 2132017407;
                    break;
                }
                case 5: {
                    labelResId = 2132017408;
                    break;
                }
                case 6: {
                    labelResId = 2132017409;
                    break;
                }
                case 7: {
                    labelResId = 2132017410;
                    break;
                }
                case 8: {
                    labelResId = 2132017411;
                    break;
                }
                case 9: {
                    labelResId = 2132017412;
                    break;
                }
                case 10: {
                    labelResId = 2132017413;
                    break;
                }
                case 11: {
                    labelResId = 2132017414;
                    break;
                }
                case 12: {
                    labelResId = 2132017415;
                    break;
                }
                case 13: {
                    labelResId = 2132017416;
                    break;
                }
                case 14: {
                    labelResId = 2132017417;
                    break;
                }
                case 15: {
                    labelResId = 2132017418;
                    break;
                }
                case 16: {
                    labelResId = 2132017419;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            android.support.v4.media.session.b_2.v(radioButton, labelResId);
            // The tag is the AppLocale object, so code holding only a checked button can recover
            // which locale it stands for.
            radioButton.setTag(object);
            this.addView(radioButton);
        }
        // One listener on the group covers every button, because RadioGroup reports the ID of
        // whichever child became checked.
        this.setOnCheckedChangeListener(new SelectionChangeListener(this, 0));
    }
}
