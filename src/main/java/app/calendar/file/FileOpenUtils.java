package app.calendar.file;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lib.base.toast.ToastUtils;

/**
 * Which files the online editor takes, and opening a downloaded file with another app.
 */
public class FileOpenUtils {
    /**
     * This must equal the authority of the app's FileProvider, or getUriForFile throws.
     */
    public static final String FILE_PROVIDER = "com.seltaro.vchat.fileprovider";
    private static final List<String> OFFICE = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx");

    /** Word, Excel and PowerPoint files (by extension). */
    public static boolean isOfficeFile(String name) {
        return OFFICE.contains(extension(name));
    }

    /** Files the online editor shows: the Office files and PDF. */
    public static boolean isPreviewable(String name) {
        return isOfficeFile(name) || "pdf".equals(extension(name));
    }

    /** Opens the local file with an app that views its type. */
    public static void openLocalFile(Activity activity, String path) {
        File file = new File(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(path));
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type != null ? type : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开此文件的应用");
        }
    }

    private static String extension(String name) {
        // No dot gives ""; for example "report.DOCX" gives "docx", so matching ignores case.
        if (name == null || name.lastIndexOf('.') < 0) return "";
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }
}
