/*
 * Holds the shared fixtures for the main-screen tests, along with the tests themselves. item()
 * inserts entities straight through the app's DAO. openMain() sets the prefs that skip language,
 * onboarding and the offer, then asserts the app lands on MainActivity. idle() pumps the main
 * looper so database results reach the UI, and list(), row() and position() find an entity's row
 * by its id in the SearchFragment adapter, forcing a layout so view holders exist. Tests insert
 * data first, then open the main screen, then act through views, the swipe listener or the tick
 * stream, and finally check both the rows and the stored entities.
 */
package authenticator.app.otp.authentication.fa.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.code2fa.Code2faDao;
import app.config.AppConfig;
import app.filter.AuthenticatorItem;
import app.filter.ConfirmDialogClickListener;
import app.filter.FilterAdapter;
import app.filter.InsetsAndTouchListener;
import app.filter.SearchFragment;
import app.model.AddFeature;
import app.model.ItemFilter;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import authenticator.app.otp.authentication.fa.feature.faq.FaqActivity;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;
import timer.Ticker;
import app.model.TimeEvent;
import app.main.lambda.MainClickHandler;
import dev.turingcomplete.kotlinonetimepassword.GoogleAuthenticator;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import entity.AuthenticatorEntity;
import ui.binding.ActivityMainBinding;
import ui.binding.FragmentAuthenticatorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen as the app opens it for a premium user: tabs, top bar, list, search, live codes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The DAO comes from the app's own component, so tests read and write the same database the
     * screens use.
     */
    public static Code2faDao dao() {
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    public static AuthenticatorEntity item(int type, String service, String name) {
        // The id is 0 before the insert. The real id comes back from insertAndReturnId and is
        // written onto the entity, so later updateAll calls and getById lookups match the stored
        // row.
        AuthenticatorEntity entity = new AuthenticatorEntity(0);
        entity.type = type;
        entity.setIssuer(service);
        entity.name = name;
        entity.setUsername("me@example.com");
        // -1 marks the item as not a favourite; tests set 0 to make one.
        entity.favorite = -1;
        // Only the code types 2 and 12 get a secret. They also get the placeholder code "000000",
        // which the tick tests watch to see whether it is replaced.
        if (type == 2 || type == 12) {
            entity.setSecret("JBFHX9CSUMMI2IFV");
            entity.code = "000000";
        }
        entity.id = dao().insertAndReturnId(entity);
        return entity;
    }

    /** Starts the app for a premium user whose language and onboarding are done: it lands on MainActivity. */
    public static MainActivity openMain() throws Exception {
        // The three flags skip the language picker, onboarding and the premium offer, so the start
        // goes straight to the main screen.
        AppConfig prefs = App.instance.prefs;
        prefs.isConfigLanguage.set(true);
        prefs.isTutorial.set(true);
        prefs.isUpgraded.set(true);
        Activity reached = AppStart.launch();
        assertEquals(MainActivity.class, reached.getClass());
        idle();
        return (MainActivity) reached;
    }

    /** Runs the main looper while Room's background refreshes post their results. */
    public static void idle() throws InterruptedException {
        // Six rounds each advance the looper's clock by 100 ms, 600 ms in all. A real 40 ms sleep
        // between rounds gives background threads time to finish and post back.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    public static ActivityMainBinding binding(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    public static SearchFragment codes(MainActivity main) {
        // Returns the first SearchFragment attached to the activity, and fails the test if none is
        // attached.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                return (SearchFragment) f;
            }
        }
        throw new AssertionError("no SearchFragment");
    }

    public static List<AuthenticatorEntity> rows(SearchFragment fragment) {
        List<AuthenticatorEntity> rows = new ArrayList<>();
        // Header and chip entries in the adapter are skipped, so only item rows are returned, in
        // list order.
        for (Object item : fragment.getViewAdapter().getItems()) {
            if (item instanceof AuthenticatorItem) {
                rows.add(((AuthenticatorItem) item).infoCode2FA);
            }
        }
        return rows;
    }

    public static RecyclerView list(SearchFragment fragment) {
        RecyclerView list = ((FragmentAuthenticatorBinding) fragment.getBinding()).recyclerInfoCode2FA;
        // A RecyclerView binds view holders only for positions it has laid out, so the list is
        // measured and laid out at a fixed 1080 by 4000 before any lookup. Each call repeats this
        // to pick up new adapter contents.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The row view of the list item showing this entity (by id). */
    public static View row(SearchFragment fragment, long id) {
        RecyclerView list = list(fragment);
        // The search goes through the adapter's items rather than the views, so the index found is
        // the adapter position to fetch a holder for.
        List<?> items = fragment.getViewAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AuthenticatorItem && ((AuthenticatorItem) items.get(i)).infoCode2FA.id == id) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row for " + id);
    }

    public static int position(SearchFragment fragment, long id) {
        List<?> items = fragment.getViewAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AuthenticatorItem && ((AuthenticatorItem) items.get(i)).infoCode2FA.id == id) {
                return i;
            }
        }
        // -1 means the id is not in the current, possibly filtered, list.
        return -1;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Intent started(Activity activity) throws InterruptedException {
        idle();
        // Each call takes the next started intent off the queue, so calls in sequence see the
        // screens in the order they were opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsSwitchThePageTitleAndTint() throws Exception {
        MainActivity main = openMain();
        ActivityMainBinding b = binding(main);
        // There are two pages: codes at 0 and passwords at 1.
        assertEquals(2, b.viewPager.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.home), b.title.getText().toString());
        b.tabPasswords.performClick();
        idle();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.passwords), b.title.getText().toString());
        // The active tab's label is tinted textPrimary and the other tab's gray_default.
        assertEquals(main.getColor(R.color.textPrimary), b.textPasswords.getCurrentTextColor());
        assertEquals(main.getColor(R.color.gray_default), b.textAuthenticator.getCurrentTextColor());
        b.tabAuthenticator.performClick();
        idle();
        assertEquals(0, b.viewPager.getCurrentItem());
        assertEquals(main.getString(R.string.home), b.title.getText().toString());
    }

    @Test
    public void topBarOpensOfferFaqAndSettingsAndBackCloses() throws Exception {
        MainActivity main = openMain();
        ActivityMainBinding b = binding(main);
        assertEquals(View.GONE, b.premium.getVisibility());
        // No ad slot for a premium user.
        assertEquals(View.GONE, b.viewAd.getVisibility());
        // The pref change followed by idle is enough for the button to appear, so the open screen
        // follows the pref.
        App.instance.prefs.isUpgraded.set(false);
        idle();
        assertEquals(View.VISIBLE, b.premium.getVisibility());
        b.premium.performClick();
        // Each click is checked against the next started intent, in the order the buttons are
        // clicked.
        assertEquals("authenticator.app.otp.authentication.fa.feature.iap.IAPActivity",
                started(main).getComponent().getClassName());
        b.question.performClick();
        assertEquals(FaqActivity.class.getName(), started(main).getComponent().getClassName());
        b.setting.performClick();
        assertEquals(SettingActivity.class.getName(), started(main).getComponent().getClassName());
        // Back on the main screen finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tickAtTheBoundaryRecomputesStoredCodesAndRowsShowTheCountdown() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        AuthenticatorEntity expired = item(3, "", "Old login");
        expired.setDeleted(true);
        // 91 days ago puts this item one day past the purge age.
        expired.timeDeleted = System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(91);
        dao().updateAll(expired);
        MainActivity main = openMain();
        // 90 is a multiple of 30, so this tick falls on a code period boundary, which the test
        // expects to refresh the stored codes.
        Ticker.seconds.onNext(90L);
        // The refresh runs off the main thread; wait for it to land.
        for (int i = 0; i < 30 && "000000".equals(dao().getById(code.id).code); i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
        // Each tick also purges items deleted more than 90 days ago.
        assertEquals(null, dao().getById(expired.id));
        // The library computes the expected code for the current time, and both the stored value
        // and the row text must match it.
        String expected = new GoogleAuthenticator("JBFHX9CSUMMI2IFV".getBytes()).generate(new java.util.Date());
        assertEquals(expected, dao().getById(code.id).code);
        View row = row(codes(main), code.id);
        assertEquals(expected, text(row, R.id.code2Fa));
        // The row's countdown follows the ticks (App's own clock keeps ticking too).
        int shown = Integer.parseInt(text(row, R.id.remainTime));
        // A 30-second period leaves between 1 and 30 seconds to show.
        assertTrue(shown >= 1 && shown <= 30);
    }

    @Test
    public void ticksOffTheBoundaryCountDownWithoutRecomputing() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        MainActivity main = openMain();
        // Subscribing before the ticks records every TimeEvent published, whether by these ticks
        // or by the app's own clock.
        io.reactivex.rxjava3.observers.TestObserver<TimeEvent> events = Ticker.timeEvents.test();
        // App's own clock may cross a boundary meanwhile: the stored code is reset just before the ticks.
        code.code = "000000";
        dao().updateAll(code);
        for (long tick : new long[] {95L, 119L, 121L}) {
            // Ticks are fed straight into the handler. The expected remaining times equal 30 minus
            // the tick modulo 30: 95 gives 25, 119 gives 1, and 121 gives 29.
            new MainClickHandler(main, 0).invoke(tick);
        }
        List<Integer> remaining = new ArrayList<>();
        for (TimeEvent event : events.values()) {
            remaining.add(event.timeRemaining);
        }
        // The app's ticks may interleave, so the check passes if the three values appear in a row
        // or at least all appear.
        assertTrue(remaining.toString(), java.util.Collections.indexOfSubList(remaining, java.util.Arrays.asList(25, 1, 29)) >= 0
                || remaining.containsAll(java.util.Arrays.asList(25, 1, 29)));
        // None of 95, 119 or 121 is a multiple of 30, so the stored placeholder code must stay
        // unchanged.
        assertEquals("000000", dao().getById(code.id).code);
    }

    @Test
    public void listShowsServiceOrTheServiceWordAndAnEmptyListShowsTheEmptyState() throws Exception {
        AuthenticatorEntity google = item(2, "Google", "");
        // A login with neither a service name nor a username.
        AuthenticatorEntity login = item(3, null, "My login");
        login.setUsername(null);
        dao().updateAll(login);
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        assertEquals(2, rows(fragment).size());
        assertEquals("Google", text(row(fragment, google.id), R.id.accountName));
        // Without a service name, the row shows the generic service word and puts the item's name
        // on the second line.
        assertEquals(main.getString(R.string.service), text(row(fragment, login.id), R.id.accountName));
        assertEquals("My login", text(row(fragment, login.id), R.id.userName2));
        // An empty list shows the header's empty state.
        dao().deleteAll();
        idle();
        assertEquals(0, rows(fragment).size());
        // The header at position 0 carries the empty-state view.
        View header = list(fragment).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, header.findViewById(R.id.viewEmpty).getVisibility());
    }

    @Test
    public void searchFiltersRowsAndClearEmptiesIt() throws Exception {
        item(4, "", "Bank card");
        item(6, "", "Shopping note");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        FragmentAuthenticatorBinding b = (FragmentAuthenticatorBinding) fragment.getBinding();
        // The upper-case query still matches "Bank card", so search ignores case.
        b.edtSearch.setText("BANK");
        idle();
        assertEquals(1, rows(fragment).size());
        assertEquals("Bank card", rows(fragment).get(0).name);
        // The clear icon shows while there is search text. Clicking it empties the field and
        // brings both rows back.
        assertEquals(View.VISIBLE, b.iconClear.getVisibility());
        b.iconClear.performClick();
        idle();
        assertEquals("", b.edtSearch.getText().toString());
        assertEquals(2, rows(fragment).size());
    }

    @Test
    public void filterChipShowsOnlyItsType() throws Exception {
        item(2, "Google", "");
        item(4, "", "Card");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        RecyclerView list = list(fragment);
        RecyclerView chips = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerFilter);
        // The chips are laid out 4000 wide so that every chip, not only the first few, gets a view
        // holder to click.
        chips.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 4000, 200);
        FilterAdapter filters = (FilterAdapter) chips.getAdapter();
        // The chip's position comes from the adapter's item list rather than a fixed index.
        int card = filters.getItems().indexOf(ItemFilter.CreditCard);
        chips.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.cardFilter).performClick();
        idle();
        // The chosen filter is kept in the fragment's config as consentLevel.
        assertEquals(ItemFilter.CreditCard, fragment.getConfigApp().consentLevel);
        assertEquals(1, rows(fragment).size());
        assertEquals(4, rows(fragment).get(0).type);
    }

    @Test
    public void filterRules() throws Exception {
        item(2, "A", "");
        AuthenticatorEntity fav = item(2, "B", "");
        fav.favorite = 0;
        dao().updateAll(fav);
        item(5, "", "Bank");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        // Filters can also be applied without the chips, by setting consentLevel and calling
        // updateFilteredList.
        fragment.getConfigApp().consentLevel = ItemFilter.Favorite;
        fragment.updateFilteredList(false);
        // Only B was marked as a favourite, with favorite 0, so one row remains.
        assertEquals(1, rows(fragment).size());
        assertEquals("B", rows(fragment).get(0).getIssuer());
        fragment.getConfigApp().consentLevel = ItemFilter.BankAccount;
        fragment.updateFilteredList(false);
        // The single type-5 item is the only bank entry.
        assertEquals(1, rows(fragment).size());
        // A filter with no entries falls back to All.
        fragment.getConfigApp().consentLevel = ItemFilter.Passport;
        fragment.updateFilteredList(false);
        assertEquals(ItemFilter.All, fragment.getConfigApp().consentLevel);
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void aNewItemSavedElsewhereResetsTheFilterToAll() throws Exception {
        item(4, "", "Card");
        item(5, "", "Bank");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        fragment.getConfigApp().consentLevel = ItemFilter.CreditCard;
        fragment.updateFilteredList(false);
        assertEquals(1, rows(fragment).size());
        // A type-2 code with a secret and issuer, inserted through the repository rather than the
        // DAO.
        AuthenticatorEntity code = new AuthenticatorEntity(0);
        code.type = 2;
        code.setSecret("GEZDGNBVGY3TQOJQ");
        code.setIssuer("New");
        ((app.backup.AuthenticatorRepository) App.instance.getComponent().localRepoProvider.get()).insertOrUpdate(code);
        idle();
        // The save resets the filter from CreditCard to All, so all three items show.
        assertEquals(ItemFilter.All, fragment.getConfigApp().consentLevel);
        assertEquals(3, rows(fragment).size());
    }

    @Test
    public void searchMatchesTheNameIgnoringCase() throws Exception {
        item(6, "", "Wifi Home");
        item(6, "", "Office");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        FragmentAuthenticatorBinding b = (FragmentAuthenticatorBinding) fragment.getBinding();
        // "i hO" matches inside "Wifi Home" when case is ignored, while "Office" does not contain
        // it. No idle is needed because filtering runs on the text change.
        b.edtSearch.setText("i hO");
        assertEquals(1, rows(fragment).size());
        b.edtSearch.setText("zzz");
        assertEquals(0, rows(fragment).size());
    }

    @Test
    public void rowClickCopyFavouriteAndSoftDelete() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        AuthenticatorEntity login = item(3, "", "Login");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        // A code row opens the code sheet.
        row(fragment, code.id).findViewById(R.id.viewClicks).performClick();
        idle();
        // The code sheet is found by its fragment tag.
        androidx.fragment.app.Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("CodeDetailSheet");
        assertTrue(sheet instanceof app.otp.ui.CodeDetailSheet);
        ((app.otp.ui.CodeDetailSheet) sheet).dismiss();
        idle();
        // A vault row opens its own screen for that item, not as new.
        row(fragment, login.id).findViewById(R.id.viewClicks).performClick();
        Intent opened = started(main);
        assertEquals("authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity",
                opened.getComponent().getClassName());
        // The extras carry the item id and mark the screen as not creating. The lookup defaults to
        // true, so a missing IS_CREATE_LOGIN extra fails the check.
        assertEquals(login.id, opened.getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
        assertFalse(opened.getBooleanExtra("IS_CREATE_LOGIN", true));
        // Copy puts the row's code on the clipboard (a refresh on the 30 s boundary may have replaced the stored one).
        row(fragment, code.id).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected text is read from the adapter's item after the click, so a code refreshed
        // in between is still compared with what was copied.
        String shown = ((AuthenticatorItem) fragment.getViewAdapter().getItems().get(position(fragment, code.id))).infoCode2FA.code;
        assertTrue(shown.matches("\\d{6}"));
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Swipe options: favourite, then delete with its confirm dialog.
        new InsetsAndTouchListener(fragment).onItemAction(R.id.favorite, position(fragment, code.id));
        assertEquals(0, dao().getById(code.id).favorite);
        idle();
        // The delete action shows a confirm dialog, and its positive button is then clicked.
        new InsetsAndTouchListener(fragment).onItemAction(R.id.delete, position(fragment, code.id));
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The item stays in the database flagged as deleted, while the list drops it, leaving only
        // the login.
        assertTrue(dao().getById(code.id).isDeleted);
        assertEquals(1, rows(fragment).size());
    }

    @Test
    public void softDeleteStampsTheTimeOfDeletion() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        MainActivity main = openMain();
        long before = System.currentTimeMillis();
        // The listener is called directly with no dialog, as the confirm button would call it.
        new ConfirmDialogClickListener(code, 0, codes(main)).onClick(null, DialogInterface.BUTTON_POSITIVE);
        AuthenticatorEntity stored = dao().getById(code.id);
        assertTrue(stored.isDeleted);
        // The stamp must fall between the times read before and after the delete.
        assertTrue(stored.timeDeleted >= before && stored.timeDeleted <= System.currentTimeMillis());
        // The flagged item still counts in getAll(true), so it is kept in storage.
        assertEquals(1, dao().getAll(true).size());
    }

    @Test
    public void addSheetOptionOpensItsAddScreenAsNew() throws Exception {
        MainActivity main = openMain();
        binding(main).popupView.performClick();
        idle();
        assertTrue(main.sheetFeature.isAdded());
        // The option is found by its title text in the sheet's decor view.
        View option = withText(main.sheetFeature.getDialog().getWindow().getDecorView(),
                main.getString(AddFeature.CreditCard.title));
        // The text view itself may not be clickable, so the search climbs to the nearest ancestor
        // that has a click listener.
        while (!option.hasOnClickListeners()) {
            option = (View) option.getParent();
        }
        option.performClick();
        Intent opened = started(main);
        assertEquals("authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity",
                opened.getComponent().getClassName());
        // The credit card screen is opened with IS_NEW_CREDIT true, and the sheet is removed after
        // the choice.
        assertTrue(opened.getBooleanExtra("IS_NEW_CREDIT", false));
        assertFalse(main.sheetFeature.isAdded());
    }

    @Test
    public void notificationPermissionIsAskedOnStart() throws Exception {
        MainActivity main = openMain();
        // Only the first permission of the last request is checked.
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }

    public static View withText(View root, String text) {
        // Depth-first search: the root first, then each child in order. It returns the first
        // TextView whose text is exactly equal, or null if none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
