/*
 * Holds the views of a search screen as public final fields: the title bar, input field, confirm
 * button, search row and two lists. The constructor sets them once from views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

public abstract class SearchBaseBinding extends ViewDataBinding {

    // 标题栏
    public final MainTitleBar titleBar;
    // 搜索输入
    public final TioEditText etInput;
    // 确定按钮
    public final Button buttonOk;
    // 搜索布局
    public final LinearLayout llSearch;

    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;

    /**
     * View parameters follow alphabetical field-name order rather than layout order. recyclerView
     * precedes recyclerView2 and both are RecyclerView, so swapping them compiles but exchanges
     * the two lists.
     */
    public SearchBaseBinding(Object bindingComponent, View root, int localFieldCount, Button buttonOk, TioEditText etInput, LinearLayout llSearch, RecyclerView recyclerView, RecyclerView recyclerView2, MainTitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOk = buttonOk;
        this.etInput = etInput;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.titleBar = titleBar;
    }

}
