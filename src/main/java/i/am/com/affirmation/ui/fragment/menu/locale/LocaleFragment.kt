/*
 * Lists the app locales as checkable children of one container and ties them to a LocalePresenter:
 * a change in the container goes to onLocaleSelect, and setLocaleSelection checks the child tagged
 * with a given locale. Toolbar and container margins track the system-bar insets. Toolbar and
 * system back presses both go through the activity's dispatcher, where a LocaleBackCallback bound
 * to the view lifecycle is registered.
 */
package i.am.com.affirmation.ui.fragment.menu.locale

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import base.MvpFragment
import com.google.android.gms.internal.auth.Z_2
import i.am.com.affirmation.databinding.FragmentLocaleBinding
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.domain.mvp.screen.menu.locale.LocalePresenter
import i.am.com.affirmation.domain.mvp.screen.menu.locale.LocaleView

class LocaleFragment : MvpFragment<FragmentLocaleBinding, Any, LocaleView>(), LocaleView {

	/**
	 * Created on first use, not when the fragment is constructed.
	 */
	override val presenter: LocalePresenter by lazy { LocalePresenter() }
	override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocaleBinding = FragmentLocaleBinding::inflate

	override fun initListeners() {
		try {
			ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
				val contentInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
				binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = contentInsets.top }
				binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = contentInsets.bottom }
				insets
			}
		} catch (e: Throwable) {
			// Fall back to fixed margins when the insets listener can't be set
			binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = Z_2.b(1, 0f) }
			binding.container.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = Z_2.b(1, 0f) }
		}
		// Sending toolbar back through the dispatcher lets the registered LocaleBackCallback
		// handle it like a system back.
		binding.toolbar.onBackClick = requireActivity().onBackPressedDispatcher::onBackPressed
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner, LocaleBackCallback(this)
		)
		binding.container.changeListener = presenter::onLocaleSelect
	}

	override fun setLocaleSelection(locale: AppLocale) {
		// Tags are compared by identity; if no child carries this locale, nothing is checked and
		// the current selection stays.
		binding.container.children.firstOrNull { it.tag === locale }?.id?.let {
			binding.container.check(it)
		}
	}
}
