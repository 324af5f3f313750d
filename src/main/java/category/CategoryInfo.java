/*
 * Holds four lists read from JSON under the keys categories, groups, tags and tags_only, and
 * compares instances by their list contents. Instances are not changed after construction.
 * withCategories builds a new instance that swaps in another categories list and shares the other
 * three list references with the source.
 */
package category;

import com.google.gson.annotations.SerializedName;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import java.util.ArrayList;
import java.util.List;

public final class CategoryInfo {

    @SerializedName("categories")
    private final List<Category> categories;

    @SerializedName("groups")
    private final List<Object> groups;

    @SerializedName("tags")
    private final List<CategoryType> tags;

    /**
     * Maps the JSON key tags_only; the other three fields use their own names as keys.
     */
    @SerializedName("tags_only")
    private final List<Category> tagsOnly;

    /**
     * Stores the passed lists by reference, so later changes made through the caller's lists show
     * through the getters. Gson can build instances without running this constructor, and then a
     * key missing from the JSON leaves its field null.
     */
    public CategoryInfo(
      List<Category> categories,
      List<Object> groups,
      List<CategoryType> tags,
      List<Category> tagsOnly
    ) {
        d_2.f(categories, "categories");
        d_2.f(groups, "groups");
        d_2.f(tags, "tags");
        d_2.f(tagsOnly, "tagsOnly");
        this.categories = categories;
        this.groups = groups;
        this.tags = tags;
        this.tagsOnly = tagsOnly;
    }

    /**
     * Only categories changes; groups, tags and tagsOnly are the same list objects as in info, so
     * a change to one of them is seen by both instances.
     */
    public static CategoryInfo withCategories(CategoryInfo info, ArrayList<Category> categories) {
        List<Object> groups = info.groups;
        List<CategoryType> tags = info.tags;
        List<Category> tagsOnly = info.tagsOnly;
        d_2.f(groups, "groups");
        d_2.f(tags, "tags");
        d_2.f(tagsOnly, "tagsOnly");
        return new CategoryInfo(categories, groups, tags, tagsOnly);
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<CategoryType> getTags() {
        return tags;
    }

    public List<Category> getTagsOnly() {
        return tagsOnly;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances count as equal when all four lists are equal.
        if (this == other) return true;
        if (!(other instanceof CategoryInfo)) return false;
        CategoryInfo that = (CategoryInfo) other;
        return categories.equals(that.categories) && groups.equals(that.groups)
                && tags.equals(that.tags) && tagsOnly.equals(that.tagsOnly);
    }

    @Override
    public int hashCode() {
        int result = categories.hashCode();
        result = 31 * result + groups.hashCode();
        result = 31 * result + tags.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoryInfo(categories=" + categories + ", groups=" + groups + ", tags=" + tags + ", tagsOnly=" + tagsOnly + ")";
    }

}
