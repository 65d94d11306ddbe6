// Stand-in for es.dmoral.toasty.Toasty (GrenderG/Toasty, served by no registry here): the calls the app
// makes, each returning a plain android.widget.Toast tinted for its kind, which the caller then show()s.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/** Builds error and success toasts: a standard Toast whose background is tinted red or green. */
public final class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private static final int ERROR_COLOR = Color.parseColor("#D50000");
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");

    private Toasty() {
    }

    @NonNull
    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, ERROR_COLOR, duration);
    }

    @NonNull
    public static Toast error(@NonNull Context context, @StringRes int message, int duration) {
        return error(context, context.getString(message), duration);
    }

    @NonNull
    public static Toast success(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, SUCCESS_COLOR, duration);
    }

    @NonNull
    public static Toast success(@NonNull Context context, @StringRes int message, int duration) {
        return success(context, context.getString(message), duration);
    }

    /** A standard toast with the given text; its frame, when it has one, is tinted with the colour. */
    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int tint, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        // Only the frame of Android's own toast is tinted here, with no icon, unlike Toasty, which
        // builds its own layout with an icon; a null getView() leaves the toast untinted.
        if (view != null && view.getBackground() != null) {
            view.getBackground().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        return toast;
    }
}
