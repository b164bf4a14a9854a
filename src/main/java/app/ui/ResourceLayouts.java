package app.ui;

import com.scyc.vchat.R;

/**
 * R.layout of the demo shell's screens.
 */
public final class ResourceLayouts {
    /**
     * Plain aliases: each value is R's own layout id.
     */
    public static final int activity_demo = R.layout.activity_demo;
    public static final int activity_list = R.layout.activity_list;
    public static final int list_item = R.layout.list_item;
    public static final int activity_browser = R.layout.activity_browser;
}
