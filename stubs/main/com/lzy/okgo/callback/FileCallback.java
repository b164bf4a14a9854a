package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo 3's file callback: writes the response body into destFileDir, under
 * destFileName or else the name the server gives in Content-Disposition (URL-decoded), or else
 * the last segment of the URL; reports downloadProgress on the way.
 */
public class FileCallback extends AbsCallback<File> implements Converter<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName != null ? destFileName : netFileName(response);
        // A destination folder is required here, and a null destFileDir throws; OkGo falls back to
        // its download folder on external storage.
        File dir = new File(destFileDir);
        dir.mkdirs();
        // Only the last path element is kept, so a name cannot leave the folder.
        File file = new File(dir, new File(name).getName());
        ResponseBody body = response.body();
        long total = body.contentLength();
        long start = System.currentTimeMillis();
        long last = 0;
        long done = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - last >= 300 || done == total) {
                    last = now;
                    final Progress progress = new Progress();
                    progress.totalSize = total;
                    progress.currentSize = done;
                    progress.fraction = total > 0 ? (float) done / total : 0;
                    progress.speed = done * 1000 / Math.max(1, now - start);
                    OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
                }
            }
        }
        return file;
    }

    private static String netFileName(okhttp3.Response response) throws Exception {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).split(";")[0].trim().replace("\"", "");
                if (!name.isEmpty()) return URLDecoder.decode(name, "UTF-8");
            }
        }
        List<String> segments = response.request().url().pathSegments();
        String last = segments.get(segments.size() - 1);
        return last.isEmpty() ? "nofilename" : last;
    }
}
