package app.ui.password;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l_2;
import androidx.lifecycle.z0_2;

import adapter.FunctionConsumer;
import app.ui.guide.InfoAdapter;

import app.async.ConfigTask;

import authenticator.app.otp.authentication.fa.R;

import app.dialog.BaseFragment;

import app.code2fa.PasswordDao;

import databinding.FragmentPasswordBinding;

import app.ads.config.AppComponent;
import app.ads.config.ViewModelComponent;

import com.google.android.gms.internal.ads.ln;
import com.google.android.material.card.MaterialCardView;

import df.i_2;

import g2.c0_2;

import mf.g_2;
import mf.k_2;

import q1.e0_2;
import q1.i1_2;

import q3.h_2;

import util.Closer;

import app.worker.DispatchingCallable;

/**
 * Shows stored passwords, newest first, and routes clicks to MainActivity. Its dependencies are
 * field-injected on attach.
 */
public final class PasswordFragment extends BaseFragment implements of.b_2 {
    public static final int DEFAULT_MODE = 0;

    public InfoAdapter passwordAdapter;
    public PasswordDao passwordDao;

    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasHiltContext;
    public k_2 hiltContext;

    public PasswordFragment() {
        super(FragmentPasswordBindingFactory.INSTANCE);
    }

    @Override
    public final void initViews() {
        // The recycler view is set up only when this is non-null. The click subscription and list
        // observation below run either way.
        e0_2 activity = m();
        if (activity != null) {
            h_2 touch = new h_2(activity, ((FragmentPasswordBinding) this.getBinding()).recyclerView);

            touch.i(new ln(9));

            touch.j(
                R.id_2.delete,
                R.id_2.edit
            );

            touch.k(
                R.id_2.viewAction,
                new ConfigTask(
                    this,
                    2,
                    activity
                )
            );

            ((FragmentPasswordBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
            ((FragmentPasswordBinding) this.getBinding()).recyclerView.setAdapter(this.getPasswordAdapter());
            ((FragmentPasswordBinding) this.getBinding()).recyclerView.h(touch);
        }

        // item clicks, disposed when the fragment is destroyed
        ng.e_2 subject = this.getPasswordAdapter().getItemClicks();
        df.d_2 scope = p.e_2.a(ff.b_2.b(this, l_2.ON_DESTROY));
        subject.getClass();
        i_2 proxy = new df.c_2(scope, subject);
        PasswordFragmentCallback clickCallback = new PasswordFragmentCallback(this, 1);
        proxy.a(new FunctionConsumer(19, clickCallback));
        PasswordDao dao = this.passwordDao;
        // passwordDao is assigned only in injectFragment, so this runs only after attach has
        // injected it.
        if (dao == null) {
            qg.k_2.A("passwordDao");
            throw null;
        } else {
            // Newest first by updatedAt. The query has no bound arguments.
            c0_2 sql = c0_2.c("SELECT * FROM Password ORDER BY updatedAt DESC", 0);
            androidx.lifecycle.c0_2 passwords = dao.database.e.b(new String[]{"Password"}, new DispatchingCallable(dao, 3, sql));
            i1_2 vLO = ((BaseFragment) this).t();

            PasswordFragmentCallback listCallback = new PasswordFragmentCallback(this, 0);
            passwords.d(vLO, new q3.a_2(2, listCallback));

            MaterialCardView invokeView = ((FragmentPasswordBinding) this.getBinding()).addPassword;
            qg.k_2.h(invokeView, "addPassword");

            // Kind 2 selects the add-password branch of PasswordFragmentCallback.
            Closer.setOnSafeClickListener(invokeView, 0L, false, new PasswordFragmentCallback(this, 2), 7);
        }
    }

    @Override
    public void B(Activity context) {
        ((BaseFragment) this).a0 = true;
        k_2 hiltContext = this.hiltContext;
        // A hiltContext built around another context fails this check, so a fragment reattached to
        // a different host is rejected.
        qg.k_2.j(hiltContext == null || g_2.c(hiltContext) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureHiltContext();
        this.injectFragment();
    }

    @Override
    public void C(Context context) {
        super.C(context);
        this.ensureHiltContext();
        this.injectFragment();
    }

    @Override
    public LayoutInflater I(Bundle arguments) {
        LayoutInflater inflater = super.I(arguments);
        // The inflater is cloned around a wrapper context so that views inflated for this fragment
        // get that context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    public InfoAdapter getPasswordAdapter() {
        InfoAdapter adapter = passwordAdapter;
        if (adapter == null) {
            qg.k_2.A("passwordAdapter");
            throw null;
        }
        return adapter;
    }

    public final void ensureHiltContext() {
        // Built once. Later calls keep the first wrapper even if the base context changes.
        if (hiltContext == null) {
            Context context = super.o();
            hiltContext = new k_2(context, this);
            hasHiltContext = jc.g_2.v(super.o());
        }
    }

    // Hilt field injection, done once
    public final void injectFragment() {
        // Both attach paths call this method. The flag stops a second call from replacing
        // passwordDao and passwordAdapter.
        if (!injected) {
            injected = true;
            AppComponent parentComponent = ((ViewModelComponent) ((PasswordFragmentInjector) b())).parentComponent;

            passwordDao = (PasswordDao) parentComponent.tokenDaoProvider.get();
            // Created only on the first injection, so the same adapter serves every view this
            // fragment creates.
            passwordAdapter = new InfoAdapter(1);
            parentComponent.initialize();
        }
    }

    @Override
    public Object b() {
        // Double-checked locking. The volatile field makes a manager created on one thread fully
        // visible to others.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public z0_2 f() {
        return l9.z_2.s(this, super.f());
    }

    @Override
    public Context o() {
        // Null only when there is no base context and no wrapper was ever marked. Otherwise the
        // wrapper is created if needed and returned.
        if (super.o() == null && !hasHiltContext) {
            return null;
        } else {
            ensureHiltContext();
            return hiltContext;
        }
    }
}
