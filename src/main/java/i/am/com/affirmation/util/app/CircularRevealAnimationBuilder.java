/*
 * Describes a circular reveal as a Serializable value, so it can travel in an intent extra. A
 * Setting comes from an activity's decor view, from explicit numbers, or from withCenter, which
 * re-centres an existing one. Every field is final and set once in the five-argument constructor,
 * which the other constructors call. equals, hashCode and toString all cover the same five fields,
 * so equal settings hash alike and print alike. The outer class only holds Setting.
 */
package i.am.com.affirmation.util.app;

import android.app.Activity;

import java.io.Serializable;

/**
 * Holder of the circular reveal's {@link Setting}, which the screens pass to the subscription
 * screen under "REVEAL_ANIMATION_SETTING".
 */
public final class CircularRevealAnimationBuilder {
   /**
    * Private and never called, so the outer class is never instantiated.
    */
   private CircularRevealAnimationBuilder() {
   }

/**
 * Immutable reveal description: center point, size and ripple color. Equality and the hash use all
 * five fields.
 */
public static final class Setting implements Serializable {
   private final float centerX;
   private final float centerY;
   private final int height;
   private final int rippleColor;
   private final int width;

   /**
    * Before the decor view is laid out its size reads 0, which gives center (0.0, 0.0) and a 0 x 0
    * size.
    */
   public Setting(Activity activity) {
      // Centers on the decor view. For example, a 1080 x 1920 view gives center (540.0, 960.0).
      // The size is read when this is called, and the color is the transparent resource.
      this((float)activity.getWindow().getDecorView().getWidth() / 2.0F, (float)activity.getWindow().getDecorView().getHeight() / 2.0F, activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), android.R.color.transparent);
   }

   /**
    * Nothing is checked: zero or negative sizes and any center are stored as given.
    */
   public Setting(float centerX, float centerY, int width, int height, int rippleColor) {
      this.centerX = centerX;
      this.centerY = centerY;
      this.width = width;
      this.height = height;
      this.rippleColor = rippleColor;
   }

   public Setting(float centerX, float centerY, Activity activity, int rippleColor) {
      // Takes an explicit center but reads width and height from the activity's decor view at call
      // time.
      this(centerX, centerY, activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), rippleColor);
   }

   // Keeps the size of the given setting and uses a fixed ripple color resource.
   public static Setting withCenter(Setting setting, float centerX, float centerY) {
      // A null setting throws NullPointerException here.
      int width = setting.width;
      int height = setting.height;
      // The source's rippleColor is dropped, so re-centring also changes the colour unless the two
      // already match.
      return new Setting(centerX, centerY, width, height, 2131099721);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Setting)) {
         // instanceof is false for null, so equals(null) returns false.
         return false;
      } else {
         Setting setting = (Setting)other;
         // Float.compare puts NaN equal to itself and tells 0.0 from -0.0. This matches
         // floatToIntBits in hashCode, so equal objects hash alike.
         if(Float.compare(this.centerX, setting.centerX) != 0) {
            return false;
         } else if(Float.compare(this.centerY, setting.centerY) != 0) {
            return false;
         } else if(this.width != setting.width) {
            return false;
         } else if(this.height != setting.height) {
            return false;
         } else {
            return this.rippleColor == setting.rippleColor;
         }
      }
   }

   public final float getCenterX() {
      return this.centerX;
   }

   public final float getCenterY() {
      return this.centerY;
   }

   public final int getHeight() {
      return this.height;
   }

   /**
    * For settings from the activity constructor or withCenter this is a colour resource id, not an
    * ARGB value.
    */
   public final int getRippleColor() {
      return this.rippleColor;
   }

   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int hashCode() {
      // Folds the same five fields as equals with multiplier 31. Any field added to equals must
      // also be added here.
      return (((Float.floatToIntBits(this.centerX) * 31 + Float.floatToIntBits(this.centerY)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.rippleColor);
   }

   public final String toString() {
      float centerX = this.centerX;
      float centerY = this.centerY;
      int width = this.width;
      int height = this.height;
      int rippleColor = this.rippleColor;
      // For example, new Setting(10f, 20f, 30, 40, 5) prints Setting(centerX=10.0, centerY=20.0,
      // width=30, height=40, rippleColor=5).
      StringBuilder builder = new StringBuilder("Setting(centerX=");
      builder.append(centerX);
      builder.append(", centerY=");
      builder.append(centerY);
      builder.append(", width=");
      builder.append(width);
      builder.append(", height=");
      builder.append(height);
      builder.append(", rippleColor=");
      builder.append(rippleColor);
      builder.append(")");
      return builder.toString();
   }
}
}
