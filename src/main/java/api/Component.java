package api;

/**
 * Marks the ads wrapper's parts that live as one shared instance each.
 */
public interface Component {
}
