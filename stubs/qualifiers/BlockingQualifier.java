package qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the app services' blocking executor qualifier (not served here). */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
