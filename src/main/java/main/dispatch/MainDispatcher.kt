package main.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

/**
 * Main-thread dispatcher backed by a [Handler] on the main [Looper], created in async mode where
 * possible. Stays null if creating it fails.
 */
object MainDispatcher {
  /**
   * Any failure while building the handler, reflective calls included, leaves this null, so
   * callers of getMain must handle null.
   */
  private val main: BaseHandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), async = true))
  }.getOrNull()

  @Volatile
  private var choreographer: Choreographer? = null

  fun getMain(): BaseHandlerDispatcher? = main

  /**
   * Creates a [Handler] for [Looper].
   *
   * @param looper use this [Looper].
   * @param async If true and on SDK version 16+: we'll attempt to create an async Handler.
   */
  fun createHandler(looper: Looper, async: Boolean): Handler {
    // Async handlers are only attempted from API 16; other requests get a plain Handler.
    return if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // From API 28 the static Handler.createAsync(Looper) exists and is invoked reflectively.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
          .invoke(null, looper) as Handler
      } else {
        // Use reflection to create an async Handler.
        // Below API 28 the constructor taking the async flag is looked up by reflection.
        val constructor: Constructor<Handler> = try {
          // Constructor taking (Looper, Callback, async flag).
          Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
          )
        } catch (ignored: NoSuchMethodException) {
          // Hidden constructor absent. Fall back to non-async constructor.
          return Handler(looper)
        }
        // Null callback and async set to true.
        constructor.newInstance(looper, null, true)
      }
    } else {
      Handler(looper)
    }
  }

  fun createHandlerContext(handler: Handler, name: String?): BaseHandlerDispatcher {
    return HandlerContext(handler, name)
  }
}
