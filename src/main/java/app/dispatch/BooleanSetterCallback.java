/*
 * Forwards one stored boolean to a media value consumer: kind 0 reports a loading change, and any
 * other kind reports a playing change.
 */
package app.dispatch;

public final class BooleanSetterCallback implements util.ListenerEvent {

    public final int kind;
    public final boolean value;

    public BooleanSetterCallback(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        media.ValueConsumer consumer = (media.ValueConsumer) obj;
        switch (this.kind) {
            case 0:
                consumer.onLoadingChanged(this.value);
                return;
            default:
                consumer.onPlayingChanged(this.value);
                return;
        }
    }

}
