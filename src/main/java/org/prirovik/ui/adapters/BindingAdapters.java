package org.prirovik.ui.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class BindingAdapters {
    public static final BindingAdapters INSTANCE = new BindingAdapters();
    private BindingAdapters() {}

    // Hides the image view when no drawable resource id is given
    public static void setImageOrHide(ImageView imageView, int n) {
        // Ids below 1 are treated as absent, so 0 hides the view.
        if (n < 1) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(n);
        }
    }

    public static void setVisibleIfNotEmpty(TextView textView, String string) {
        // Null and "" both hide the view.
        textView.setVisibility(TextUtils.isEmpty((CharSequence)string) ? View.GONE : View.VISIBLE);
    }
}
