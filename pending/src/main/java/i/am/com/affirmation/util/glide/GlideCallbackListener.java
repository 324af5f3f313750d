package i.am.com.affirmation.util.glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import g3.f_2;

import ga.l_2;

import h3.c_2;

/**
 * Passes the load outcome to the callback as a Boolean: false on failure, true once the resource
 * is ready.
 */
public final class GlideCallbackListener implements f_2 {
   public final l_2 callback;

   public GlideCallbackListener(l_2 callback) {
      this.callback = callback;
   }

   @Override
   public final void a(GlideException exception, c_2 target) {
      ((GlideUtilKt$load$1)this.callback).b(Boolean.valueOf(false));
   }

   @Override
   public final void g(Object resource, Object model, DataSource dataSource) {
      ((GlideUtilKt$load$1)this.callback).b(Boolean.valueOf(true));
   }
}
