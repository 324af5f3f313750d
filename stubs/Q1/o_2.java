package Q1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** Obfuscated alias of RecyclerView's {@link DiffUtil}: c is calculateDiff, a is dispatchUpdatesTo. */
public final class o_2 {
    private final DiffUtil.DiffResult result;

    private o_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public static o_2 c(DiffUtil.Callback callback) {
        return new o_2(DiffUtil.calculateDiff(callback));
    }

    public void a(RecyclerView.Adapter adapter) {
        result.dispatchUpdatesTo(adapter);
    }
}
