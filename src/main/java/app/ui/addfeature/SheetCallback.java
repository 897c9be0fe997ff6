package app.ui.addfeature;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import app.model.AddFeature;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 emits a picked feature on the sheet's selector. Any other kind expects the clicked root
 * view and dismisses the sheet.
 */
public final class SheetCallback extends Lambda implements Function1 {
    public final int kind;
    public final AddFeatureSheet sheet;

    public SheetCallback(AddFeatureSheet sheet, int kind) {
        super(1);
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AddFeature item = (AddFeature) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                this.sheet.selector.onNext(item);
                return unit;
            default:
                // Any argument that is not a View fails this cast.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                this.sheet.dismiss();
                return unit;
        }
    }
}
