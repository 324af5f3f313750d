package i.am.com.affirmation.ui.fragment.menu.widget.adapter;

import adapters.BindingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.insets.ActionClickListener;

import databinding.ItemWidgetBinding;

import ga.l_2;
import ga.q_2;

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.util.AppUtilKt;
import i.am.com.affirmation.util.glide.GlideLoader;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.c_2;

public final class WidgetsAdapter extends BindingAdapter {
    public final l_2 listener;
    public List widgets = EmptyList.INSTANCE;

    public WidgetsAdapter(l_2 listener2) {
        this.listener = listener2;
    }

    @Override
    public final int getItemCount() {
        return this.widgets.size();
    }

    @Override
    public final q_2 getInflater(int viewType) {
        return WidgetsAdapter$inflate$1.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding holder, int position) {
        ItemWidgetBinding binding = (ItemWidgetBinding) holder;
        AppWidgetModel widget = (AppWidgetModel) this.widgets.get(position);
        // The placeholder and title visibility are reset on every bind so a recycled row does not
        // keep the previous widget's state while its image loads. The load callback receives the
        // binding.
        binding.placeholder.setVisibility(View.VISIBLE);
        TextView title = binding.title;
        title.setVisibility(View.GONE);
        GlideLoader.loadWithCallback(binding.image, widget.getTheme().preview.image.url, new WidgetsAdapter$onCreateView$1(binding, widget));
        String title2 = widget.getDetail().title;
        boolean titleBlank = c_2.i(title2);
        View root = binding.rootView;
        // Title and description fall back to their own string resources independently, whenever
        // the check on each value holds.
        if (titleBlank) {
            Context context = root.getContext();
            title2 = AppUtilKt.getString(context, 2132017632);
        }
        title.setText(title2);
        String description = widget.getDetail().description;
        if (c_2.i(description)) {
            Context context = root.getContext();
            description = AppUtilKt.getString(context, 2132017642);
        }
        binding.subtitle.setText(description);
        root.setOnClickListener(new ActionClickListener(this, 6, widget));
    }
}
