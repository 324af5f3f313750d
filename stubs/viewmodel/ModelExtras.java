package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Obfuscated alias of AndroidX's view-model {@link CreationExtras}. */
public final class ModelExtras {
    public final CreationExtras extras;

    public ModelExtras(CreationExtras extras) {
        this.extras = extras;
    }
}
