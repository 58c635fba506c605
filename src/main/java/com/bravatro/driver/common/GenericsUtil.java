/*
 * Finds the class that a subclass passed as a generic argument to one of its superclasses.
 */
package com.bravatro.driver.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 读取子类给父类的泛型参数
 */
public class GenericsUtil {

    /**
     * 从 clazz 往上找父类的泛型参数，返回第一个包名中含 packageKey 的类
     * （如 "databinding" 找 ViewBinding，"viewmodel" 找 ViewModel）；找不到返回 null
     */
    public static Class<?> get(Class<?> clazz, String packageKey) {
        String key = "." + packageKey + ".";
        Class<?> current = clazz;
        // Walks from clazz toward Object, checking the nearest parameterized superclass first and
        // its arguments from left to right. Only plain Class arguments are compared, so a
        // parameterized argument such as List<X> or a type variable is skipped. With the key
        // ".viewmodel.", a class com.a.viewmodel.MainVm matches, while com.a.viewmodels.X does
        // not.
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (arg instanceof Class && ((Class<?>) arg).getName().contains(key)) {
                        return (Class<?>) arg;
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
