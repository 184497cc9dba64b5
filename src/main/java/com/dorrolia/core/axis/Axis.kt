package com.dorrolia.core.axis

import com.dorrolia.annotation.ServiceRegister
import java.util.concurrent.ConcurrentHashMap

/**
 * The service registry: each part registers its service implementation under its interface at
 * start, and callers look it up by that interface. An interface nobody registered gives null.
 */
class Axis {

    companion object {

        private val services = ConcurrentHashMap<Class<*>, Any>()

        fun <T : Any> register(serviceInterface: Class<T>, service: T) {
            require(serviceInterface.isInstance(service)) {
                "${service.javaClass.name} does not implement ${serviceInterface.name}"
            }
            services[serviceInterface] = service
        }

        /**
         * Creates the class through its no-argument constructor and registers it under the
         * interface its ServiceRegister annotation names.
         */
        fun register(serviceClass: Class<*>) {
            val annotation = serviceClass.getAnnotation(ServiceRegister::class.java)
                ?: throw IllegalArgumentException("${serviceClass.name} has no @ServiceRegister")
            @Suppress("UNCHECKED_CAST")
            register(annotation.serviceInterface.java as Class<Any>, serviceClass.getDeclaredConstructor().newInstance())
        }

        fun <T> getService(serviceInterface: Class<T>): T? {
            @Suppress("UNCHECKED_CAST")
            return services[serviceInterface] as T?
        }
    }
}
