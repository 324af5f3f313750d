package reflect;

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

    public static KotlinClass createKotlinClass(Class jClass) {
        factory.getClass();
        return new KotlinClass(jClass);
    }
}
