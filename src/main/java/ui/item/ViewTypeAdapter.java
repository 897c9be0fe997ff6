/*
 * Serves three list kinds from one adapter class, picked by the type given to the constructor:
 * custom fields, sync file info and numbered steps. The constructor passes the matching binding
 * inflater to BaseBindingAdapter. bindItem casts the item and binding it receives to that kind's
 * types and fills the row's views. Items and bindings must be of the kind the type names, or the
 * casts in bindItem fail.
 */
package ui.item;

import android.view.View;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.backup.drive.SyncInfoItemBindingInflater;
import app.datastore.SettingsSelector;
import app.dialog.BaseBindingAdapter;
import app.model.FieldKind;
import app.model.Step;
import app.model.SyncState;

import authenticator.app.otp.authentication.fa.R;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.constraintlayout.widget.ConstraintSet;


import ui.binding.ItemCustomFieldBinding;
import ui.binding.SheetItemBinding;
import ui.binding.SyncInfoItemBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import entity.CustomField;
import entity.FileInfo;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import listeners.ImageRequestListener;


import steps.SheetItemBindingInflater;




import androidx.viewbinding.ViewBinding;

public final class ViewTypeAdapter extends BaseBindingAdapter {
    public final int type;

    // 0: custom fields, 1: sync info, 2: steps
    public ViewTypeAdapter(int type) {
        // Only 1 and 2 select their own inflaters; every other value gets the custom field layout.
        super(type == 1 ? SyncInfoItemBindingInflater.INSTANCE
                : type == 2 ? SheetItemBindingInflater.INSTANCE : ItemCustomFieldBindingInflater.INSTANCE);
        this.type = type;
    }

    @Override
    public final void bindItem(Object item, ViewBinding binding, int position) {
        int type = this.type;
        switch (type) {
            case 0: {
                CustomField field = (CustomField) item;
                ItemCustomFieldBinding fieldBinding = (ItemCustomFieldBinding) binding;
                Intrinsics.checkNotNullParameter(field, "item");
                Intrinsics.checkNotNullParameter(fieldBinding, "binding");
                int fieldType = field.type;
                AppCompatTextView date = fieldBinding.date;
                AppCompatTextView desc = fieldBinding.desc;
                // Type 0 puts the text into desc, 2 puts the url into desc, and 1 puts the date
                // into date. Any other type sets neither view.
                if (fieldType == 0) {
                    desc.setText(field.text);
                } else if (fieldType != 2) {
                    if (fieldType == 1) {
                        date.setText(field.date);
                    }
                } else {
                    desc.setText(field.url);
                }
                AppCompatTextView title = fieldBinding.title;
                Context context = title.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                StringBuilder builder = new StringBuilder();
                // getOrNull returns null when the type is outside FieldKind's range, so the title
                // falls back to the plain text label. For example, type 0 with value abc gives the
                // first kind's label followed by ": abc".
                FieldKind kind = (FieldKind) ArraysKt.getOrNull(FieldKind.values(), fieldType);
                title.setText(builder.append(context.getString(kind != null ? kind.titleRes : R.string.text)).append(": ")
                        .append(field.value).toString());
                Intrinsics.checkNotNullExpressionValue(desc, "desc");
                // Date fields show only date, and every other type
                // shows only desc.
                desc.setVisibility(fieldType != 1 ? View.VISIBLE : View.GONE);
                Intrinsics.checkNotNullExpressionValue(date, "date");
                date.setVisibility(fieldType == 1 ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                FileInfo fileInfo = (FileInfo) item;
                SyncInfoItemBinding syncBinding = (SyncInfoItemBinding) binding;
                Intrinsics.checkNotNullParameter(fileInfo, "item");
                Intrinsics.checkNotNullParameter(syncBinding, "binding");
                Context context = syncBinding.root.getContext();
                SyncState state = fileInfo.getSyncState();
                SyncState syncing = SyncState.Syncing;
                // Progress and the item count swap while syncing,
                // and INVISIBLE keeps their space so the row does not shift.
                syncBinding.progress.setVisibility(state == syncing ? View.VISIBLE : View.INVISIBLE);
                TextView items = syncBinding.items;
                items.setVisibility(fileInfo.getSyncState() != syncing ? View.VISIBLE : View.INVISIBLE);
                // The count shown is the size of the file's item list.
                items.setText(String.valueOf(fileInfo.getItems().size()));
                String lastSync = null;
                // A null last sync time leaves lastSync null, and that null is what the last_sync
                // string receives as its argument.
                Long lastSyncTime = fileInfo.getLastSyncTime();
                if (lastSyncTime != null) {
                    // The pattern gives hour and minute, then day, month and year, formatted with
                    // the default locale.
                    lastSync = new SimpleDateFormat("HH:mm - dd/MM/yyyy").format(new Date(lastSyncTime.longValue()));
                    Intrinsics.checkNotNullExpressionValue(lastSync, "format(...)");
                }
                syncBinding.date.setText(context.getString(R.string.last_sync, lastSync));
                return;
            }
            default: {
                Step step = (Step) item;
                SheetItemBinding stepBinding = (SheetItemBinding) binding;
                Intrinsics.checkNotNullParameter(step, "item");
                Intrinsics.checkNotNullParameter(stepBinding, "binding");
                Context context = stepBinding.root.getContext();
                // Position is zero-based, so the first row shows 1 and position 9 shows 10, with
                // digits in the default locale.
                String format = String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                stepBinding.stt.setText(format);
                stepBinding.title.setText(context.getString(step.title));
                stepBinding.desc.setText(context.getString(step.description));
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = stepBinding.layout;
                // Cloning copies the layout's current constraints, so only the preview's dimension
                // ratio changes when the set is applied back.
                constraintSet.clone(constraintLayout);
                AppCompatImageView preview = stepBinding.preview;
                constraintSet.setDimensionRatio(preview.getId(), step.ratio);
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                // Requests a new layout pass so the changed ratio takes effect.
                constraintLayout.requestLayout();
                Integer image = step.preview;
                SettingsSelector drawableCheck = SettingsSelector.DRAWABLE_CHECK;
                // With no preview image nothing is loaded, and the image view keeps whatever it
                // already held.
                if (image != null) {
                    // Fit-center scaling, a default cross-fade and the drawable callback, through
                    // Glide's request builder.
                    RequestBuilder<Drawable> builder = Glide.with(preview.getContext()).load(image).fitCenter()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .listener(new ImageRequestListener(drawableCheck));
                    Intrinsics.checkNotNullExpressionValue(builder, "listener(...)");
                    // into starts the load without blocking; the image appears in preview once
                    // Glide finishes loading it.
                    builder.into(preview);
                }
                return;
            }
        }
    }
}
