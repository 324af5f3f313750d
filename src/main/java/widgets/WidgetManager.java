package widgets;

/**
 * The home-screen widgets' manager as the gender and language presenters keep it
 * (widget.WidgetManager is this type with its update call).
 */
public interface WidgetManager {
}
