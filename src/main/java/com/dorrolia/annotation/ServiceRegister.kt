package com.dorrolia.annotation

import kotlin.reflect.KClass

/**
 * Marks a service implementation with the interface it is registered under in Axis.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceRegister(val serviceInterface: KClass<*>)
