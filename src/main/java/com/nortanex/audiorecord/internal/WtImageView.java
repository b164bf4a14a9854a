package com.nortanex.audiorecord.internal;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import app.base.audio.R;
import g.b.a.b.z;
import g.f.g.b.a.c_2;
import g.f.g.b.a.e_2;

public class WtImageView extends SimpleDraweeView {
    public WtImageView(Context context) {
        super(context);
        init(context, null);
    }

    public WtImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WtImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Every constructor runs this, so each instance starts with the color placeholder until
        // setResourceImage clears it.
        setPlaceholder(R.color.black_26000000);
    }

    public void setResourceImage(int resId, boolean isGif) {
        // The placeholder is cleared first so the old color does not show behind the resource
        // image.
        getHierarchy().q(null);

        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();

        // Load the resource image through a new controller that replaces the current one.
        g.f.g.d.b controllerBuilder = c_2.d();
        // Passing the current controller lets the builder reuse it instead of building a fresh one
        // each call.
        controllerBuilder.A(getController());
        g.f.g.d.b uriBuilder = ((e_2) controllerBuilder).b(uri);
        // The flag is forwarded for every load, so a static drawable must be loaded with false.
        uriBuilder.x(isGif);
        setController(((e_2) uriBuilder).a());
    }

    public void setPlaceholder(int color) {
        ColorDrawable placeholderColor = new ColorDrawable(getResources().getColor(color));
        getHierarchy().q(placeholderColor);
    }

    /**
     * 设置圆角半径。
     */
    public void setRoundRadius(float radius) {
        getHierarchy().s(g.f.g.g.e_2.a(z.a(radius)));
    }
}
