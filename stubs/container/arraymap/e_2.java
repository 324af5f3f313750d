package container.arraymap;

import androidx.collection.ArrayMap;

/** Obfuscated alias of androidx.collection's {@link ArrayMap}. */
public class e_2 extends ArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}
