/*
 * Check box that can tint its button with a four-state color list built from theme attributes. The
 * list is built on first use and cached. setUseMaterialThemeColors stores the flag and then
 * applies or clears the tint. onAttachedToWindow reapplies the tint when the flag is set but the
 * button has no tint.
 */
package checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import util.AttributeUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box that can tint its button with colors taken from the theme.
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * The order here must match the order of the colors built in getMaterialThemeColorsTintList.
   * ColorStateList picks the first set that matches, and a negated attribute means that state must
   * be absent.
   */
  public static final int[][] STATE_LIST =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public boolean useMaterialThemeColors;
  public ColorStateList materialThemeTintList;

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only fills in a tint when none is present, so a button tint set elsewhere is left alone.
    if (this.useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once and then reused on every later call.
    if (this.materialThemeTintList == null) {
      int[] colors = new int[4];
      // Colors resolved from theme attributes
      int colorPrimary = AttributeUtils.resolveColor(this, 2130968851);
      int colorControlActivated = AttributeUtils.resolveColor(this, 2130968870);
      int colorSurface = AttributeUtils.resolveColor(this, 2130968893);
      int i = 0;
      // Entry i pairs with STATE_LIST[i]: enabled and checked uses weight 1.0 with colorPrimary,
      // enabled and unchecked uses 0.54, and both disabled states use 0.38 with
      // colorControlActivated.
      colors[i++] = AttributeUtils.layer(1.0f, colorSurface, colorPrimary);
      colors[i++] = AttributeUtils.layer(0.54f, colorSurface, colorControlActivated);
      colors[i++] = AttributeUtils.layer(0.38f, colorSurface, colorControlActivated);
      colors[i] = AttributeUtils.layer(0.38f, colorSurface, colorControlActivated);
      this.materialThemeTintList = new ColorStateList(STATE_LIST, colors);
    }
    return this.materialThemeTintList;
  }

  /**
   * Sets whether this CheckBox should use the Material color scheme.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      // Passing null removes the button tint, and the cleared flag stops onAttachedToWindow from
      // restoring it.
      setButtonTintList(null);
    }
  }

  public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
