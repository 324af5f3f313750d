/*
 * Chooses a ReflectionFactory once, at class load: the full implementation if it loads and
 * instantiates by name, otherwise the plain base factory.
 */
package reflect;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    static {
        ReflectionFactory factoryImpl = null;
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            factoryImpl = (ReflectionFactory)implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignore) {}
        factory = factoryImpl != null ? factoryImpl : new ReflectionFactory();
    }

    public static final ReflectionFactory factory;

    /**
     * The factory is only null-checked; each call returns a new ClassReference.
     */
    public static ClassReference createKotlinClass(Class jClass) {
        factory.getClass();
        return new ClassReference(jClass);
    }
}
