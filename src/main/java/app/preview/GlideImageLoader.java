/*
 * Adapts the ImageEngine interface to Glide: each method builds a fresh request from
 * Glide.with(context), loads the given Uri, then either blocks for a sized Bitmap or hands the
 * result to an ImageView. getInstance lazily creates one shared loader, which keeps no other
 * state, so its methods need no particular call order.
 */
package app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Implements the image loader interface ImageEngine by delegating each call to Glide built through
 * Glide.with(context).
 */
public class GlideImageLoader implements ImageEngine {
    public static GlideImageLoader instance ;
    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two racing threads from each creating one.
     */
    public static GlideImageLoader getInstance(){
        if(instance==null){
            synchronized (GlideImageLoader.class){
                if(instance==null){
                    instance =new GlideImageLoader();
                }
            }
        }

        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        // get() waits for the decode to finish, blocking the calling thread, and a failed load
        // surfaces through the declared Exception.
        return builder.submit(maxWidth, maxHeight).get();
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        // Loads the uri through the asGif() builder and crossfades it into the view.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(uri);
        // The crossfade animates the change from whatever the view showed before to the loaded
        // GIF.
        builder.transition(DrawableTransitionOptions.withCrossFade());
        builder.into(imageView);
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(uri);
        builder.transition(DrawableTransitionOptions.withCrossFade());
        builder.into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap decodes a single still frame, so an animated GIF is shown without playing and
        // without a crossfade.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(uri);
        builder.into(imageView);
    }
}
