/*
 * Gson type token that captures CategoryInfo as the type to deserialize into.
 */
package affirmation.cache;

import com.google.gson.reflect.TypeToken;

import category.CategoryInfo;

public final class AffirmationListToken extends TypeToken<CategoryInfo> {
}
