/*
 * Callback interface that receives one StatusEvent per call.
 */
package app.logging;

public interface EventListener {
    void onEvent(StatusEvent event);
}
