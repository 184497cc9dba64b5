/*
 * Bound, zero-argument Kotlin property reference exposing javaClass of an a_2 receiver, with the
 * name, owner and signature reflection reports.
 */
package com.faceunity.core.context

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound reference to the `javaClass` property of an [a_2] instance.
 */
private class FUApplicationApplicationReference(
    receiver: a_2
) : PropertyReference0(receiver) {
    override fun get(): Any? {
        // The bound receiver is cast back, so a receiver that is not an a_2 throws
        // ClassCastException.
        return (receiver as a_2).javaClass
    }

    override val name: String
        get() = "javaClass"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinPackage(
            Class.forName("kotlin.jvm.JvmClassMappingKt"),
            "fu_core_face_beauty_stickerRelease"
        )
    }

    override fun getSignature(): String {
        // JVM descriptor for a static getter that takes an Object and returns a Class.
        return "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;"
    }
}
