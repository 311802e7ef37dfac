/*
 * Supplies drawables for images inside HTML text shown in a TextView. Each call returns a
 * placeholder at once and fills in the real image when Glide finishes loading it. The returned
 * LevelListDrawable is the shared handle: the callback adds the loaded image as level 1, resizes
 * the container, switches to it, and re-sets the TextView text so the new size is laid out. A
 * progress view is shown while a load runs and hidden when it ends, with a toast if it fails.
 */
package org.prirovik.pages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import org.prirovik.R;

public final class HtmlImageGetter implements Html.ImageGetter {
    private final Context context;
    private final View progressBar;
    private final TextView textView;

    public HtmlImageGetter(Context context, TextView textView, View progressBar) {
        this.context = context;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @Override
    public Drawable getDrawable(String url) {
        this.progressBar.setVisibility(View.VISIBLE);
        // Level 0 shows the placeholder, level 1 the loaded image
        final LevelListDrawable levelDrawable = new LevelListDrawable();
        final Drawable placeholder = ContextCompat.getDrawable(this.context, R.drawable.ic_image_place_holder);
        levelDrawable.addLevel(0, 0, placeholder);
        // Sizing the container to the placeholder gives the text room for the image before it
        // arrives. The HTML span keeps this same drawable, so its bounds are later changed in
        // place.
        levelDrawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        final String imageUrl = NetworkChecker.INSTANCE.toAbsoluteUrl(url);

        // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so the
        // same image can reload from disk.
        Glide.with(this.context).asDrawable().load(imageUrl).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        progressBar.setVisibility(View.GONE);
                        // Images wider than 1024 are scaled down to that width, keeping the aspect ratio
                        if (imageUrl.indexOf(".gif") >= 0) {
                            final GifDrawable gifDrawable = (GifDrawable) resource;
                            if (gifDrawable.getIntrinsicWidth() > 1024) {
                                // Example: a 2048x1536 image gets bounds 1024 wide and
                                // 1536/2048*1024 = 768 high. The float division keeps the ratio
                                // before the int cast drops any fraction.
                                gifDrawable.setBounds(0, 0, 1024, (int)((float) gifDrawable.getIntrinsicHeight() / gifDrawable.getIntrinsicWidth() * 1024));
                            } else {
                                gifDrawable.setBounds(0, 0, gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
                            }
                            // start() begins the GIF animation inside the span.
                            gifDrawable.start();
                            levelDrawable.addLevel(1, 1, gifDrawable);
                            // The container takes the scaled size so the span reserves room for
                            // the image rather than the placeholder.
                            levelDrawable.setBounds(0, 0, gifDrawable.getBounds().right, gifDrawable.getBounds().bottom);
                        } else {
                            if (resource.getIntrinsicWidth() > 1024) {
                                resource.setBounds(0, 0, 1024, (int)((float) resource.getIntrinsicHeight() / resource.getIntrinsicWidth() * 1024));
                            } else {
                                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                            }
                            levelDrawable.addLevel(1, 1, resource);
                            levelDrawable.setBounds(0, 0, resource.getBounds().right, resource.getBounds().bottom);
                        }
                        levelDrawable.setLevel(1);
                        // Setting the same text again makes the TextView measure and draw it
                        // again, picking up the new bounds and level.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                        progressBar.setVisibility(View.GONE);
                        // On failure the container stays at level 0, so the placeholder remains
                        // visible.
                        ViewExtensionsKt.showToast(context, context.getString(R.string.unable_to_load));
                    }
                });

        return levelDrawable;

    }
}
