/*
 * Builds a table from PracticeTime ordinals to the case numbers 1, 2 and 3 once when the class
 * loads, for switches over PracticeTime.
 */
package app.model;

import i.am.com.affirmation.domain.data.entity.enums.PracticeTime;

public abstract class PracticeTimeMapping {
  // Maps PracticeTime ordinals to switch case labels
  public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$PracticeTime;

  static {
    // Sized from the runtime enum; ordinals without an entry stay 0, which matches no case label,
    // and each NoSuchFieldError catch skips a constant absent at runtime.
    int[] is = new int[PracticeTime.values().length];
    try {
      is[PracticeTime.MIN_1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[PracticeTime.MIN_5.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      is[PracticeTime.MIN_10.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$PracticeTime = is;
  }
}
