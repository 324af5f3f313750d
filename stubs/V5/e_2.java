package V5;

import H3.o_2;

/** Stand-in for the app services' component factory (not served here): builds a component from the container. */
public interface e_2 {
    Object h(o_2 container);
}
