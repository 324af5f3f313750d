/*
 * Builds one lazily created Gson instance that uses custom adapters for calendars, text sizes and
 * font weights, so JSON with missing or unknown values still parses. The two nested adapters write
 * each enum as its name and read it back leniently. When reading, JSON null or an unmatched name
 * falls back to NORMAL instead of failing. Failed name lookups are reported through the mapper's
 * logger, which each adapter reaches through the GsonMapper it was built with.
 */
package i.am.com.affirmation.domain.data.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import i.am.com.affirmation.domain.data.entity.enums.TextSize
import i.am.com.affirmation.domain.util.gson.CalendarTypeAdapter
import logging.ErrorLogger
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

class GsonMapper {

    private val logger: ErrorLogger = getLogger()

    /**
     * Built on first access, so the adapters that receive this@GsonMapper only ever see a fully
     * constructed mapper; both Calendar and GregorianCalendar are registered because Gson matches
     * adapters by exact type.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
            .registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
            .registerTypeAdapter(TextSize::class.java, TextSizeEnumTypeAdapter(mapper = this@GsonMapper))
            .registerTypeAdapter(ThemeInfo.Text.Font.Weight::class.java, FontWeightEnumTypeAdapter(mapper = this@GsonMapper))
            .create()
    }

    private class TextSizeEnumTypeAdapter(private val mapper: GsonMapper) : TypeAdapter<TextSize>() {

        /**
         * Writes the constant's name, which read turns back into the same constant with valueOf; a
         * null value is written as JSON null.
         */
        override fun write(out: JsonWriter?, value: TextSize?) {
            if (value == null || out?.value(value.name) == null) {
                out?.nullValue()
            }
        }

        override fun read(reader: JsonReader?): TextSize {
            if (reader == null) return TextSize.NORMAL
            return when (val token = reader.peek()) {
                null -> TextSize.NORMAL
                // The null token must be consumed with nextNull so the reader moves past it before
                // NORMAL is returned.
                JsonToken.NULL -> {
                    reader.nextNull()
                    TextSize.NORMAL
                }
                // Matching ignores case because the string is uppercased with a fixed locale, so
                // "large" and "LARGE" both map to the same constant; an unknown name is logged
                // with the raw text as tag and yields NORMAL.
                JsonToken.STRING -> {
                    var rawValue: String? = null
                    runCatching {
                        val stringValue = reader
                            .nextString()
                            .also { rawValue = it }
                            .uppercase(Locale.ENGLISH)
                        TextSize.valueOf(stringValue)
                    }
                        .onFailure { e ->
                            mapper.logger.log(tag = rawValue ?: reader.nextString(), throwable = e)
                        }
                        .getOrDefault(defaultValue = TextSize.NORMAL)
                }
                else -> {
                    throw JsonSyntaxException(
                        "Expecting number, got: $token; at path ${reader.path}"
                    )
                }
            }
        }
    }

    /**
     * Same lenient reading as the text size adapter, but it also accepts numeric weights and maps
     * them to the nearest known weight.
     */
    private class FontWeightEnumTypeAdapter(private val mapper: GsonMapper) : TypeAdapter<ThemeInfo.Text.Font.Weight>() {

        override fun write(out: JsonWriter?, value: ThemeInfo.Text.Font.Weight?) {
            if (value == null || out?.value(value.name) == null) {
                out?.nullValue()
            }
        }

        override fun read(reader: JsonReader?): ThemeInfo.Text.Font.Weight {
            if (reader == null) return ThemeInfo.Text.Font.Weight.NORMAL
            return when (val token = reader.peek()) {
                null -> ThemeInfo.Text.Font.Weight.NORMAL
                JsonToken.NULL -> {
                    reader.nextNull()
                    ThemeInfo.Text.Font.Weight.NORMAL
                }
                JsonToken.NUMBER -> {
                    // The rounded number is increased by one before comparison; for example 449.5
                    // rounds to 450 and becomes 451, so if all() held weights 400 and 500, the
                    // distances 51 and 49 select 500.
                    val android = reader
                        .nextDouble()
                        .roundToInt()
                        .inc()
                    val weight = ThemeInfo.Text.Font.Weight
                        .all()
                        .minByOrNull { weight ->
                            abs(android - weight.value)
                        }

                    // minByOrNull returns null only when all() is empty, and NORMAL is used in
                    // that case.
                    weight ?: ThemeInfo.Text.Font.Weight.NORMAL
                }
                JsonToken.STRING -> {
                    var rawValue: String? = null
                    runCatching {
                        val stringValue = reader
                            .nextString()
                            .also { rawValue = it }
                            .uppercase(Locale.ENGLISH)
                        ThemeInfo.Text.Font.Weight.valueOf(stringValue)
                    }
                        .onFailure { e -> mapper.logger.log(tag = rawValue ?: reader.nextString(), throwable = e) }
                        .getOrDefault(defaultValue = ThemeInfo.Text.Font.Weight.NORMAL)
                }
                else -> {
                    throw JsonSyntaxException(
                        "Expecting number, got: $token; at path ${reader.path}"
                    )
                }
            }
        }
    }
}
