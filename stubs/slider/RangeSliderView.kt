package slider

/** Obfuscated alias of Material's range slider. */
typealias RangeSliderView = com.google.android.material.slider.RangeSlider
