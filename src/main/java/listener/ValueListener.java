package listener;

import model.ValueItem;

/**
 * Callback that receives a {@link ValueItem}.
 */
public interface ValueListener {
    /**
     * Receives a value.
     *
     * @param value the received value
     */
    void onValueChanged(ValueItem value);
}
