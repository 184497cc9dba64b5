package com.dorrolia.baseutil.event.kvo

import kotlin.reflect.KClass

/**
 * Marks a method that receives the changes of the field called name on sources of sourceClass.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class KvoMethodAnnotation(val name: String, val sourceClass: KClass<*>)
