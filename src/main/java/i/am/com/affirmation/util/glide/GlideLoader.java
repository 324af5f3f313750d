package i.am.com.affirmation.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class GlideLoader {
   public static void loadWithCallback(ImageView view, Object model, Function1<Boolean, Unit> callback) {
      RequestManager manager = Glide.with(view);
      // The same fixed drawable id goes to both error and placeholder, the way drawableRes does in
      // loadWithPlaceholder. The callback hears whether the load succeeded.
      manager.load(model).listener(new GlideCallbackListener(callback)).error(2131231037)
            .placeholder(2131231037).apply(new RequestOptions()).into(view);
   }

   public static void loadWithPlaceholder(ImageView view, Object model, int drawableRes) {
      RequestManager manager = Glide.with(view);
      // drawableRes is passed to both error and placeholder.
      manager.load(model).error(drawableRes).placeholder(drawableRes).into(view);
   }
}
