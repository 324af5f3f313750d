/*
 * Adapts a Glide request listener to a Boolean callback: false is passed when a load fails and
 * true when the drawable is ready. The listener never consumes the event.
 */
package i.am.com.affirmation.util.glide;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlideCallbackListener implements RequestListener<Drawable> {
   public final Function1<Boolean, Unit> callback;

   public GlideCallbackListener(Function1<Boolean, Unit> callback) {
      this.callback = callback;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
      this.callback.invoke(Boolean.valueOf(false));
      // Returning false from both methods leaves Glide's default handling in place, so the target
      // still shows the error drawable or the loaded image.
      return false;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      this.callback.invoke(Boolean.valueOf(true));
      return false;
   }
}
