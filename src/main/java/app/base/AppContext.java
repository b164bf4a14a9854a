package app.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context at hand; the Application calls init first.
 */
public final class AppContext {

    private static Application app;

    private AppContext() {
    }

    public static void init(Application application) {
        app = application;
    }

    /**
     * Null until init has run.
     */
    public static Application get() {
        return app;
    }

    /**
     * Returns the same object as get(), typed as a plain Context.
     */
    public static Context getContext() {
        return app;
    }
}
