/*
 * Lets the search presenter hand its created fragment to the host for display.
 */
package app.group.search;

import app.group.create.CreateGroupFragment;
import lib.base.mvp.BaseView;

public interface ContactSearchView extends BaseView {
    void bindFragment(CreateGroupFragment fragment);
}
