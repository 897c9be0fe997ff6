package authenticator.app.otp.authentication.fa.feature.add;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.code2fa.Code2faDao;
import app.filter.AuthenticatorItem;
import app.filter.SearchFragment;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.AuthenticatorEntity;

import java.time.Duration;
import java.util.List;

/** The vault screens' route from the app's start: premium set, MainActivity, add sheet or list. */
public final class VaultRoute {
    private VaultRoute() {
    }

    public static MainActivity main() throws Exception {
        App.instance.prefs.isConfigLanguage.set(true);
        App.instance.prefs.isTutorial.set(true);
        App.instance.prefs.isUpgraded.set(true);
        return (MainActivity) AppStart.launch();
    }

    public static Activity settle(Activity activity) throws Exception {
        return AppStart.settle(activity);
    }

    public static Code2faDao dao() {
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    public static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the add sheet from its button and picks the feature's row; returns the screen it starts. */
    public static Activity openNew(MainActivity main, AddFeature feature) throws Exception {
        main.findViewById(authenticator.app.otp.authentication.fa.R.id.popupView).performClick();
        idle();
        View row = findText(main.sheetFeature.getDialog().getWindow().getDecorView(), main.getString(feature.title));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return AppStart.settle(main);
    }

    /** Opens a stored item as its list row's click does (SearchFragment.handleItemAction). */
    public static Activity openStored(MainActivity main, long id) throws Exception {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                ((SearchFragment) fragment).handleItemAction(dao().getById(id));
            }
        }
        return AppStart.settle(main);
    }

    /** The stored rows of one item type, newest last. */
    public static List<AuthenticatorEntity> stored(int type) {
        List<AuthenticatorEntity> all = dao().getAll(false);
        all.removeIf(e -> e.type != type);
        return all;
    }

    public static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    public static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Types each value into the view of the id before it: id, value, id, value ... */
    public static void type(Activity activity, String... idsAndValues) throws Exception {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((TextView) view(activity, idsAndValues[i])).setText(idsAndValues[i + 1]);
        }
        idle();
    }

    /** A view of a shown sheet (dialog fragment) by id name. */
    public static View view(Fragment sheet, String id) {
        return sheet.requireView().findViewById(sheet.getResources().getIdentifier(id, "id", sheet.requireContext().getPackageName()));
    }

    public static void click(Fragment sheet, String id) throws Exception {
        view(sheet, id).performClick();
        idle();
    }

    public static void type(Fragment sheet, String... idsAndValues) throws Exception {
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((TextView) view(sheet, idsAndValues[i])).setText(idsAndValues[i + 1]);
        }
        idle();
    }

    /** The first list icon of the login presets: its click opens the login form as new. */
    public static Activity pickFirstIcon(Activity icons) throws Exception {
        ViewGroup row = (ViewGroup) ((androidx.recyclerview.widget.RecyclerView) view(icons, "recyclerIcon")).getChildAt(0);
        row.findViewById(icons.getResources().getIdentifier("viewClicks", "id", icons.getPackageName())).performClick();
        return settle(icons);
    }

    public static void click(Activity activity, String id) throws Exception {
        view(activity, id).performClick();
        idle();
    }

    /** Clicks save and waits for the screen to close (the saves run off the main thread). */
    public static void save(Activity activity) throws Exception {
        click(activity, "save");
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            idle();
        }
    }

    /** Whether the main screen's list (SearchFragment's adapter) holds the stored row of that id and type. */
    public static boolean listed(MainActivity main, long id, int type) throws Exception {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) {
                for (Object item : ((SearchFragment) fragment).getViewAdapter().items) {
                    if (item instanceof AuthenticatorItem && ((AuthenticatorItem) item).infoCode2FA.id == id
                            && ((AuthenticatorItem) item).infoCode2FA.type == type) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String clip(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens the feature as new from the add sheet, types "<id>-1" into each field (fields[i][0]),
     * saves; returns the stored row's id after checking its type, that the screen closed and that
     * the main list holds it.
     */
    public static long saveNew(MainActivity main, AddFeature feature, String[][] fields) throws Exception {
        Activity screen = openNew(main, feature);
        // Save waits for the name (the first field).
        org.junit.Assert.assertFalse(view(screen, "save").isEnabled());
        for (String[] field : fields) {
            type(screen, field[0], field[0] + "-1");
        }
        save(screen);
        org.junit.Assert.assertTrue(screen.isFinishing());
        List<AuthenticatorEntity> rows = stored(feature.ordinal());
        org.junit.Assert.assertEquals(1, rows.size());
        org.junit.Assert.assertTrue(listed(main, rows.get(0).id, feature.ordinal()));
        return rows.get(0).id;
    }

    /**
     * Opens the stored row from the list: each field shows what was saved and its copy button
     * (fields[i][1], if any) puts it on the clipboard; then edits every field, saves, reopens and
     * finds the edits.
     */
    public static void loadCopyEditReload(MainActivity main, long id, String[][] fields) throws Exception {
        Activity screen = openStored(main, id);
        for (String[] field : fields) {
            org.junit.Assert.assertEquals(field[0], field[0] + "-1", text(screen, field[0]));
            if (field.length > 1) {
                click(screen, field[1]);
                org.junit.Assert.assertEquals(field[1], field[0] + "-1", clip(screen));
            }
            type(screen, field[0], field[0] + "-2");
        }
        save(screen);
        Activity again = openStored(main, id);
        for (String[] field : fields) {
            org.junit.Assert.assertEquals(field[0], field[0] + "-2", text(again, field[0]));
        }
    }

    /** The shown (added) fragment of that class on the screen, or null. */
    public static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Adds a text, a password and a date custom field through the screen's add-field picker and sheets. */
    public static void addCustomFields(androidx.fragment.app.FragmentActivity screen) throws Exception {
        String[][] kinds = {{"text", "edtContent", "1234"}, {"password", "edtPassword", "pw9"}, {"date", null, null}};
        Class<?>[] sheets = {app.addfield.AddFieldDialogFragment.class, app.addfield.PasswordFieldDialog.class,
                app.addfield.DateFieldDialog.class};
        for (int i = 0; i < kinds.length; i++) {
            click(screen, "addField");
            click(shown(screen, app.addfield.LoginFieldDialog.class), kinds[i][0]);
            Fragment sheet = shown(screen, (Class<Fragment>) sheets[i]);
            type(sheet, "edtTitle", "F" + i);
            if (kinds[i][1] != null) {
                type(sheet, kinds[i][1], kinds[i][2]);
            }
            click(sheet, "addField");
        }
    }

    public static int customFieldCount(Activity screen) {
        return ((androidx.recyclerview.widget.RecyclerView) view(screen, "recyclerCustomField")).getAdapter().getItemCount();
    }

    /**
     * A new item with three custom fields is saved with them; reopened it lists them; the swipe
     * listener's delete of the first row (deleteFirst: onItemAction(R.id.delete, 0)) removes the first, and a save keeps that.
     */
    public static void customFieldsRoundTrip(MainActivity main, AddFeature feature, String nameField,
            java.util.function.Consumer<Activity> deleteFirst) throws Exception {
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) openNew(main, feature);
        type(screen, nameField, "Named");
        addCustomFields(screen);
        org.junit.Assert.assertEquals(3, customFieldCount(screen));
        save(screen);
        long id = stored(feature.ordinal()).get(0).id;
        List<entity.CustomField> fields = dao().getById(id).listField;
        org.junit.Assert.assertEquals("1234", fields.get(0).text);
        org.junit.Assert.assertEquals("pw9", fields.get(1).url);
        org.junit.Assert.assertEquals(1, fields.get(2).type);
        Activity shown = openStored(main, id);
        org.junit.Assert.assertEquals(3, customFieldCount(shown));
        deleteFirst.accept(shown);
        idle();
        org.junit.Assert.assertEquals(2, customFieldCount(shown));
        save(shown);
        org.junit.Assert.assertEquals(2, customFieldCount(openStored(main, id)));
        org.junit.Assert.assertEquals("F1", dao().getById(id).listField.get(0).value);
    }

    /**
     * Taps the date label, checks whether the shown picker lets a future day be picked, picks the
     * day (month 1-12) and returns the label's text.
     */
    public static String pickDate(androidx.fragment.app.FragmentActivity screen, String label, boolean futureAllowed,
            int year, int month, int day) throws Exception {
        click(screen, label);
        ui.dialog.DatePickerDialogFragment picker = shown(screen, ui.dialog.DatePickerDialogFragment.class);
        android.widget.DatePicker datePicker = (android.widget.DatePicker) view(picker, "datePicker");
        long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        org.junit.Assert.assertEquals(label, futureAllowed, datePicker.getMaxDate() > tomorrow);
        datePicker.updateDate(year, month - 1, day);
        idle();
        org.junit.Assert.assertNull(shown(screen, ui.dialog.DatePickerDialogFragment.class));
        return text(screen, label);
    }
}
