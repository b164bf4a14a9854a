/*
 * Inflates the edit screen layout and looks up its title bar, the title bar's right-hand text, a
 * word count label and the input field, keeping each in a final field.
 */
package app.modify.field;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

public class ModifyFieldViewHolder {
    public final View rootView;
    public final MainTitleBar titleBar;
    public final TextView rightText;
    public final TextView wordCountView;
    public final EditText contentEditText;

    public ModifyFieldViewHolder(Context ctx) {
        // With a null parent, the root's XML layout params are not applied at inflation time.
        rootView = LayoutInflater.from(ctx).inflate(R.layout.tio_modify_activity, null);
        titleBar = rootView.findViewById(R.id.titleBar);
        rightText = titleBar.getTvRight();
        wordCountView = rootView.findViewById(R.id.tv_wordCount);
        contentEditText = rootView.findViewById(R.id.et_content);
    }
}
