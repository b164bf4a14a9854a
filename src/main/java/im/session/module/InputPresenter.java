package im.session.module;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.scyc.vchat.R;

import app.chat.group.mention.AtListener;
import app.chat.session.action.SessionAction;
import im.session.context.SessionContext;

/**
 * The input panel of a session screen: the text box, the send button (an empty text is not sent;
 * a sent one is cleared) and the panel of the session's actions behind the "+" button.
 */
public class InputPresenter implements AtListener {
    public final SessionContext context;
    public final EditText input;
    public final View actionsPanel;

    public InputPresenter(SessionContext context) {
        this.context = context;
        input = context.rootView.findViewById(R.id.messageInput);
        actionsPanel = context.rootView.findViewById(R.id.actionsPanel);
        context.rootView.findViewById(R.id.sendButton).setOnClickListener(v -> send());
        context.rootView.findViewById(R.id.actionsButton).setOnClickListener(v -> {
            // Read before collapseInput hides the panel; read afterwards it would always be
            // hidden, and the button could never close it.
            boolean show = actionsPanel.getVisibility() != View.VISIBLE;
            collapseInput(true);
            actionsPanel.setVisibility(show ? View.VISIBLE : View.GONE);
        });
        // One button per session action, in the order of context.plugins.
        for (SessionAction action : context.plugins) {
            Button button = new Button(input.getContext());
            button.setText(action.titleResId);
            button.setOnClickListener(v -> {
                // The panel closes before the action runs.
                actionsPanel.setVisibility(View.GONE);
                action.execute();
            });
            ((ViewGroup) actionsPanel).addView(button);
        }
    }

    public void send() {
        String text = input.getText().toString();
        // Blank text is not sent; other text is sent untrimmed.
        if (text.trim().isEmpty()) {
            return;
        }
        // Cleared only when sendText accepts the text, so refused text stays for another try.
        if (context.sessionInfo.sendText(text)) {
            input.setText("");
        }
    }

    /**
     * Hides the actions panel and the keyboard; true when the panel was open. immediately is
     * true on pause and back, false when the list scrolls.
     */
    public boolean collapseInput(boolean immediately) {
        boolean wasOpen = actionsPanel.getVisibility() == View.VISIBLE;
        actionsPanel.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        return wasOpen;
    }

    public void addTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    /** Drops the action buttons, which hold the actions. */
    public void destroy() {
        ((ViewGroup) actionsPanel).removeAllViews();
    }

    @Override
    public void insertText(String content, int start, int offset) {
        Editable text = input.getText();
        text.insert(start, content);
        // Clamped to the text length, since setSelection throws past the end.
        input.setSelection(Math.min(start + offset, text.length()));
    }

    @Override
    public void deleteRange(int start, int offset) {
        // offset is the length of the range removed.
        input.getText().delete(start, start + offset);
    }
}
