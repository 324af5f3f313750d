package tokens;

import com.google.gson.reflect.TypeToken;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import java.util.Set;

/**
 * Empty subclass that fixes the TypeToken type argument to the stored set of category types.
 */
public final class CategoriesToken extends TypeToken<Set<CategoryType>> {
}
