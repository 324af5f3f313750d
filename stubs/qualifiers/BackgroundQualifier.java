package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the app services' background executor qualifier (not served here). */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
