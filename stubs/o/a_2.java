package o;

/** Stand-in for an appcompat action-mode callback whose close call ({@code d}) the shared click listener makes. */
public interface a_2 {
    void d();
}
