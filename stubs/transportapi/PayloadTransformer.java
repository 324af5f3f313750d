package transportapi;

/** Stand-in for the event transport API's payload-to-bytes transformer (not served here). */
public interface PayloadTransformer {
    Object apply(Object payload);
}
