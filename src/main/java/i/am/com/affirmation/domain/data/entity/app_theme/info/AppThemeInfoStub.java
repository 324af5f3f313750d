/*
 * Declares no members; only the implicit no-argument constructor exists.
 */
package i.am.com.affirmation.domain.data.entity.app_theme.info;

public final class AppThemeInfoStub {
}
