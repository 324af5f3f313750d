/*
 * Adds a single-item insert and an emptiness check to the shared table calls.
 */
package dao;

/**
 * DAO of a table of affirmations the user keeps (own affirmations, favorites): rows of message,
 * time and id. insert skips a message that is already stored and then returns -1.
 */
public interface UserAffirmationDao extends WidgetRepository {
    long insert(Object item);

    boolean isEmpty();
}
