/*
 * Dropdown popup whose anchor view rotates to show its state. expand spins the anchor from 0 to 45
 * degrees over 300 ms, shows the popup as a dropdown offset 94dp left and 8dp down, and sets
 * background alpha to 0.8. dismiss spins it back to 0 and restores alpha 1. The single item starts
 * ChooseMembersActivity with task createGroup and then closes the popup.
 */
package app.calendar.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.seltaro.vchat.widget.chooseMembers.ChooseMembersActivity;
import com.scyc.vchat.R;

import lib.common.uikit.util.ScreenUtils;

public class HomePopup extends PopupWindowBase {

    public HomePopup(View anchorView) {
        super(anchorView);
    }

    @Override
    public void dismiss() {
        //收起动画
        ObjectAnimator oa = ObjectAnimator.ofFloat(getAnchorView(), "rotation", 45f, 0f);
        oa.setDuration(300);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        oa.start();

        // The rotation runs on its own, and the popup is dismissed at once without waiting for the
        // animation to end.
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tio_home_popup;
    }

    @Override
    public void initViews() {
        findView(R.id.ll_create_group).setOnClickListener(view -> {
            Bundle b = new Bundle();
            b.putString("task", "createGroup");
            ChooseMembersActivity.start(getContext(), b);
            dismiss();
        });
    }


    public void expand() {
        //扩展动画
        ObjectAnimator oa = ObjectAnimator.ofFloat(getAnchorView(), "rotation", 0f, 45f);
        oa.setDuration(300);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        oa.start();

        // The negative x offset shifts the popup 94dp left of the anchor's left edge, and the y
        // offset places it 8dp below the anchor.
        super.showAsDropDown(getAnchorView(), -ScreenUtils.dpToPx(94f), ScreenUtils.dpToPx(8f));
        setBackgroundAlpha(0.8f);
    }
}
