package H3;

import components.QualifiedKey;

/** Stand-in for the app services' component container (not served here): looks a component up by its qualified key. */
public interface o_2 {
    Object e(QualifiedKey key);
}
