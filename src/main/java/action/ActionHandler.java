/*
 * Marker interface that adds nothing to BaseHandler's contract.
 */
package action;

import base.BaseHandler;

public interface ActionHandler extends BaseHandler {
}
