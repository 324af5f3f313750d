/*
 * Gives the own_affirmation row type a (time, id, message) constructor that passes its arguments
 * straight to OwnAffirmation.
 */
package C7;

import entity.OwnAffirmation;

/**
 * The own_affirmation row under the name the add-your-own presenter builds it: (time, id,
 * message), stored through the own-affirmation DAO.
 */
public final class AffirmationEntity extends OwnAffirmation {
    public AffirmationEntity(long time, long id, String message) {
        super(time, id, message);
    }
}
