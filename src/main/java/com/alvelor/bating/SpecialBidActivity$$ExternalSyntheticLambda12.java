package com.alvelor.bating;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

/**
 * Click listener tied to one type row. It holds a string with one button's drawable and colour
 * list, and forwards them to the activity's type-row handler.
 */
public final class SpecialBidActivity$$ExternalSyntheticLambda12 implements View.OnClickListener {
    public final SpecialBidActivity f$0;
    public final String f$1;
    public final Button f$2;
    public final Drawable f$3;
    public final ColorStateList f$4;

    public SpecialBidActivity$$ExternalSyntheticLambda12(SpecialBidActivity specialBidActivity, String str, Button button, Drawable drawable, ColorStateList colorStateList) {
        this.f$0 = specialBidActivity;
        this.f$1 = str;
        this.f$2 = button;
        this.f$3 = drawable;
        this.f$4 = colorStateList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arguments keep constructor order. The string is passed first, ahead of the button and
        // its styles.
        this.f$0._lambda$addTypeRow$7$com_alvelor_bating_SpecialBidActivity(this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
