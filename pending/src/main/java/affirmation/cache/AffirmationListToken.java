package affirmation.cache;

import types.TypeToken;

import category.CategoryInfo;

/**
 * Empty subclass that fixes the TypeToken type argument to CategoryInfo.
 */
public final class AffirmationListToken extends TypeToken<CategoryInfo> {
}
