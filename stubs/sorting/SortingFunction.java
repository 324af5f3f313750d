package sorting;

import io.reactivex.functions.Function;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated alias of a list-sorting step (kind 4): hands the list to Kotlin's sortedWith. */
public final class SortingFunction implements Function {
    private final Comparator comparator;

    public SortingFunction(int kind, Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public Object apply(Object list) {
        return CollectionsKt.sortedWith((List) list, comparator);
    }
}
