package com.alvelor.bating;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Click listener for one choice row. It holds the row's string, a list, a button and two maps, and
 * hands them to the activity's choice-row handler.
 */
public final class SpecialBidActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    public final SpecialBidActivity f$0;
    public final String f$1;
    public final ArrayList f$2;
    public final Button f$3;
    public final HashMap f$4;
    public final HashMap f$5;

    public SpecialBidActivity$$ExternalSyntheticLambda2(SpecialBidActivity specialBidActivity, String str, ArrayList arrayList, Button button, HashMap hashMap, HashMap hashMap2) {
        this.f$0 = specialBidActivity;
        this.f$1 = str;
        this.f$2 = arrayList;
        this.f$3 = button;
        this.f$4 = hashMap;
        this.f$5 = hashMap2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The two HashMaps share a raw type, so passing them in swapped order compiles without
        // warning.
        this.f$0._lambda$addChoiceRow$6$com_alvelor_bating_SpecialBidActivity(this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, view);
    }
}
