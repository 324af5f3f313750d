package i.am.com.affirmation.util.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.g_2;
import com.bumptech.glide.i_2;

import ga.p_2;

public abstract class GlideLoader {
   public static void loadWithCallback(ImageView view, Object model, p_2 callback) {
      i_2 manager = com.bumptech.glide.b_2.d(view);
      // The same fixed drawable id goes to both e and j, the way drawableRes does in
      // loadWithPlaceholder. The callback is wrapped together with the view.
      g_2 builder = (g_2)(new g_2(manager.e, manager, Drawable.class, manager.G)).A(model).z(new GlideCallbackListener(new GlideUtilKt$load$1(callback, view))).e(2131231037);
      ((g_2)builder.j(2131231037)).a(new g3.g_2()).x(view);
   }

   public static void loadWithPlaceholder(ImageView view, Object model, int drawableRes) {
      i_2 manager = com.bumptech.glide.b_2.d(view);
      // drawableRes is passed to both e and j.
      g_2 builder = (g_2)((g_2)(new g_2(manager.e, manager, Drawable.class, manager.G)).A(model).e(drawableRes)).j(drawableRes);
      builder.x(view);
   }
}
