/*
 * Fetches the direct children of one department on a background thread and hands the result back
 * on the main thread. doInBackground sends a child-node request for the list's parent id and waits
 * for the reply. Each returned department or user becomes an entry in the same list. onPostExecute
 * passes the result to the listener unless suppressResult has been set. Cancelling the task also
 * cancels its HTTP request.
 */
package app.contact.dept.node;

import android.os.AsyncTask;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.DeptChildNodeReq;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;

import app.contacts.model.ContactList;
import app.contacts.model.item.UserItem;

import app.http.TioHttpClient;

import java.util.ArrayList;

public class DeptChildLoadTask extends AsyncTask<ContactList, Void, DeptChildLoadResult> {
    public final DeptChildLoadListener listener;
    public boolean suppressResult;

    public DeptChildLoadTask(DeptChildLoadListener listener) {
        this.listener = listener;
        this.suppressResult = false;
    }

    @Override
    public DeptChildLoadResult doInBackground(ContactList... params) {
        ContactList contactList = params[0];
        // A null argument becomes an empty list, so the request then uses that empty list's parent
        // id.
        if (contactList == null) {
            contactList = new ContactList();
        }

        BaseReq<DeptChildNodeResp> deptChildNodeReq = new DeptChildNodeReq(contactList.getParentId());
        // Tagging the request with this task lets onCancelled cancel exactly this request through
        // TioHttpClient.cancel(this).
        deptChildNodeReq.setCancelTag(this);
        // If the network call fails, a previously cached reply for the same request is used
        // instead.
        deptChildNodeReq.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // observe() returns the response directly, so this call blocks the worker thread until the
        // request finishes.
        Response<BaseResp<DeptChildNodeResp>> response = deptChildNodeReq.observe();

        if (!response.isSuccessful()) {
            return new DeptChildLoadResult(response.getException().getMessage());
        }

        ArrayList<DeptChildNodeResp.DeptAndUser> data = response.body().getData();
        if (data == null) {
            return new DeptChildLoadResult("data null");
        }

        // Entries are appended to the caller's list, so the success result carries the same list
        // object that was passed in.
        for (DeptChildNodeResp.DeptAndUser deptAndUser : data) {
            contactList.add(new UserItem(new DeptNodeItem(deptAndUser)));
        }

        return new DeptChildLoadResult(contactList, data.size());
    }

    @Override
    public void onPostExecute(DeptChildLoadResult result) {
        super.onPostExecute(result);
        // Setting suppressResult lets a caller drop a late result, for example after the screen
        // that asked for it has gone, without cancelling the task.
        if (listener != null && !suppressResult) {
            listener.onResult(result);
        }
    }

    public void setSuppressResult(boolean value) {
        suppressResult = value;
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        TioHttpClient.cancel(this);
    }
}
