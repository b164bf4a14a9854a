/*
 * Searches colleagues by name as the user types. Every text change trims the input and sends a
 * user search tagged with this activity. The reply is turned into contact items that replace the
 * list, and tapping an item opens that user's detail page. onDestroy cancels the requests still
 * carrying the tag.
 */
package com.seltaro.vchat.feature.search.curr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.httpclient.model.usercenter_request.SearchUserReq;
import com.seltaro.vchat.feature.user.detail.UserDetailActivity;

import app.contact.dept.node.DeptNodeItem;
import app.contacts.adapter.CatalogAdapter;
import app.contacts.model.ContactList;
import app.contacts.model.item.UserItem;
import app.databinding.FriendListBaseBinding;
import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import app.tio.ui.base.BaseActivity;
import app.ui.events.TextWatcherAdapter;
import lib.base.toast.ToastUtils;

/**
 * 搜索同事: each change of the search box asks the server for users by name; a hit opens the user.
 */
public class SearchActivity extends BaseActivity {
    public FriendListBaseBinding binding;
    public CatalogAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FriendListBaseBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("搜索");
        adapter = new CatalogAdapter(this);
        binding.contactListView.setAdapter(adapter);
        // The cast assumes every item is a UserItem, which holds because search is the only code
        // that fills this adapter, and it adds only UserItems.
        binding.contactListView.setOnItemClickListener((parent, view, position, id) ->
                UserDetailActivity.open(this, ((UserItem) adapter.getItem(position)).getContact().getId()));
        binding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes "  ab " and "ab" send the same keyword; an emptied box still
                // sends a request with an empty keyword.
                search(s.toString().trim());
            }
        });
    }

    public void search(String keyWord) {
        SearchUserReq req = new SearchUserReq(keyWord);
        // Tagging with the activity lets onDestroy cancel every pending search in one call.
        req.setCancelTag(this);
        req.enqueue(new TioCallback<DeptChildNodeResp>() {
            @Override
            public void onTioSuccess(DeptChildNodeResp data) {
                // A fresh list is built for each reply and handed over whole, so results from an
                // older keyword are not mixed in.
                ContactList list = new ContactList();
                for (DeptChildNodeResp.DeptAndUser user : data) {
                    list.add(new UserItem(new DeptNodeItem(user)));
                }
                adapter.setItems(list);
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TioHttpClient.cancel(this);
    }
}
