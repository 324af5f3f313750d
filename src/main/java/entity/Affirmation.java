/*
 * Exposes the position for reading and writing, so helpers can renumber rows of any table in the
 * same way.
 */
package entity;

/**
 * A stored affirmation row with a place in its group. The DAO helpers number the rows of a group
 * through setPosition; ScreenAffirmation implements it.
 */
public interface Affirmation {
    int getPosition();

    void setPosition(int position);
}
