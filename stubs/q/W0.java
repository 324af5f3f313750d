package q;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Field;

import p.n_2;

/**
 * Obfuscated alias of appcompat Toolbar's expanded-action-view presenter: {@code of} reads it from the
 * toolbar, {@code G} is its current expanded item. appcompat keeps both private, so they are read by name.
 */
public final class W0 {
    public final n_2 G;

    private W0(n_2 expanded) {
        this.G = expanded;
    }

    /**
     * G is read once here and does not follow later expand or collapse, unlike the live presenter.
     */
    public static W0 of(Toolbar toolbar) {
        Object presenter = read(Toolbar.class, toolbar, "mExpandedMenuPresenter");
        if (presenter == null) {
            return null;
        }
        Object item = read(presenter.getClass(), presenter, "mCurrentExpandedItem");
        return new W0(item == null ? null : new n_2((android.view.MenuItem) item));
    }

    private static Object read(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
