package com.alvelor.bating;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

/**
 * Click listener holding two buttons, each with its own drawable and colour list. Every click
 * passes all six values and the clicked view to the activity's odd/even handler.
 */
public final class SpecialBidActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final SpecialBidActivity f$0;
    public final Button f$1;
    public final Drawable f$2;
    public final ColorStateList f$3;
    public final Button f$4;
    public final Drawable f$5;
    public final ColorStateList f$6;

    public SpecialBidActivity$$ExternalSyntheticLambda0(SpecialBidActivity specialBidActivity, Button button, Drawable drawable, ColorStateList colorStateList, Button button2, Drawable drawable2, ColorStateList colorStateList2) {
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
        // Arguments go in constructor order. Swapping the two Buttons, or their style pairs, still
        // compiles but gives the handler the wrong button.
        this.f$0._lambda$addOddEvenControls$8$com_alvelor_bating_SpecialBidActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, view);
    }
}
