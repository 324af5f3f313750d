/*
 * Each invoke builds a fresh default Gson, so keeping a single instance is up to the caller.
 */
package i.am.com.affirmation.domain.data.mapper

import com.google.gson.Gson

/**
 * Builds the mapper's Gson on first use; enums are read and written by their names.
 */
internal class GsonInitializer : () -> Gson {
    override fun invoke(): Gson = Gson()
}
