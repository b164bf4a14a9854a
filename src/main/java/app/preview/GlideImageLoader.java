package app.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import g.c.a.i_2;
import g.k.a.l.a;

/**
 * Implements the image loader interface a by delegating each call to Glide built through
 * g.c.a.b.t(context).
 */
public class GlideImageLoader implements a {
    public static GlideImageLoader instance ;
    /**
     * Double-checked lazy creation. The field is not volatile, so another thread may see the
     * reference before construction is visible.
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
    public Bitmap a(Context context, Uri uri, int maxWidth, int maxHeight) throws Exception {
        i_2<Bitmap> builder = g.c.a.b.t(context).g();
        builder.q0(uri);
        return (Bitmap) builder.v0(maxWidth, maxHeight).get();
    }

    @Override
    public void b(Context context, Uri uri, ImageView imageView) {
        // Loads the uri through the m() builder and crossfades it into the view.
        i_2<g.c.a.n.q.h.c_2> builder = g.c.a.b.t(context).m();
        builder.q0(uri);
        builder.w0(g.c.a.n.q.f.c_2.h());
        builder.n0(imageView);
    }

    @Override
    public void c(Context context, Uri uri, ImageView imageView) {
        i_2<Drawable> builder = g.c.a.b.t(context).r(uri);
        builder.w0(g.c.a.n.q.f.c_2.h());
        builder.n0(imageView);
    }

    @Override
    public void d(Context context, Uri uri, ImageView imageView) {
        i_2<Bitmap> builder = g.c.a.b.t(context).g();
        builder.q0(uri);
        builder.n0(imageView);
    }
}
