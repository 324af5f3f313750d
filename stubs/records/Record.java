package records;

/** Stand-in for a library internal record base: a record tagged with the id of the traversal that made it. */
public abstract class Record {
    public final int traversalId;

    public Record(int traversalId) {
        this.traversalId = traversalId;
    }
}
