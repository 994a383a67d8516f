/*
 * Dispatches a named call to a module service. callMethod looks up the service for a path, then
 * finds or builds a ServiceMethod cached under the combined service and method path, and invokes
 * it with a name-to-value argument map. The single instance owns that cache, so the reflective
 * lookup for a given method path is done once and reused by every later caller.
 */
package com.drarono.router.service;

import com.drarono.router.IModuleService;
import com.drarono.router.util.RLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleCenter {

    /**
     * Keyed by servicePath + "/" + methodValue and shared by all callers of the singleton; entries
     * are never removed here.
     */
    private final Map<String, ServiceMethod<?, ?>> serviceMethodCache = new ConcurrentHashMap<>();
    private static volatile ModuleCenter sInstance;

    private ModuleCenter() {

    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized ModuleCenter getInstance() {
        if (sInstance == null) {
            sInstance = new ModuleCenter();
        }
        return sInstance;
    }

    /**
     * Returns null when no service is registered for the path. Otherwise it returns the invoked
     * method's result, cast unchecked to whatever T the caller expects, so a mismatched T fails at
     * the caller's use with ClassCastException.
     */
    public <T> T callMethod(String servicePath, String methodValue, Map<String, Object> map) {
        IModuleService service = createService(servicePath);
        if (service == null) {
            RLog.e("未成功获取到服务,路径为:" + ServiceUtil.checkEmpty(servicePath));
            return null;
        }
        ServiceMethod<?, ?> serviceMethod = loadServiceMethod(service, servicePath, methodValue);
        return (T) serviceMethod.call(map);
    }

    private ServiceMethod<?, ?> loadServiceMethod(IModuleService service, String servicePath, String methodValue) {
        String methodPath = ServiceUtil.getAbsolutePath(servicePath, methodValue);
        ServiceMethod<?, ?> serviceMethod = serviceMethodCache.get(methodPath);
        if (serviceMethod != null) {
            return serviceMethod;
        }

        // The lock-free get above serves the common hit. The second get under the lock stops two
        // threads that missed together from building two ServiceMethods for one path. The service
        // captured on first build is reused for later calls on that path.
        synchronized (serviceMethodCache) {
            serviceMethod = serviceMethodCache.get(methodPath);
            if (serviceMethod == null) {
                serviceMethod = new ServiceMethod.Builder<>().setIModuleService(service).setServicePath(servicePath).setMethodValue(methodValue)
                        .setMethodPath(methodPath).build();
                serviceMethodCache.put(methodPath, serviceMethod);
            }
        }
        return serviceMethod;
    }

    private IModuleService createService(String servicePath) {
        return ServiceCenter.getModuleService(servicePath);
    }
}
