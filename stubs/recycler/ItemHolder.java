package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Obfuscated alias of {@link RecyclerView.ViewHolder}. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
