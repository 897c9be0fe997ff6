package app.addfield;

import kotlin.Unit;
import android.view.View;

import feature.faq.FaqAdapter;


/**
 * One listener class serves several screens, chosen by clickType. The target must be the type its
 * case casts to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object target;

    public final int clickType;

    public ClickHandler(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
            {
                GeneratePassFragment fr = (GeneratePassFragment)target;
                fr.dismiss();
                return;
            }
            case 1:
            {
                FaqAdapter fr = (FaqAdapter)target;
                fr.itemActions.onNext(Unit.INSTANCE);
                return;
            }
            // Cases 2 to 5 were Material library internals (date picker, end icons of text
            // fields) inlined here; the real library handles those clicks itself.
            default:
                return;
        }

    }
}
