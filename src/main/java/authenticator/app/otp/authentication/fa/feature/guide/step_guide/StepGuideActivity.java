/*
 * Shows the steps of one guide, chosen by guideTypeId. initViews styles the system bars and
 * resolves the id once through a lazy provider. It uses that id as an index into both the
 * GuideItem and GuideDetails ENTRIES lists, falling back to Facebook in each list when the index
 * has no entry. The title, name and description texts are then set, and the details' items are
 * loaded into stepAdapter on the recycler. The back press and back button go to
 * StepGuideActivityHandler variants 0 and 1.
 */
package authenticator.app.otp.authentication.fa.feature.guide.step_guide;

import android.graphics.Color;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import authenticator.app.otp.authentication.fa.R;

import ui.item.ViewTypeAdapter;

import base.BaseBindingActivity;

import databinding.StepGuideBinding;

import c9.WindowUtils;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import p.BackPressedUtils;

import app.lambda.DeferredProvider;

import model.GuideDetails;
import app.model.GuideItem;

import stepguide.StepGuideActivityHandler;
import stepguide.StepGuideActivityInflater;

import clicks.Closer;

public final class StepGuideActivity extends BaseBindingActivity {

    // Built here: the base's injection only fills adapters with a no-arg constructor.
    public ViewTypeAdapter stepAdapter = new ViewTypeAdapter(2);
    /**
     * Computed once by DeferredProvider on first read; both list lookups in initViews use this
     * cached value.
     */
    public final Lazy guideTypeId;

    public StepGuideActivity() {
        // The inflater given here builds the binding that every getBinding() call casts to
        // StepGuideBinding.
        super(16, StepGuideActivityInflater.INSTANCE);
        this.guideTypeId = LazyKt.lazy(new DeferredProvider(7, this));
    }

    @Override
    public final void initViews() {
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        // Falls back to the Facebook guide when the id has no matching entry
        GuideItem selectedGuide = (GuideItem) CollectionsKt.getOrNull(GuideItem.ENTRIES, ((Number) this.guideTypeId.getValue()).intValue());
        if (selectedGuide == null) {
            selectedGuide = GuideItem.Facebook;
        }

        // Looked up separately with the same index, so each list applies its own bounds and its
        // own fallback.
        GuideDetails selectedDetails = (GuideDetails) CollectionsKt.getOrNull(GuideDetails.ENTRIES, ((Number) this.guideTypeId.getValue()).intValue());
        if (selectedDetails == null) {
            selectedDetails = GuideDetails.Facebook;
        }

        ((StepGuideBinding) getBinding()).textTitle.setText(getString(selectedGuide.titleRes));
        ((StepGuideBinding) getBinding()).textName.setText(getString(selectedDetails.nameRes));
        ((StepGuideBinding) getBinding()).textDescription.setText(getString(selectedDetails.descriptionRes));
        ((StepGuideBinding) getBinding()).recyclerView.setHasFixedSize(true);

        ViewTypeAdapter adapter = this.stepAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stepAdapter");
            throw null;
        }
        // Items are set before the adapter is attached, so the first layout already has the
        // guide's steps.
        adapter.setItems(selectedDetails.items);
        ((StepGuideBinding) getBinding()).recyclerView.setAdapter(adapter);

        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new StepGuideActivityHandler(this, 0));

        AppCompatImageView backTrigger = ((StepGuideBinding) getBinding()).back;
        // The back button maps to variant 1 of the same handler that serves the back press as
        // variant 0.
        Closer.setSafeClickListener(backTrigger, 0L, false, new StepGuideActivityHandler(this, 1), 7);
    }
}
