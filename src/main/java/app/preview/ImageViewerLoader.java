package app.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import g.c.a.i_2;
import g.c.a.n.o.q;
import g.c.a.r.g_2;
import g.c.a.r.l.h_2;
import g.o.a.a;

public class ImageViewerLoader implements a {

    public ImageViewerLoader() {

    }

    @Override
    public void a(Context context, String url, final ImageView imageView, View progress) {
        final View placeholder = progress;
        progress.setVisibility(View.VISIBLE);
        i_2<Drawable> builder = g.c.a.b.t(context).s(url);
        builder.p0(new g_2<Drawable>()
        {
            @Override
            public boolean a(q e, Object model, h_2<Drawable> target,
                             boolean isFirstResource)
            {
                placeholder.setVisibility(View.GONE);
                // Returning false lets Glide go on to apply its error handling to the target.
                return false;
            }

            @Override
            public boolean g(Drawable resource, Object model,
                             h_2<Drawable> target, g.c.a.n.a dataSource,
                             boolean isFirstResource)
            {
                placeholder.setVisibility(View.GONE);
                // Returning false lets Glide set the drawable on the view itself.
                return false;
            }
        });
        builder.n0(imageView);
    }
}
