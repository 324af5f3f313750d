package selection;

import com.google.android.material.button.MaterialButton;

/** Obfuscated alias of Material's {@link MaterialButton.OnCheckedChangeListener}: {@code onSelectionChanged} is onCheckedChanged. */
public interface CategorySelectionListener extends MaterialButton.OnCheckedChangeListener {
    void onSelectionChanged(MaterialButton button, boolean isChecked);

    @Override
    default void onCheckedChanged(MaterialButton button, boolean isChecked) {
        onSelectionChanged(button, isChecked);
    }
}
