package app.remote;

import ah.h_2;

import app.entity.AuthenticatorEntity;
import app.entity.CustomField;

import java.util.List;

import qg.j_2;
import qg.k_2;

import rd.p_2;

import zg.a_2;

/**
 * Parses a JSON array into a list of items; the kind selects the item type.
 */
public final class RemoteItemsLoader extends h_2 implements a_2 {
    public final int kind;
    public final String json;

    public RemoteItemsLoader(String json, int kind) {
        super(0);
        this.kind = kind;
        this.json = json;
    }

    /**
     * Kind 0 parses AuthenticatorEntity items. Every other kind parses CustomField items, so an
     * unknown kind is never rejected.
     */
    public final List parseItems() {
        int kind = this.kind;
        String json = this.json;
        switch (kind) {
            case 0:
                // The JSON must be an array at the top level, because it is read as an array type
                // and then turned into a list.
                AuthenticatorEntity[] authenticatorEntityArr = (AuthenticatorEntity[]) new p_2().b(AuthenticatorEntity[].class, json);
                k_2.h(authenticatorEntityArr, "fromJson(...)");
                return j_2.G(authenticatorEntityArr);
            default:
                CustomField[] customFieldArr = (CustomField[]) new p_2().b(CustomField[].class, json);
                k_2.h(customFieldArr, "fromJson(...)");
                return j_2.G(customFieldArr);
        }
    }

    @Override
    public final Object c() {
        // Both branches give the same result. The choice by kind is made in parseItems.
        switch (this.kind) {
            case 0:
                return parseItems();
            default:
                return parseItems();
        }
    }
}
