/*
 * Binds each ReminderForDay in items to an ItemReminderBinding row. The toggle shows whether the
 * reminder is on and dims the row's other children when it is off, while text views show the
 * count, hour range, categories and days. Every view type shares one inflater, and the card and
 * the toggle get listeners built from this adapter and the row's item.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.adapter;

import base.AdapterCallback;

import U9.k;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.insets.ActionClickListener;

import com.google.android.gms.internal.auth.Z_2;
import com.google.android.material.switchmaterial.SwitchMaterial;

import i.am.com.affirmation.databinding.ItemReminderBinding;

import kotlin.jvm.functions.Function3;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.DayOfWeek;
import app.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenter;
import i.am.com.affirmation.util.AppUtilKt;
import i.am.com.affirmation.util.app.CategoryNameMapper;
import i.am.com.affirmation.util.app.DayOfWeekNameMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

import app.reminder.ReminderForDay;

import reminder.ReminderCheckedListener;

import app.domain.mapping.WeekDayUtils;

public final class RemindersAdapter extends AdapterCallback {
    /**
     * Backs the rows: position indexes this list and getItemCount returns its size.
     */
    public final ArrayList<ReminderForDay> items = new ArrayList<>();

    public RemindersAdapter(RemindersPresenter presenter) {
        super(presenter);
    }

    // Dims every child of the container except the toggle itself.
    public static void setOtherItemsAlpha(ItemReminderBinding binding, boolean enable) {
        ViewGroup container = binding.container;
        for (int index = 0; index < container.getChildCount(); index++) {
            View it = container.getChildAt(index);
            if (it == null) {
                throw new IndexOutOfBoundsException();
            }
            if (it.getId() != binding.toggle.getId()) {
                // Enabled rows get full opacity and disabled ones 0.25, so an off reminder fades
                // everything except the switch that turns it back on.
                it.setAlpha(enable ? 1.0f : 0.25f);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Function3 getInflater(int viewType) {
        return ItemReminderInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding holder, int position) {
        ItemReminderBinding binding = (ItemReminderBinding) holder;
        ReminderForDay item = this.items.get(position);
        SwitchMaterial toggle = binding.toggle;
        // The old listener is removed before setChecked, because setChecked notifies the listener
        // on a state change and a recycled row would otherwise report the bound value as a user
        // toggle for its previous item.
        toggle.setOnCheckedChangeListener(null);
        toggle.setTag(Long.valueOf(item.id));
        boolean enabled = item.isEnable;
        toggle.setChecked(enabled);
        setOtherItemsAlpha(binding, enabled);
        // For example, a count of 3 shows as 3x.
        String countText = String.format(Locale.getDefault(), "%dx", Arrays.copyOf(new Object[]{Integer.valueOf(item.count)}, 1));
        binding.count.setText(countText);
        // Start and finish are whole hours with minutes fixed at zero, e.g. startAt 9 and finishAt
        // 21 give 09:00 and 21:00.
        String start = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.startAt), Integer.valueOf(0)}, 2));
        String finish = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(item.finishAt), Integer.valueOf(0)}, 2));
        String time = Z_2.h(start, " - ", finish);
        binding.time.setText(time);
        View root = binding.rootView;
        Comparator<Category> categoryOrder = Comparator.comparing(Category::getType);
        String categories = k.X((Iterable) k.e0(item.categories, categoryOrder), ", ", null, null, CategoryNameMapper.INSTANCE, 30);
        binding.categories.setText(categories);
        Context context = root.getContext();
        Set allDays = EnumSet.allOf(DayOfWeek.class);
        Set days = item.daysOfWeek;
        String daysText;
        // An empty set gives one fixed string and a set equal to every DayOfWeek constant gives
        // another; any other set goes through WeekDayUtils.reorderByFirstDay, with names from
        // DayOfWeekNameMapper.
        if (days.isEmpty()) {
            daysText = AppUtilKt.getString(context, 2132017533);
        } else if (days.equals(allDays)) {
            daysText = AppUtilKt.getString(context, 2132017264);
        } else {
            daysText = k.X(WeekDayUtils.reorderByFirstDay(DayOfWeek.Companion, days), ", ", null, null, new DayOfWeekNameMapper(context), 30);
        }
        binding.days.setText(daysText);
        View cardView = binding.cardView;
        cardView.setOnClickListener(new ActionClickListener(this, 3, item));
        // Attached last, after all state is set, so only later user changes reach it.
        toggle.setOnCheckedChangeListener(new ReminderCheckedListener(this, binding, item, position));
    }
}
