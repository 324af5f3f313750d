/*
 * Encodes and decodes backup rows with the Gson held in GsonMapper's gson.value; every function
 * casts that value to Gson.
 */
package i.am.com.affirmation.works

import app.model.FavoriteItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import entity.OwnAffirmation
import i.am.com.affirmation.domain.data.mapper.GsonMapper

/*
 * The backup files' JSON: the rows of the favorites and own-affirmation tables, as the app's Gson
 * writes them.
 */

fun GsonMapper.toJson(rows: Any?): String = (gson.value as Gson).toJson(rows)

/**
 * The anonymous TypeToken keeps the element type, so the rows decode as FavoriteItem. Gson gives
 * null for empty input or JSON null, which becomes an empty list; malformed JSON throws
 * JsonSyntaxException.
 */
fun GsonMapper.favoritesFromJson(json: String): List<FavoriteItem> =
    (gson.value as Gson).fromJson(json, object : TypeToken<List<FavoriteItem>>() {}.type) ?: emptyList()

/**
 * Same decoding as the favorites, with OwnAffirmation rows.
 */
fun GsonMapper.ownAffirmationsFromJson(json: String): List<OwnAffirmation> =
    (gson.value as Gson).fromJson(json, object : TypeToken<List<OwnAffirmation>>() {}.type) ?: emptyList()
