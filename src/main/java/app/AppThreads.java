package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import app.base.AppContext;
import app.data.db.model.DaoMaster;
import app.data.db.model.DaoSession;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared threads and singletons: the database session, one background worker, the main-thread
 * handler and the event bus.
 */
public class AppThreads {

    private static final String DB_NAME = "vchat.db";

    /**
     * A single thread, so tasks never overlap and always run in the order they were submitted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    /**
     * dbContext and daoSession are read and written only inside the synchronized getDaoSession.
     */
    private static Context dbContext;
    private static DaoSession daoSession;

    /**
     * Opens the database on first use, from the application context (again if that context has
     * been replaced).
     */
    public static synchronized DaoSession getDaoSession() {
        Context context = AppContext.get();
        // The check compares references, so a different Application object from AppContext opens a
        // fresh session on it.
        if (daoSession == null || dbContext != context) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            dbContext = context;
        }
        return daoSession;
    }

    /**
     * Runs tasks one at a time, in the order given, off the main thread; the chat handlers rely on
     * that order when they read and rewrite the same chat record.
     */
    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static Handler getMainHandler() {
        // Each call builds a new Handler, and every one of them posts to the main looper.
        return new Handler(Looper.getMainLooper());
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
