package g;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** Obfuscated alias of AndroidX's ActivityResult: {@code e} is the result code, {@code f} the data. */
public final class a_2 {
    public final int e;
    public final Intent f;

    public a_2(ActivityResult result) {
        this.e = result.getResultCode();
        this.f = result.getData();
    }
}
