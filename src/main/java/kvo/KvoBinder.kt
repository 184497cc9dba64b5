package kvo

import android.os.Handler
import android.os.Looper
import com.dorrolia.baseutil.event.kvo.KvoMethodAnnotation
import java.lang.reflect.Method

/**
 * Binds the KvoMethodAnnotation methods of target to models: a method gets the changes of the
 * field it names on every bound model of its sourceClass. On binding each such method first gets
 * a sticky event with the current value. Events raised off the main thread are delivered on it.
 */
class KvoBinder(private val target: Any) {

    private val methods: List<Method> = findMethods(target.javaClass)
    private val sources = LinkedHashMap<Any, KvoModel>()

    fun bind(source: KvoModel?) {
        if (source != null) bind(source, source)
    }

    fun bind(key: String, source: KvoModel?) {
        if (source != null) bind(key as Any, source)
    }

    fun bindTo(source: KvoModel?) = bind(source)

    fun bindSource(source: KvoModel?) = bind(source)

    fun isBound(source: KvoModel): Boolean = sources.containsValue(source)

    fun unbind(key: String) {
        sources.remove(key)?.let { release(it) }
    }

    fun unbindAll() {
        val bound = sources.values.toList()
        sources.clear()
        bound.forEach { release(it) }
    }

    fun unbind() = unbindAll()

    fun clear() = unbindAll()

    fun clearAll() = unbindAll()

    private fun bind(key: Any, source: KvoModel) {
        if (sources[key] === source) return
        sources.remove(key)?.let { release(it) }
        sources[key] = source
        source.addBinder(this)
        for (m in methods) {
            val a = m.getAnnotation(KvoMethodAnnotation::class.java)!!
            if (a.sourceClass.java.isInstance(source) && source.hasKvoField(a.name)) {
                val value = source.kvoValue(a.name)
                m.invoke(target, KvoEvent(source, a.name, value, value, true))
            }
        }
    }

    private fun release(source: KvoModel) {
        if (!sources.containsValue(source)) source.removeBinder(this)
    }

    internal fun deliver(event: KvoEvent) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { deliver(event) }
            return
        }
        if (!sources.containsValue(event.source)) return
        for (m in methods) {
            val a = m.getAnnotation(KvoMethodAnnotation::class.java)!!
            if (a.name == event.name && a.sourceClass.java.isInstance(event.source)) {
                m.invoke(target, event)
            }
        }
    }

    private companion object {
        val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        fun findMethods(cls: Class<*>): List<Method> {
            val list = ArrayList<Method>()
            var c: Class<*>? = cls
            while (c != null && c != Any::class.java) {
                // A library superclass may name classes that are not on the class path (BRVAH's
                // view holder names data binding); such a class has no annotated methods anyway.
                val methods = try {
                    c.declaredMethods
                } catch (e: LinkageError) {
                    emptyArray()
                }
                for (m in methods) {
                    if (m.isAnnotationPresent(KvoMethodAnnotation::class.java)) {
                        m.isAccessible = true
                        list.add(m)
                    }
                }
                c = c.superclass
            }
            return list
        }
    }
}
