package authenticator.app.otp.authentication.fa.feature.tutorial;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.datastore.ActionRunner;
import app.ui.listener.RecyclerScrollListener;

import base.BaseBindingActivity;

import clicks.Closer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import onboard.AnimateCardCoroutineKt;
import onboard.CardHolder;
import onboard.OnboardingBindingInflater;

import ui.binding.OnboardingBinding;

/**
 * Onboarding: its pages in a pager; next moves a page and the last one ends onboarding and routes on. Each page
 * change animates the cards, and the pager can't be dragged back below the page reached.
 */
public final class OnBoardActivity extends BaseBindingActivity {
    public OnBoardActivity() {
        super(28, OnboardingBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        OnboardingBinding binding = (OnboardingBinding) getBinding();
        binding.viewPager.setAdapter(new CardHolder.PageAdapter());
        RecyclerView recycler = (RecyclerView) binding.viewPager.getChildAt(0);
        recycler.addOnScrollListener(new RecyclerScrollListener(2, binding));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(OnBoardActivity.this), Dispatchers.getMain(),
                        CoroutineStart.DEFAULT, (scope, continuation) ->
                                AnimateCardCoroutineKt.animateCard(position, binding, OnBoardActivity.this, recycler, continuation));
            }
        });
        Closer.setOnClick(binding.cardNext, 0L, false, new ActionRunner(binding, 6, this), 7);
    }
}
