/*
 * Base for components that register with a Player when built by bumping its activeCount;
 * initialize sets the flag and increments the player's initializedCount only when canInitialize
 * returns false, and ensureInitialized throws until that has happened.
 */
package app.analytics.model;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(Player player) {
        super(player);
        ((Player)this.player).activeCount++;
    }

    public abstract boolean canInitialize();

    public final void ensureInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            if(!this.canInitialize()) {
                ((Player)this.player).initializedCount.incrementAndGet();
                this.initialized = true;
            }

        }
    }
}
