/*
 * Drives the calendar list screen: init wires the title bar's right button to calendar creation,
 * builds one adapter for the user's own calendars and one for everyone else's, and loads the full
 * list. Each load compares every entry's userId with the stored user id, splits the entries into
 * two lists and hands those lists to the adapters. A successful create reloads the whole list.
 * Tapping a row returns that calendar to the caller with result code 11, and tapping a row's
 * operation icon opens a popup bound to that entry and to this presenter.
 */
package com.seltaro.vchat.calendar.calendarList.mvp;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seltaro.vchat.calendar.calendarList.adapter.CalendarListAdapter;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;

import app.databinding.CalendarListBaseBinding;
import app.dialog.item.TextInputItem;
import app.calendar.popup.CalendarOperationPopup;
import app.prefs.UserPrefs;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class ActivityCalendarListPresenter extends ActivityCalendarListContract.Presenter {

    /**
     * Both adapters are set only by init, and the callback in updateList writes to both, so
     * updateList must not run before init.
     */
    public CalendarListAdapter otherAdapter;
    public CalendarListAdapter myAdapter;
    //其他日程表单
    public AllCalendarResp authorCalendarList = new AllCalendarResp();
    //我的日程表单
    public AllCalendarResp myCalendarList = new AllCalendarResp();
    public CalendarListBaseBinding binding;

    public ActivityCalendarListPresenter(ActivityCalendarListContract.View v, CalendarListBaseBinding binding) {
        super(new ActivityCalendarListModel(), v);
        this.binding = binding;
    }

    /**
     * 新建日程表
     */
    public void createCalendar() {
        new TextInputItem(
                new TextInputItem.TextInputListener() {
                    @Override
                    public void onClickPositive(android.view.View view, String text, TextInputItem dialog) {
                        // Empty and null input both become null so that one check rejects them;
                        // text made only of spaces still passes.
                        text = TextUtils.isEmpty(text) ? null : text;
                        if (text == null) {
                            ToastUtils.show("请输入日程名程");
                            return;
                        }
                        // A new calendar has no id yet, so null is sent as calendarId; on success
                        // the whole list is fetched again instead of the row being inserted
                        // locally.
                        getModel().getAddCalendarReq(null, text, UserPrefs.getUserId(), "新建日程").enqueueCached(new TioCallback<Object>() {
                            @Override
                            public void onTioSuccess(Object result) {
                                updateList();
                                // On failure the dialog stays open, so the user can retry with the
                                // same text.
                                dialog.dismiss();
                            }

                            @Override
                            public void onTioError(String errMsg) {
                                ToastUtils.show(errMsg);
                            }
                        });
                    }
                },
                "新建日程",
                "新建日程").show(getView().getActivity());
    }

    @Override
    public void init() {
        binding.titleBar.getTvRight().setOnClickListener(new android.view.View
                .OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                createCalendar();
            }
        });
        // Both lists are set up before updateList is called, because its success callback fills
        // both adapters.
        initMyRecycle(binding.myRecyclerView);
        initOtherRecycle(binding.otherRecyclerView);
        updateList();
    }

    public void initMyRecycle(RecyclerView recyclerView) {
        myAdapter = new CalendarListAdapter(recyclerView);
        MyListItemClickListener myListItemClickListener = new MyListItemClickListener();
        myAdapter.setOnItemClickListener(myListItemClickListener);
        myAdapter.setOnItemChildClickListener(myListItemClickListener);
    }

    public void initOtherRecycle(RecyclerView recyclerView) {
        otherAdapter = new CalendarListAdapter(recyclerView);
        // One listener class serves both lists, and it reads the entry from whichever adapter
        // raised the event.
        MyListItemClickListener myListItemClickListener = new MyListItemClickListener();
        otherAdapter.setOnItemClickListener(myListItemClickListener);
        otherAdapter.setOnItemChildClickListener(myListItemClickListener);
    }

    //重新拉取日程表并分为我的和其他两组
    public void updateList() {
        // The request is built from the stored user id and token, and the model sets it to fall
        // back to cached data when the network fails.
        getModel().getAllCalendarReq(
                UserPrefs.getUserId(),
                UserPrefs.getUserToken()
        ).enqueueCached(new TioCallback<AllCalendarResp>() {
            @Override
            public void onTioSuccess(AllCalendarResp result) {
                // The lists are cleared only when an answer comes, so the rows shown until then
                // stay, and an overlapping reload replaces them instead of adding to them.
                myCalendarList.clear();
                authorCalendarList.clear();
                // For example, with stored id u1 and entries owned by u1, u2 and u1, the first and
                // third entries go to myCalendarList and the second goes to authorCalendarList.
                for (AllCalendarResp.CalendarList calendarList : result) {
                    if (calendarList.userId.equals(UserPrefs.getUserId())) {
                        myCalendarList.add(calendarList);
                    } else {
                        authorCalendarList.add(calendarList);
                    }
                }
                myAdapter.setNewData(myCalendarList);
                otherAdapter.setNewData(authorCalendarList);
            }

            @Override
            public void onTioError(String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    public final class MyListItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        private MyListItemClickListener() {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            // The cast holds because this listener is registered only on CalendarListAdapter
            // instances.
            CalendarListAdapter calendarListAdapter = (CalendarListAdapter) adapter;
            AllCalendarResp.CalendarList calendarList = calendarListAdapter.getData().get(position);

            //点击日程下的按钮
            CalendarOperationPopup calendarOperationPopup = new CalendarOperationPopup(view, ActivityCalendarListPresenter.this);
            // The popup receives the tapped entry together with this presenter.
            calendarOperationPopup.bindListeners(calendarList);
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
            CalendarListAdapter myListAdapter = (CalendarListAdapter) adapter;
            AllCalendarResp.CalendarList calendarList =
                    myListAdapter.getData().get(position);

            //选定日程,返回上一页
            Intent intent = getView().getActivity().getIntent();
            intent.putExtra("calendar", calendarList);
            getView().getActivity().setResult(11, intent);
            getView().getActivity().finish();
        }
    }


}
