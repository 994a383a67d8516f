/*
 * Wraps one reflectively found service method. The Builder scans the service class for a method
 * whose first annotation is a ServiceMethod annotation with the requested value. The constructor
 * then records each parameter's Parameter name, position and types. call turns a name-to-value map
 * into a positional argument array, checking count, presence and runtime type, and invokes the
 * method on the service. Instances are cached per method path by ModuleCenter, and parameterList
 * is written only during construction.
 */
package com.drarono.router.service;

import android.support.annotation.NonNull;

import com.sudi.route.annotation.Parameter;
import com.drarono.router.IModuleService;
import com.drarono.router.util.RLog;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ServiceMethod<R, T> {

    final IModuleService service;
    final String methodPath;
    final Method method;
    /**
     * One entry per Parameter annotation found, in parameter order; empty when no method matched
     * or the method takes no parameters.
     */
    private List<ParameterBean> parameterList = new ArrayList<>();

    ServiceMethod(Builder builder) {
        this.service = builder.service;
        this.methodPath = builder.methodPath;
        this.method = builder.method;
        generateMethodParameterList();
    }

    /**
     * The number of Parameter annotations found must equal the parameter count, or a
     * RuntimeException is thrown. So every parameter of a matched method must carry one.
     */
    private void generateMethodParameterList() {
        parameterList.clear();
        if (method == null) {
            RLog.e("方法为空:" + ServiceUtil.checkEmpty(methodPath));
            return;
        }

        Class<?>[] parameterTypes = method.getParameterTypes();
        Type[] parameterizedTypes = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();

        // A method with no parameters, or whose three reflective arrays differ in length, leaves
        // the list empty. call then passes null args, which Method.invoke accepts for a
        // no-argument method.
        if (parameterTypes == null || annotations == null || parameterizedTypes == null || !(parameterTypes.length > 0) || parameterTypes.length != annotations.length || parameterTypes.length != parameterizedTypes.length) {
            parameterList.clear();
            return;
        }

        int parameterCount = parameterTypes.length;
        for (int i = 0; i < parameterCount; i++) {
            Class<?> clazz = parameterTypes[i];

            Type type = parameterizedTypes[i];

            Annotation[] array = annotations[i];

            for (Annotation annotation : array) {
                if (annotation instanceof Parameter) {
                    String query = ((Parameter) annotation).value();
                    if (parameterList.contains(query)) {
                        ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + ServiceExceptionMessage.exception_query_value_repeat);
                    } else {
                        // Keeps the declared position i so the argument can later be placed by
                        // index, whatever order the map yields.
                        parameterList.add(new ParameterBean(i, query, clazz, type));
                    }
                }
            }
        }

        // 如果参数的数量和注解的数量不一致,就抛出异常
        if (parameterList.size() != parameterCount) {
            ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, "") + ServiceExceptionMessage.exception_query_inconsistent_length);
        }
    }

    /**
     * Returns null without invoking when no method matched or no service is set. It also returns
     * null when invoke throws, since IllegalAccessException, InvocationTargetException and any
     * other exception are printed and swallowed. Exceptions from argument checking are raised
     * before the try and reach the caller.
     */
    public <T> T call(Map<String, Object> map) {
        if (method == null) return null;
        if (service == null) return null;
        Object[] args = generateParamsObjectArray(map);

        try {
            return (T) method.invoke(service, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Object[] generateParamsObjectArray(Map<String, Object> map) {
        if (parameterList == null || parameterList.size() == 0) return null;

        if (map == null || map.size() < parameterList.size()) {
            ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, "") + ServiceExceptionMessage.exception_map_inconsistent_length);
        }

        Object[] args = new Object[parameterList.size()];
        for (ParameterBean bean : parameterList) {
            String query = bean.getQuery();
            Class clazz = bean.getClazz();
            int index = bean.getParameterIndex();

            // Presence is checked by key, so a key mapped to null passes this test and is then
            // checked for type and null.
            if (map.containsKey(query)) {
                Object value = map.get(query);
                checkParameterType(query, clazz, value);
                args[index] = ServiceUtil.checkNotNull(value, ServiceUtil.getErrorMsg(methodPath, query) + ServiceExceptionMessage.exception_prameter_not_null);
            } else {
                ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + ServiceExceptionMessage.exception_map_not_contains_key);
            }
        }

        return args;
    }

    /**
     * A primitive parameter accepts only its exact wrapper class, so an int parameter rejects a
     * Long or Short even when the number would fit. A reference parameter accepts the declared
     * class or any subclass or implementation.
     */
    private void checkParameterType(String query, Class clazz, Object object) {
        Class objectClass = object.getClass();
        if (clazz.isPrimitive()) {
            if (clazz == byte.class) {
                if (!Byte.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == short.class) {
                if (!Short.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == int.class) {
                if (!Integer.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == long.class) {
                if (!Long.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == float.class) {
                if (!Float.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == double.class) {
                if (!Double.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == char.class) {
                if (!Character.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            } else if (clazz == boolean.class) {
                if (!Boolean.class.equals(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
            }
        } else {
            if (!clazz.isAssignableFrom(objectClass)) ServiceUtil.throwRuntimeException(ServiceUtil.getErrorMsg(methodPath, query) + getTypeErrorMsg(clazz, objectClass));
        }
    }

    @NonNull
    private String getTypeErrorMsg(Class clazz, Class<?> objectClass) {
        return "方法实际需要的类型为:" + ServiceUtil.getClassType(clazz) + ",传递的类型却为:" + ServiceUtil.getClassType(objectClass);
    }

    /**
     * Collects the service and method name. build performs the reflective lookup and passes itself
     * to the ServiceMethod constructor, which reads these fields.
     */
    static final class Builder<T, R> {
        private IModuleService service;
        private String methodValue;
        private String methodPath;
        private String servicePath;
        private Method method;

        public Builder setIModuleService(IModuleService service) {
            this.service = service;
            return this;
        }

        public Builder setMethodValue(String methodValue) {
            this.methodValue = methodValue;
            return this;
        }

        public Builder setMethodPath(String methodPath) {
            this.methodPath = methodPath;
            return this;
        }

        public Builder setServicePath(String servicePath) {
            this.servicePath = servicePath;
            return this;
        }

        public ServiceMethod build() {

            method = generateMethod(service, methodValue);
            return new ServiceMethod(this);

        }

        private Method generateMethod(IModuleService service, String methodValue) {
            return getMethodByMethodValue(methodValue, service);
        }

        /**
         * Searches only methods declared directly on the service's runtime class, not inherited
         * ones. It returns the first match in getDeclaredMethods order, which is unspecified, or
         * null when none matches.
         */
        private Method getMethodByMethodValue(String methodValue, IModuleService service) {
            for (Method method : service.getClass().getDeclaredMethods()) {
                Annotation[] annotations = method.getDeclaredAnnotations();
                if (isMatchMethod(annotations, methodValue)) {
                    return method;
                }
            }
            return null;
        }

        /**
         * Only the first element of the annotation array is examined; a ServiceMethod annotation
         * at any other position does not match.
         */
        private boolean isMatchMethod(Annotation[] annotations, String methodValue) {
            if (annotations.length > 0) {
                return isMatchAnnotation(annotations[0], methodValue);
            }
            return false;
        }

        private boolean isMatchAnnotation(Annotation annotation, String methodValue) {
            return annotation instanceof com.sudi.route.annotation.ServiceMethod && ((com.sudi.route.annotation.ServiceMethod) annotation).value().equals(methodValue);
        }
    }
}
