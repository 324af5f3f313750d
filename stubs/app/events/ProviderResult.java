package app.events;

/** Stand-in for the app-components service's provider type: hands out the value it holds. */
public interface ProviderResult {
    Object get();
}
