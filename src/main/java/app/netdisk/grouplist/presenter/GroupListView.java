package app.netdisk.grouplist.presenter;

import android.app.Activity;

import g.q.j.e.c_2;

/**
 * Exposes the host activity so item clicks can start another screen.
 */
public interface GroupListView extends c_2 {

    Activity getActivity();
}
