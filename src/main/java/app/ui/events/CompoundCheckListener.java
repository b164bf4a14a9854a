/*
 * Splits checked-state changes into user and programmatic ones; subclasses override onUserChecked
 * or onProgrammaticChecked, which do nothing by default.
 */
package app.ui.events;

import android.widget.CompoundButton;

public abstract class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener{
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A change that arrives while the button is pressed is treated as the user's tap; a change
        // made from code arrives while it is unpressed.
        boolean touch = buttonView.isPressed();
        if(touch){
            onUserChecked(buttonView, isChecked);
        }else{
            onProgrammaticChecked(buttonView, isChecked);
        }
    }

    public void onUserChecked(CompoundButton checkBox, boolean checked){

    }
    public void onProgrammaticChecked(CompoundButton checkBox, boolean checked){

    }
}
