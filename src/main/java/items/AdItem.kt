/*
 * One shared ad entry, so code can test for it by identity.
 */
package items

/** The ad page shown after every fifth affirmation to users who are not subscribed. */
object AdItem : ListItem {
    override val type: Int get() = 1
}
