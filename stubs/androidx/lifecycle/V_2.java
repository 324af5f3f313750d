package androidx.lifecycle;

import kotlin.reflect.KClass;

import viewmodel.ModelExtras;

/** Obfuscated alias of {@link ViewModelProvider}: E builds or returns the owner's view model of the class. */
public final class V_2 {
    public final ViewModelProvider provider;

    public V_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    public T_2 E(KClass modelClass, ModelExtras extras) {
        return (T_2) provider.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
