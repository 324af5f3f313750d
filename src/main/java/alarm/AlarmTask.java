package alarm;

import io.reactivex.functions.Action;

/**
 * Work that AlarmEventReceiver runs for a fired alarm, as the Action of a Completable.
 */
public interface AlarmTask extends Action {
}
