package i.am.com.affirmation.ui.fragment.categories.adapter

import category.CategoryModel

/** A copy of the category with only its selection changed. */
fun CategoryModel.copy(isSelect: Boolean): CategoryModel = CategoryModel.copy(this, false, isSelect, 4)
