package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.talvatro.tft.app.utils.ContextUtils;

/**
 * A keyboard icon by its name: the app drawable of that name, sized to the given width and height.
 * An unknown name gives a transparent drawable, so a key without its icon draws nothing.
 */
public class DrawableUtils {

    public static Drawable loadDrawable(String name, int width, int height) {
        Drawable drawable = null;
        if (name != null && !name.isEmpty()) {
            Context context = ContextUtils.obtainContext();
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id != 0) {
                drawable = context.getDrawable(id);
            }
        }
        if (drawable == null) {
            drawable = new ColorDrawable(Color.TRANSPARENT);
        }
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
