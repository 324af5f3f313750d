package app.ui.base2;

import app.ui.base.BaseContract;

/**
 * Adds no members to BaseContract; it only gives contracts a distinct type.
 */
public interface EmptyBaseContract extends BaseContract {
}
