/*
 * Wraps a JSON string and a kind so the parse runs whenever this no-argument function is invoked.
 * invoke calls parseItems, which uses Gson to deserialize the string into an AuthenticatorEntity
 * array when kind is 0 and into a CustomField array for any other kind, then returns the array as
 * a List.
 */
package app.remote;

import entity.AuthenticatorEntity;
import entity.CustomField;

import java.util.List;

import com.google.gson.Gson;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parses a JSON array into a list of items; the kind selects the item type.
 */
public final class RemoteItemsLoader extends Lambda implements Function0 {
    public final int kind;
    public final String json;

    public RemoteItemsLoader(String json, int kind) {
        super(0);
        this.kind = kind;
        this.json = json;
    }

    /**
     * If Gson yields null instead of an array, the not-null check throws rather than returning a
     * list. Otherwise the list is a fixed-size view over the parsed array.
     */
    public final List parseItems() {
        int kind = this.kind;
        String json = this.json;
        switch (kind) {
            case 0:
                AuthenticatorEntity[] authenticatorEntityArr = new Gson().fromJson(json, AuthenticatorEntity[].class);
                Intrinsics.checkNotNullExpressionValue(authenticatorEntityArr, "fromJson(...)");
                return ArraysKt.asList(authenticatorEntityArr);
            // Every kind other than 0, such as 1 or 7, parses CustomField items.
            default:
                CustomField[] customFieldArr = new Gson().fromJson(json, CustomField[].class);
                Intrinsics.checkNotNullExpressionValue(customFieldArr, "fromJson(...)");
                return ArraysKt.asList(customFieldArr);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return parseItems();
            default:
                return parseItems();
        }
    }
}
