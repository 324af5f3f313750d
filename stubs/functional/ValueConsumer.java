package functional;

import androidx.core.util.Consumer;

/** androidx.core.util.Consumer under the name the result consumers implement. */
public interface ValueConsumer extends Consumer<Object> {
}
