package app.ui.addfeature;

import android.view.View;

import ah.h_2;

import app.model.AddFeature;

import qg.k_2;

import zg.l_2;

/**
 * Kind 0 emits a picked feature on the sheet's selector. Any other kind expects the clicked root
 * view and calls d0 on the sheet.
 */
public final class SheetCallback extends h_2 implements l_2 {
    public final int kind;
    public final AddFeatureSheet sheet;

    public SheetCallback(AddFeatureSheet sheet, int kind) {
        super(1);
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object k(Object obj) {
        pg.i_2 unit = pg.i_2.a;
        switch (this.kind) {
            case 0:
                AddFeature item = (AddFeature) obj;
                k_2.i(item, "item");
                this.sheet.selector.emit(item);
                return unit;
            default:
                // Any argument that is not a View fails this cast.
                k_2.i((View) obj, "it");
                this.sheet.d0();
                return unit;
        }
    }
}
