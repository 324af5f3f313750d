package container.arraymap;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/** androidx.collection.SimpleArrayMap of waiting replies per key, under the name the font code uses. */
public final class ArrayMapStore extends SimpleArrayMap<String, ArrayList<Object>> {
}
