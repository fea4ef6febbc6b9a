/*
 * Calls a component's injection method on a target object by reflection, choosing the
 * one-parameter public method whose parameter type equals the target's class or a superclass of
 * it. The method table for each component class is built once and kept in a static cache shared by
 * every instance, so later injectors for the same component skip the reflection scan.
 */
package com.normetix.quickngonline.basic;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentInjector<T> {  //Injector注入类

    // key为xxxComponent, value为方法集合
    private static final ConcurrentHashMap<Class<?>, HashMap<Class<?>, Method>>
            METHOD_CACHE = new ConcurrentHashMap<>();

    private final Class<T> componentClass;
    private final T component;
    private final HashMap<Class<?>, Method> methodMap; // key:被注入的类(class), value:注入方法

    public ComponentInjector(Class<T> componentClass, T component) {
        this.componentClass = componentClass;  // xxxComponent
        this.component = component;
        methodMap = findInjectMethods(componentClass);
    }

    public void inject(Object target) {
        Class<?> cls = target.getClass();
        // If the exact class has no entry, the loop walks up the superclass chain, so a subclass
        // of an injectable view reuses its parent's method.
        Method method = methodMap.get(cls); //拿到注入方法，找不到时沿父类查找
        while (method == null && cls != null) {
            cls = cls.getSuperclass();
            method = methodMap.get(cls);
        }
        if (method == null) {
            throw new RuntimeException(String.format("No %s injecting method exists in %s component", target.getClass(), componentClass));
        }
        try {
            method.invoke(component, target); //在组件上调用注入方法
        }catch (Exception ex) {
            // Reflection failures, including exceptions thrown inside the inject method, are
            // rethrown unchecked.
            throw new RuntimeException(ex);
        }
    }

    private static HashMap<Class<?>, Method> findInjectMethods(Class<?> componentClass) {
        HashMap<Class<?>, Method> methodMap = METHOD_CACHE.get(componentClass); //先从缓存中找
        if (methodMap == null) {
            // Double-checked under a lock, so two threads that both see a cache miss build the
            // table only once.
            synchronized (METHOD_CACHE) {
                methodMap = METHOD_CACHE.get(componentClass);
                if (methodMap == null) {
                    methodMap = new HashMap<>();
                    Method[] methods = componentClass.getMethods();  //获取该类(xxxComponent)的所有公共方法
                    for (Method method : methods) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        if (parameterTypes.length == 1) { //只取单参数的方法
                            // If two methods share a parameter type, the one listed later by
                            // getMethods replaces the earlier one.
                            methodMap.put(parameterTypes[0], method); //以形参类型为key
                        }
                    }
                    METHOD_CACHE.put(componentClass, methodMap); // 缓存 <xxComponent, 方法表>
                }
            }
        }
        return methodMap;
    }
}
