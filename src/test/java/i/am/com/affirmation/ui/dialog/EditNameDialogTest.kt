/*
 * Shows EditNameDialog over a bare AppCompatActivity and types into its text field. It checks that
 * the save button follows the text and that a save hands the typed name to onNameChanged.
 */
package i.am.com.affirmation.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.DialogAddNewOwnBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class EditNameDialogTest {
    @Test
    fun saveIsRefusedForABlankNameAndSendsTheTypedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Gives the activity the app's theme before the dialog inflates its views.
        activity.setTheme(R.style.Theme_App)
        val saved = mutableListOf<String>()
        val dialog = EditNameDialog(activity).apply {
            name = ""
            onNameChanged = { saved += it }
        }
        dialog.show()
        val binding = dialog.binding<DialogAddNewOwnBinding>()
        assertFalse(binding.save.isEnabled)

        binding.editText.setText("   ")
        // Text made only of whitespace counts as blank and keeps save disabled.
        assertFalse(binding.save.isEnabled)

        binding.editText.setText("Morning widget")
        assertTrue(binding.save.isEnabled)
        binding.save.performClick()
        // One click delivers the typed text exactly once.
        assertEquals(listOf("Morning widget"), saved)
    }
}
