/*
 * Static view helpers that toggle visibility from bound values: an image view by its resource id,
 * a text view by whether its text is empty.
 */
package org.prirovik.ui.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class BindingAdapters {
    public static final BindingAdapters INSTANCE = new BindingAdapters();
    private BindingAdapters() {}

    // Hides the image view when no drawable resource id is given
    public static void setImageOrHide(ImageView imageView, int imageRes) {
        // Zero and negative ids both count as absent; for example, 0 hides the view.
        if (imageRes < 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageRes);
        }
    }

    public static void setVisibleIfNotEmpty(TextView textView, String text) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the view.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
