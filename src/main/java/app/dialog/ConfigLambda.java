/*
 * Kotlin function object that BaseActivity subscribes to its settings streams. invoke switches on
 * the index fixed at construction, applies the emitted value either to the held activity's window
 * flags or to its resource configuration, and returns Unit.
 */
package app.dialog;

import android.content.res.Configuration;
import android.view.WindowManager;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// index 0 toggles screenshot protection, any other index applies a language code.
public final class ConfigLambda extends Lambda implements Function1 {
    public final int index;
    public final BaseActivity activity;

    public ConfigLambda(BaseActivity baseActivity, int i) {
        super(1);
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value is rejected by checkNotNull before it is unboxed.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    BaseActivity baseActivity = this.activity;
                    baseActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    BaseActivity baseActivity2 = this.activity;
                    baseActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                BaseActivity baseActivity3 = this.activity;
                // The string is used only as a language code, with no country. For example, "de"
                // gives Locale("de"), and the configuration update below makes later resource
                // lookups on this activity use it. Views that were already inflated keep the text
                // they already have.
                Locale locale = new Locale(str);
                Configuration configuration = baseActivity3.getResources().getConfiguration();
                configuration.setLocale(locale);
                baseActivity3.getResources().updateConfiguration(configuration, baseActivity3.getResources().getDisplayMetrics());
                return unit;
        }
    }
}
