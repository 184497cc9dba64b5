/*
 * Finds tagged fields by reflection and caches one name-to-field map per class. Each event goes
 * synchronously, on the calling thread, to the binders registered through addBinder. KvoBinder
 * adds and removes itself, and its deliver moves the events to the main thread.
 */
package kvo

import com.dorrolia.baseutil.event.kvo.KvoFieldAnnotation
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the observable models. A field tagged with KvoFieldAnnotation(name) is changed through
 * setValue(name, value), or a direct change is announced with notifyKvoEvent(name); every
 * KvoBinder bound to the model then gets a KvoEvent. setValue with an equal value announces
 * nothing.
 */
open class KvoModel {

    /**
     * Created on the first addBinder. Copy-on-write lets dispatch run while binders are being
     * added or removed.
     */
    @Transient
    private var binders: CopyOnWriteArrayList<KvoBinder>? = null

    fun setValue(name: String, value: Any?) {
        val field = kvoField(javaClass, name)
            ?: throw IllegalArgumentException("${javaClass.name} has no kvo field $name")
        val old = field.get(this)
        // Values are compared with equals, so an equal value, or null over null, sends nothing.
        if (old == value) return
        field.set(this, value)
        dispatch(KvoEvent(this, name, old, value, false))
    }

    fun notifyKvoEvent(name: String) {
        // A name with no kvo field gives null, and the event is still sent.
        val value = kvoField(javaClass, name)?.get(this)
        dispatch(KvoEvent(this, name, value, value, false))
    }

    internal fun kvoValue(name: String): Any? = kvoField(javaClass, name)?.get(this)

    internal fun hasKvoField(name: String): Boolean = kvoField(javaClass, name) != null

    @Synchronized
    internal fun addBinder(binder: KvoBinder) {
        val list = binders ?: CopyOnWriteArrayList<KvoBinder>().also { binders = it }
        // addIfAbsent means a binder that is bound twice still gets each event only once.
        list.addIfAbsent(binder)
    }

    @Synchronized
    internal fun removeBinder(binder: KvoBinder) {
        binders?.remove(binder)
    }

    private fun dispatch(event: KvoEvent) {
        binders?.forEach { it.deliver(event) }
    }

    private companion object {
        val fields = ConcurrentHashMap<Class<*>, Map<String, Field>>()

        fun kvoField(cls: Class<*>, name: String): Field? = fields.getOrPut(cls) {
            val map = HashMap<String, Field>()
            var c: Class<*>? = cls
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    val a = f.getAnnotation(KvoFieldAnnotation::class.java) ?: continue
                    // The first field found is kept, so a subclass field hides a superclass field
                    // that has the same name.
                    if (!map.containsKey(a.name)) {
                        f.isAccessible = true
                        map[a.name] = f
                    }
                }
                c = c.superclass
            }
            map
        }[name]
    }
}
