package com.alvelor.bating;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

/**
 * Click listener holding two buttons with their drawables and colour lists. Every click forwards
 * them to the activity's red-bracket handler.
 */
public final class SpecialBidActivity$$ExternalSyntheticLambda14 implements View.OnClickListener {
    public final SpecialBidActivity f$0;
    public final Button f$1;
    public final Drawable f$2;
    public final ColorStateList f$3;
    public final Button f$4;
    public final Drawable f$5;
    public final ColorStateList f$6;

    public SpecialBidActivity$$ExternalSyntheticLambda14(SpecialBidActivity specialBidActivity, Button button, Drawable drawable, ColorStateList colorStateList, Button button2, Drawable drawable2, ColorStateList colorStateList2) {
        this.f$0 = specialBidActivity;
        this.f$1 = button;
        this.f$2 = drawable;
        this.f$3 = colorStateList;
        this.f$4 = button2;
        this.f$5 = drawable2;
        this.f$6 = colorStateList2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Order must match the handler's parameters. The two Button/Drawable/ColorStateList groups
        // share types, so a swap compiles but inverts which button is styled as which.
        this.f$0._lambda$addRedBracketControls$3$com_alvelor_bating_SpecialBidActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
