package app.analytics.model;

/** Stand-in for the analytics service's component base (not served here): holds the owning player. */
public abstract class ServiceComponent {
    public final Object player;

    public ServiceComponent(Player player) {
        this.player = player;
    }
}
