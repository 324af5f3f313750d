package kotlinext;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import reflection.ModelClassRef;

/** Obfuscated alias of Kotlin's {@code JvmClassMappingKt.getKotlinClass}. */
public final class AffirmationsObservables {
    private AffirmationsObservables() {
    }

    public static KClass toKotlinClass(ModelClassRef modelClass) {
        return JvmClassMappingKt.getKotlinClass(modelClass.modelClass);
    }
}
