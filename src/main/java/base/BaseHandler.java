package base;

/** Base of action.ActionHandler; no member of it is called anywhere, so it declares none. */
public interface BaseHandler {
}
