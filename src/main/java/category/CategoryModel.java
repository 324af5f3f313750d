/*
 * Immutable value that describes one category entry by type, name and three flags, with
 * field-by-field equality and hashing. copy builds a variant that keeps type, name and isEmpty,
 * and takes each of isFree and isSelect from either the arguments or the source according to a bit
 * mask.
 */
package category;

import com.google.android.gms.internal.auth.Z_2;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

public final class CategoryModel {

    public final CategoryType type;
    public final String name;
    public final boolean isFree;
    public final boolean isEmpty;
    public final boolean isSelect;

    public CategoryModel(CategoryType type, String name, boolean isFree, boolean isEmpty, boolean isSelect) {
        d_2.f(type, "type");
        d_2.f(name, "name");
        this.type = type;
        this.name = name;
        this.isFree = isFree;
        this.isEmpty = isEmpty;
        this.isSelect = isSelect;
    }

    /**
     * Bit 4 of i keeps the source's isFree and bit 16 keeps its isSelect; a clear bit uses the
     * argument instead. For example, i = 4 with isSelect true copies isFree from model and sets
     * isSelect to true, while i = 20 returns an equal copy whatever the arguments are.
     */
    public static CategoryModel copy(CategoryModel model, boolean isFree, boolean isSelect, int i) {
        CategoryType type = model.type;
        String name = model.name;
        boolean isEmpty = model.isEmpty;
        if ((i & 4) != 0) {
            isFree = model.isFree;
        }
        if ((i & 16) != 0) {
            isSelect = model.isSelect;
        }
        model.getClass();
        d_2.f(type, "type");
        d_2.f(name, "name");
        return new CategoryModel(type, name, isFree, isEmpty, isSelect);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryModel)) return false;
        CategoryModel model = (CategoryModel) other;
        if (type != model.type) return false;
        if (!d_2.a(name, model.name)) return false;
        if (isFree != model.isFree) return false;
        if (isEmpty != model.isEmpty) return false;
        return isSelect == model.isSelect;
    }

    @Override
    public int hashCode() {
        // Each boolean flag contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((Z_2.d(type.hashCode() * 31, 31, name) + (isFree ? 1231 : 1237)) * 31 + (isEmpty ? 1231 : 1237)) * 31 + (isSelect ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "CategoryModel(type=" + type + ", name=" + name + ", isFree=" + isFree + ", isEmpty=" + isEmpty + ", isSelect=" + isSelect + ")";
    }

}
