/*
 * Serves two roles chosen by the caller, casting target to the class each role needs. As a
 * chip-group listener it brings in the gender page's next button. As an RxJava error mapper it
 * replaces any failure with the locale's common-topics category type. A target of the wrong class
 * fails with ClassCastException.
 */
package com.google.gson.internal;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

import i.am.com.affirmation.databinding.GenderIntroBinding;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.GenderIntroViewHolder;

import intro.HolderRunnable;

import i.am.com.affirmation.domain.mvp.screen.menu.locale.LocalePresenter;

import io.reactivex.functions.Function;

/**
 * The app's chip-group listener under its shrunk name (not Gson's): the kind picks the screen.
 * Kind 14 (intro gender page): once a gender is checked, the hidden next button slides up from the
 * bottom and then pulses.
 * Kind 2 (language screen): the fallback of the info-screen category when the new locale has no
 * category of that type: the locale's common-topics category (or its first one).
 */
public final class e_2 implements ChipGroup.OnCheckedStateChangeListener, Function<Throwable, Object> {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Throwable error) {
        // The same fallback is returned whatever the error was; the error itself is dropped.
        return ((LocalePresenter) target).getData().getLocal().getRepository().getCommonTopicsCategory().getType();
    }

    @Override
    public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
        GenderIntroViewHolder holder = (GenderIntroViewHolder) target;
        GenderIntroBinding binding = (GenderIntroBinding) holder.binding;
        // Nothing happens when all checks are cleared or the button already shows, so the entrance
        // plays only on the first check while the button is hidden.
        if (checkedIds.isEmpty() || binding.nextButton.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.nextButton.setVisibility(View.VISIBLE);
        // The offset puts the button's top at the root's bottom edge. For example, root height
        // 1800 and button y 1600 give 200, assuming no earlier translation is included in getY.
        binding.nextButton.setTranslationY(binding.root.getHeight() - binding.nextButton.getY());
        // Overshoot with tension 1 makes the button pass its resting place slightly before
        // settling; once it arrives, the end action runs HolderRunnable with kind 0.
        binding.nextButton.animate().setInterpolator(new OvershootInterpolator(1f)).setDuration(500L)
                .translationY(0f).withEndAction(new HolderRunnable(holder, 0)).start();
    }
}
