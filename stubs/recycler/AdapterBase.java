package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Obfuscated alias of {@link RecyclerView.Adapter}, over holders of the {@link ItemHolder} alias. */
public abstract class AdapterBase extends RecyclerView.Adapter<ItemHolder> {
}
