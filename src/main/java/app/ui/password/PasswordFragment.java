/*
 * Lists stored passwords in a RecyclerView and hands user actions to MainActivity through three
 * PasswordFragmentCallback kinds. onAttach calls injectFragment, which creates the adapter once;
 * initViews then wires the recycler view's adapter and swipe handling, subscribes to the adapter's
 * item clicks (kind 1), observes the DAO's list (kind 0) and sets the add card's click handler
 * (kind 2). getPasswordAdapter throws until injectFragment has run, so attach must come before
 * initViews.
 */
package app.ui.password;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import event.ItemClickEvent;

import app.async.ConfigTask;

import authenticator.app.otp.authentication.fa.R;

import app.dialog.BaseFragment;

import app.code2fa.PasswordDao;

import databinding.FragmentPasswordBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import ui.touch.RecyclerTouchListener;

import app.ext.Closer;

/**
 * Shows stored passwords, newest first, and routes clicks to MainActivity. The base fragment
 * injects passwordDao on attach.
 */
public final class PasswordFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until the first attach; read through getPasswordAdapter.
     */
    public PasswordAdapter passwordAdapter;
    public PasswordDao passwordDao;

    public boolean injected = false;

    public PasswordFragment() {
        // Passes the inflate function whose result initViews reads back by casting getBinding() to
        // FragmentPasswordBinding.
        super(FragmentPasswordBindingFactory.INSTANCE);
    }

    @Override
    public final void initViews() {
        // With no activity the list gets no adapter or touch listener, but the subscriptions below
        // still start.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RecyclerTouchListener touch = new RecyclerTouchListener(activity, ((FragmentPasswordBinding) this.getBinding()).recyclerView);

            // delete and edit are ids in item_password that ItemPasswordBindingFactory requires to
            // exist.
            touch.setOptionViews(
                R.id.delete,
                R.id.edit
            );

            touch.setSwipeListener(
                R.id.viewAction,
                new ConfigTask(
                    this,
                    2,
                    activity
                )
            );

            ((FragmentPasswordBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
            ((FragmentPasswordBinding) this.getBinding()).recyclerView.setAdapter(this.getPasswordAdapter());
            ((FragmentPasswordBinding) this.getBinding()).recyclerView.addOnItemTouchListener(touch);
        }

        // item clicks, disposed when the view is destroyed
        PublishSubject<ItemClickEvent> subject = this.getPasswordAdapter().itemClicks;
        PasswordFragmentCallback clickCallback = new PasswordFragmentCallback(this, 1);
        // Events are moved to the main thread because kind 1 opens a sheet on the activity.
        subject.observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(clickCallback::invoke);
        PasswordDao dao = this.passwordDao;
        // passwordDao is injected on attach, so it is set by now.
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordDao");
            throw null;
        } else {
            // Newest first by updatedAt.
            LiveData passwords = dao.observeAll();
            LifecycleOwner vLO = getViewLifecycleOwner();

            PasswordFragmentCallback listCallback = new PasswordFragmentCallback(this, 0);
            // Bound to the view lifecycle, so each new view gets its own observer and each list
            // emitted reaches callback kind 0.
            passwords.observe(vLO, listCallback::invoke);

            MaterialCardView invokeView = ((FragmentPasswordBinding) this.getBinding()).addPassword;
            Intrinsics.checkNotNullExpressionValue(invokeView, "addPassword");

            // Clicks on the add card reach callback kind 2.
            Closer.setOnSafeClickListener(invokeView, 0L, false, new PasswordFragmentCallback(this, 2), 7);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first, so injectFragment follows the base fragment's attach work.
        super.onAttach(context);
        this.injectFragment();
    }

    /**
     * Throws UninitializedPropertyAccessException while the adapter is null, that is, before the
     * first attach.
     */
    public PasswordAdapter getPasswordAdapter() {
        PasswordAdapter adapter = passwordAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordAdapter");
            throw null;
        }
        return adapter;
    }

    // Set-up done once, after the base fragment injected passwordDao
    public final void injectFragment() {
        // The flag stops a second attach from replacing passwordAdapter.
        if (!injected) {
            injected = true;
            // Created only on the first attach, so the same adapter serves every view this
            // fragment creates.
            passwordAdapter = new PasswordAdapter();
        }
    }
}
