/*
 * Lists AppWidgetModel items as ItemWidgetBinding rows, each showing a preview image, a title and
 * a subtitle, and hands a tapped row's widget to the listener given at construction. The list
 * starts empty and is replaced through the public widgets field, and getItemCount follows its
 * size.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.adapter;

import adapters.BindingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.insets.ActionClickListener;

import i.am.com.affirmation.databinding.ItemWidgetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.util.AppUtilKt;
import i.am.com.affirmation.util.glide.GlideLoader;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.c_2;

public final class WidgetsAdapter extends BindingAdapter {
    public final Function1 listener;
    public List widgets = EmptyList.INSTANCE;

    public WidgetsAdapter(Function1<AppWidgetModel, kotlin.Unit> listener2) {
        this.listener = listener2;
    }

    @Override
    public final int getItemCount() {
        return this.widgets.size();
    }

    @Override
    public final Function3 getInflater(int viewType) {
        return WidgetsAdapterInflate.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(androidx.viewbinding.ViewBinding holder, int position) {
        ItemWidgetBinding binding = (ItemWidgetBinding) holder;
        AppWidgetModel widget = (AppWidgetModel) this.widgets.get(position);
        // Each bind resets a recycled row so the progress shows and the title is hidden before the
        // image load starts. The load callback then gives the icon and the callback's argument to
        // a WidgetTextStyler for this binding and widget.
        binding.progress.setVisibility(View.VISIBLE);
        TextView title = binding.tvTitle;
        title.setVisibility(View.GONE);
        GlideLoader.loadWithCallback(binding.icon, widget.getTheme().theme.getBackground().getPreview().getImage().getUrl(), loaded -> {
            new WidgetTextStyler(binding, widget).invoke(binding.icon, loaded);
            return kotlin.Unit.INSTANCE;
        });
        String title2 = widget.getDetail().message;
        boolean titleBlank = c_2.i(title2);
        View root = binding.root;
        // When the check on the message is true, a fixed string resource replaces it; the name
        // below falls back the same way to a different resource.
        if (titleBlank) {
            Context context = root.getContext();
            title2 = AppUtilKt.getString(context, 2132017632);
        }
        title.setText(title2);
        String description = widget.getDetail().name;
        if (c_2.i(description)) {
            Context context = root.getContext();
            description = AppUtilKt.getString(context, 2132017642);
        }
        binding.tvSubtitle.setText(description);
        root.setOnClickListener(new ActionClickListener(this, 6, widget));
    }

    /** A row was tapped: hands its widget to the screen's listener. */
    public final void onItemClick(AppWidgetModel widget) {
        listener.invoke(widget);
    }
}
