/*
 * Reads the info-screen affirmation category from preferences, with a default built from the type
 * of the first selected category. If the strict parse fails, type and position are recovered from
 * a small JSON object where possible. The result, recovered or default, is then written back
 * through InfoScreenAffirmationWriter under the same key.
 */
package i.am.com.affirmation.core.data.local.preferences

import com.google.gson.reflect.TypeToken
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import com.google.gson.JsonParser
import com.google.gson.Gson
import i.am.com.affirmation.domain.data.entity.category.Category
import app.model.AffirmationCategory

internal object InfoScreenAffirmationReader : (AppPreferences) -> AffirmationCategory {

    override fun invoke(p1: AppPreferences): AffirmationCategory = with(p1) {
        val json = getString(infoScreenAffirmationKey)
        // first() throws on an empty selection and sits outside both try blocks, so at least one
        // selected category must exist.
        val selectedType = (ComponentProvider.instance.getDataRepository().getLocal().getRepository()
            .selectedCategories.first() as Category)
            .type
        var value = AffirmationCategory(selectedType)
        try {
            (mapper.fromJson(json, object : TypeToken<AffirmationCategory>() {}, value) as AffirmationCategory)
                // Fails when the stored category is missing
                .also { it.type.name }
        } catch (e: Throwable) {
            // Recover category and position from a plain JSON object with up to three members
            try {
                val element = JsonParser.parseString(json)
                if (element.isJsonObject) {
                    val jsonObject = element.asJsonObject
                    // Objects with more than three members keep the default; parsed is local, so
                    // value changes only at the end of this block.
                    if (jsonObject.keySet().size <= 3) run parse@{
                        val numbers = ArrayList<Int>()
                        var parsed = value
                        for ((_, member) in jsonObject.entrySet()) {
                            if (member.isJsonPrimitive) {
                                val primitive = member.asJsonPrimitive
                                if (primitive.isString) {
                                    // The string's content is parsed by Gson as a CategoryType; a
                                    // null ends the recovery through return@parse, leaving value
                                    // as the default.
                                    val type = (mapper.gson.value as Gson).fromJson(
                                        primitive.asString,
                                        object : TypeToken<CategoryType>() {}
                                    ) ?: return@parse
                                    parsed = AffirmationCategory.copy(parsed, type, 0, 2)
                                } else if (primitive.isNumber) {
                                    val number = try {
                                        primitive.asInt
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (number != null) {
                                        numbers.add(number)
                                    }
                                }
                            }
                        }
                        // One number is the position; with two, the first that isn't 1 wins, so
                        // [1, 5] gives 5, [3, 7] gives 3 and [1, 1] gives 1; none or three keep
                        // parsed's position.
                        val position = when (numbers.size) {
                            1 -> numbers[0]
                            2 -> numbers.firstOrNull { it != 1 } ?: 1
                            else -> parsed.position
                        }
                        value = AffirmationCategory.copy(parsed, null, position, 1)
                    }
                }
            } catch (e: Exception) {
                // Keep the default value
            }
            // Only the fallback path writes back; a successful strict parse returns without
            // touching preferences.
            InfoScreenAffirmationWriter(value)(this)
            value
        }
    }
}
