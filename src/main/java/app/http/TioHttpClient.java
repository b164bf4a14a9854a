package app.http;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

import app.base.AppContext;
import app.http.callback.DownloadCallback;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import app.prefs.ServerConfig;

/**
 * The app's one HTTP client. A request object (BaseReq) gives the url (base from ServerConfig),
 * params, headers, a JSON body (getRequestBody, when not empty; the params then go into the query)
 * or files (sent as multipart); the answer, the BaseResp envelope, is parsed into getDataType().
 * Calls go through OkGo, so the request's cache mode and cancel tag apply, and the session cookie
 * the server sets is kept by CookieUtils and sent back.
 */
public class TioHttpClient {
    /**
     * Gson is thread-safe, so one instance parses every answer, whatever thread it comes from.
     */
    private static final Gson GSON = new Gson();

    static {
        // Runs once when the class loads, before any request. OkGo is set up with the app context,
        // and its client gets the cookie jar, so every call sends and keeps the session cookie.
        OkGo.getInstance().init(AppContext.get()).setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder()
                .cookieJar(CookieUtils.JAR).build());
    }

    /** IM services */
    public static String getBaseUrl() {
        return ServerConfig.getImBaseUrl();
    }

    /** ECD services (net disk) */
    public static String getNetdiskBaseUrl() {
        return ServerConfig.getEcdBaseUrl();
    }

    /** user centre services */
    public static String getUsercenterBaseUrl() {
        return ServerConfig.getUcBaseUrl();
    }

    /** Sends the request on this thread. */
    public static <D> Response<BaseResp<D>> execute(BaseReq<D> req) {
        // Blocks until the answer is parsed. On Android, network I/O on the main thread throws, so
        // call this from a worker thread.
        return TioHttpClient.<BaseResp<D>>build(req, envelope(req)).adapt();
    }

    /** The same as execute: the request's own cache mode decides whether the cache answers. */
    public static <D> Response<BaseResp<D>> executeCached(BaseReq<D> req) {
        return execute(req);
    }

    public static <D> void enqueue(BaseReq<D> req, TioCallback<D> callback) {
        request(req, callback);
    }

    /** The same as enqueue: the request's own cache mode decides whether the cache answers. */
    public static <D> void enqueueCached(BaseReq<D> req, TioCallback<D> callback) {
        request(req, callback);
    }

    /**
     * Same as enqueue, since OkGo's execute already answers asynchronously.
     */
    public static <D> void enqueueAsync(BaseReq<D> req, TioCallback<D> callback) {
        request(req, callback);
    }

    /**
     * Like enqueue, but an answer sent as an attachment (Content-Disposition) is saved into the
     * Download folder under the name the server gives, and that File is the data of onTioSuccess.
     */
    @SuppressWarnings("unchecked")
    public static <D> void download(BaseReq<D> req, TioCallback<D> callback) {
        Converter<BaseResp<D>> json = envelope(req);
        // Without Content-Disposition the body is an ordinary JSON envelope and is parsed as
        // usual. Otherwise the body is saved as a file and wrapped in an ok envelope, so
        // TioCallback goes to onTioSuccess.
        TioHttpClient.<BaseResp<D>>build(req, raw -> {
            if (raw.header("Content-Disposition") == null) {
                return json.convertResponse(raw);
            }
            BaseResp<D> resp = new BaseResp<>();
            resp.ok = true;
            // Unchecked cast: D must be File for requests sent through download, or the callback
            // gets data of the wrong type.
            resp.data = (D) new DownloadCallback().convertResponse(raw);
            return resp;
        }).execute(callback);
    }

    public static <T> void request(BaseReq<?> req, Callback<T> callback) {
        // Uses the request's own cancel tag, so cancel(req.getCancelTag()) stops the call.
        request(req.getCancelTag(), req, callback);
    }

    public static <T> void request(Object tag, BaseReq<?> req, Callback<T> callback) {
        // The given tag replaces the cancel tag that build set from the request.
        TioHttpClient.<T>build(req, envelope(req)).tag(tag).execute(callback);
    }

    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    private static <T> Converter<T> envelope(BaseReq<?> req) {
        Type type = req.getDataType();
        // Parses the whole body into getDataType(). That type must describe the BaseResp envelope,
        // not only its data.
        return raw -> GSON.fromJson(raw.body().charStream(), type);
    }

    private static <T> PostRequest<T> build(BaseReq<?> req, Converter<T> converter) {
        PostRequest<T> request = OkGo.<T>post(req.getUrl())
                .tag(req.getCancelTag())
                .headers(req.getHeaders())
                .cacheMode(req.getCacheMode())
                .params(req.getParams())
                .converter(converter);
        String body = req.getRequestBody();
        // Only a non-empty body switches the post to JSON. A null or empty body leaves an ordinary
        // form post.
        if (body != null && !body.isEmpty()) {
            request.upJson(body);
        }
        // getFiles() must not return null. An empty map adds nothing; any file makes the post
        // multipart.
        for (Map.Entry<String, File> file : req.getFiles().entrySet()) {
            request.params(file.getKey(), file.getValue());
        }
        return request;
    }
}
