package com.dorrolia.baseutil.event.kvo

/**
 * Names an observable field of a kvo source; a change of the field is delivered under this name.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class KvoFieldAnnotation(val name: String)
