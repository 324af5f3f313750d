/*
 * Callback interface whose single method takes a ProviderResult event.
 */
package app.events;

public interface EventListener {
    public void onEvent(ProviderResult event);
}
