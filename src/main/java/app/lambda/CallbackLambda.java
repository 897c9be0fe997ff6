package app.lambda;

import android.content.res.Configuration;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;

import authenticator.app.otp.authentication.fa.feature.open_ad.OpenAdActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import app.ads.ConsentManager;
import app.async.ConfigTask;
import app.dialog.BaseFragment;
import app.inputcontent.EventHandler;
import app.model.GuideCategory;

import billing.OldPurchaseInfo;

import com.google.android.material.textfield.TextInputEditText;

import common.ConsentInfo;
import common.ConsentLoader;

import consent.RequestParameters;

import core.ConsentRequestTask;
import core.ViewNames;
import core.ViewState;

import coroutines.CompletionListener;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import settings.DebugSettings;

import ui.Closer;
import ui.binding.CreditCardBinding;
import ui.binding.IdentifyBinding;
import ui.binding.InputBinding;
import ui.binding.LabelBinding;
import ui.binding.SearchFormBinding;
import ui.binding.SecureNoteBinding;

import util.Assertions;

/** Several one-argument lambda bodies merged into one class; {@link #arity} selects the body. */
public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Selects which merged body runs; it is not the call arity, which super(1) fixes at one
     * argument. The target type depends on this value.
     */
    public final int arity;
    public final Object target;

    public CallbackLambda(int arity, Object target) {
        super(1);
        this.arity = arity;
        this.target = target;
    }

    /**
     * Formats element index as "name: x", where x is a() of that element's descriptor. Kind 16
     * reads arrays from SerialDescriptorImpl; every other kind expects a
     * PluginGeneratedSerialDescriptor. The index must be within e's bounds.
     */
    public final String describeItem(int index) {
        switch (this.arity) {
            case 16: {
                SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
                return descriptor.e[index] + ": " + descriptor.f[index].a();
            }
            default: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.target;
                return descriptor.e[index] + ": " + descriptor.f(index).a();
            }
        }
    }

    public final void onViewClicked(View view) {
        switch (this.arity) {
            case 6: {
                TextInputEditText edtContent = ((SecureNoteBinding) this.target).edtContent;
                Editable text = edtContent.getText();
                edtContent.setText(String.valueOf(text != null ? StringsKt.U(text) : null));
                return;
            }
            // Reached by kind 8 and clears the input field.
            default:
                ((InputBinding) this.target).input.setText("");
                return;
        }
    }

    public final void onError(Throwable error) {
        switch (this.arity) {
            // Kind 0 runs when a FileDataStore finishes. A non-null error is first published as
            // FinalState. With or without an error, the file path is then released under the same
            // lock DeferredProvider kind 0 uses to register it, so a new store for that file can
            // start.
            case 0: {
                if (error != null) {
                    ((FileDataStore) this.target).state.setValue(new FinalState(error));
                }
                Object lock = FileDataStore.activeFilesLock;
                FileDataStore store = (FileDataStore) this.target;
                synchronized (lock) {
                    FileDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return;
            }
            case 13:
                ((CompletionListener) this.target).onCompleted();
                return;
            default:
                Assertions.requireNull(this.target);
                throw null;
        }
    }

    public final void setText(String text) {
        switch (this.arity) {
            // The text must be non-null and is used as the locale language. The fragment's
            // resource configuration is updated in place.
            case 2: {
                Fragment fragment = (BaseFragment) this.target;
                Intrinsics.checkNotNull(text);
                int defaultId = BaseFragment.defaultId;
                Locale locale = new Locale(text);
                Configuration configuration = fragment.r().getConfiguration();
                configuration.setLocale(locale);
                fragment.r().updateConfiguration(configuration, fragment.r().getDisplayMetrics());
                return;
            }
            case 4:
                ((IdentifyBinding) this.target).txtValue.setText(text);
                return;
            case 5:
                ((SearchFormBinding) this.target).inputSearch.setText(text);
                return;
            default:
                ((LabelBinding) this.target).label.setText(text);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.arity) {
            case 0:
                onError((Throwable) value);
                return Unit.INSTANCE;
            case 1: {
                Map.Entry entry = (Map.Entry) value;
                // The entry key is ignored. Only the view's name is checked against the target
                // collection.
                Iterable names = (Iterable) (Collection) this.target;
                View view = (View) entry.getValue();
                WeakHashMap registry = ViewState.registry;
                return CollectionsKt.G(names, ViewNames.nameOf(view));
            }
            case 2:
                setText((String) value);
                return Unit.INSTANCE;
            case 3: {
                GuideCategory category = (GuideCategory) value;
                CreditCardBinding binding = (CreditCardBinding) this.target;
                // The category name is written first, then the field is passed to Closer.close.
                binding.edtType.setText(category.name);
                TextInputEditText edtType = binding.edtType;
                Closer.close(edtType);
                return Unit.INSTANCE;
            }
            case 4:
                setText((String) value);
                return Unit.INSTANCE;
            case 5:
                setText((String) value);
                return Unit.INSTANCE;
            case 6:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 7:
                setText((String) value);
                return Unit.INSTANCE;
            case 8:
                onViewClicked((View) value);
                return Unit.INSTANCE;
            case 9:
                ((OpenAdActivity) this.target).finish();
                return Unit.INSTANCE;
            case 10: {
                // Kind 10 marks consent as requested under the lock before the request is queued.
                // The request runs on the loader's executor, so it finishes later and reports
                // through successTask or failureHandler. Ads start here only if canRequestAds() is
                // already true, and this check does not wait for the request.
                ConsentManager consentManager = (ConsentManager) ((SplashActivity) this.target).adsInitializer.getValue();
                SplashActivity activity = (SplashActivity) this.target;
                EventHandler consentCallback = new EventHandler(16, activity);
                DebugSettings debugSettings = new OldPurchaseInfo(activity).build();
                RequestParameters builder = new RequestParameters();
                builder.debugSettings = debugSettings;
                RequestParameters parameters = new RequestParameters(builder);
                ConsentInfo consentInfo = consentManager.consentInformation;
                ConfigTask successTask = new ConfigTask(activity, 1, consentCallback);
                EventHandler failureHandler = new EventHandler(3, consentCallback);
                synchronized (consentInfo.lock) {
                    consentInfo.requested = true;
                }
                ConsentLoader loader = consentInfo.loader;
                ConsentRequestTask requestTask = new ConsentRequestTask(loader, activity, parameters, successTask, failureHandler, 3);
                loader.executor.execute(requestTask);
                if (((ConsentManager) ((SplashActivity) this.target).adsInitializer.getValue()).consentInformation.canRequestAds()) {
                    SplashActivity.initializeAds((SplashActivity) this.target);
                }
                return Unit.INSTANCE;
            }
            case 11:
                // An element that is the collection itself prints as "(this Collection)", so a
                // self-containing collection does not recurse.
                return value == (AbstractCollection) this.target ? "(this Collection)" : String.valueOf(value);
            case 12: {
                IntRange range = (IntRange) value;
                return StringsKt.R((CharSequence) this.target, range);
            }
            case 13:
                onError((Throwable) value);
                return Unit.INSTANCE;
            case 15: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) value;
                KSerializer[] serializers = (KSerializer[]) this.target;
                // The LinkedHashSet drops duplicate serializers and keeps first-seen order. Each
                // distinct serializer adds one element, so duplicates never add the same element
                // twice.
                Collection collection = new LinkedHashSet<>(MapsKt.g(serializers.length));
                for (KSerializer serializer : serializers) {
                    collection.add(serializer);
                }
                for (KSerializer serializer : (List<KSerializer>) CollectionsKt.P(collection)) {
                    SerialDescriptor descriptor = serializer.getDescriptor();
                    ClassSerialDescriptorBuilder.a(builder, descriptor.a(), descriptor);
                }
                return Unit.INSTANCE;
            }
            case 16:
                return describeItem(((Number) value).intValue());
            default:
                return describeItem(((Number) value).intValue());
        }
    }
}
