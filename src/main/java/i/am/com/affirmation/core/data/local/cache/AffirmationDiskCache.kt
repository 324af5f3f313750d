/*
 * Fills, clears and reorders one group of affirmation rows keyed by parentId, with each write run
 * through the base class's action. A group's texts come from the user's own entries, from
 * favorites, or from bundled text assets chosen by category and gender. toAffirmation turns each
 * text into a row, so the caller sets the stored row type. Asset paths depend on the locale and
 * gender held in preferences reached through ComponentProvider.instance.
 */
package i.am.com.affirmation.core.data.local.cache

import dao.AffirmationDataDao
import datasource.BaseDataSource
import entity.Affirmation
import i.am.com.affirmation.core.App
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.entity.enums.Gender
import i.am.com.affirmation.util.AppUtilKt
import java.io.FileNotFoundException
import dao.UserAffirmationDao
import app.model.FavoriteItem
import entity.OwnAffirmation

class AffirmationDiskCache(
    private val app : App,
    private val dataDao : AffirmationDataDao,
    private val toAffirmation : (Long, String) -> Affirmation,
    private val ownDao : UserAffirmationDao,
    private val favoritesDao : UserAffirmationDao
) : BaseDataSource()
{
    /**
     * All categories are written inside one runInTransaction call for parentId, and each
     * category's texts become rows passed to insert. An empty set inserts nothing.
     */
    fun create(parentId : Long, items : Set<CategoryType>) = action {
        dataDao.runInTransaction(parentId) { insert ->
            items.forEach { item ->
                val messages = when (item) {
                    CategoryType.MY        -> ownDao.getAll().map { (it as OwnAffirmation).message }
                    CategoryType.FAVORITES -> favoritesDao.getAll().map { (it as FavoriteItem).message }
                    else                   -> loadAffirmations(item,
                            ComponentProvider.instance.getDataRepository().getLocal().getPreferences().gender)
                }
                insert(messages.map { toAffirmation(parentId, it) })
            }
        }
    }

    fun delete(parentId : Long) = action {
        dataDao.clearGroup(parentId)
    }

    fun dataBy(position : Int, parentId : Long) = action {
        dataDao.shiftPositionsFrom(position, parentId)
    }

    fun insert(data : List<Affirmation>) = action {
        dataDao.insertAll(data)
    }

    /**
     * Each asset line becomes one affirmation. A missing OTHER file, or any other throwable,
     * yields an empty list, so the fallback retries at most once.
     */
    fun loadAffirmations(type : CategoryType, gender : Gender): List<String>
    {
        return try {
            AppUtilKt.openAssetReader(app, buildFilePath(type, gender), Charsets.UTF_8).readLines()
        } catch (e : FileNotFoundException) {
            // No file for this gender: fall back to the gender-neutral one
            if (gender != Gender.OTHER) loadAffirmations(type, Gender.OTHER) else emptyList()
        } catch (t : Throwable) {
            emptyList()
        }
    }

    companion object
    {
        // With CategoryType.MY and Gender.OTHER, the path is the locale's assetDir plus "my.txt".
        // Any other gender inserts its lowercased name and a slash before the file name.
        fun buildFilePath(type : CategoryType, gender : Gender): String
        {
            return ComponentProvider.instance.getDataRepository().getLocal().getPreferences().locale.assetDir +
                    when (gender) {
                        Gender.OTHER -> ""
                        else         -> "${gender.name.lowercase()}/"
                    } + "${type.name.lowercase()}.txt"
        }
    }
}
