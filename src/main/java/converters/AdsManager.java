/*
 * Room calls these to store the two list columns as JSON text. Writing uses Gson, and reading goes
 * through RemoteItemsLoader.
 */
package converters;

import androidx.room.TypeConverter;

import app.remote.RemoteItemsLoader;

import com.google.gson.Gson;

import entity.AuthenticatorEntity;
import entity.CustomField;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converter: lists kept as JSON text (AuthenticatorEntity.listField,
 * FileInfo.infoCode2FAs). A NULL column reads as an empty list.
 */
public final class AdsManager {
    /**
     * A null column gives a new empty ArrayList; other text is parsed by RemoteItemsLoader with
     * argument 1 and cast to the list type without a check.
     */
    @TypeConverter
    public static List<CustomField> parseList(String json) {
        return json == null ? new ArrayList<>() : (List<CustomField>) new RemoteItemsLoader(json, 1).invoke();
    }

    /**
     * Serialises with Gson; parseList reads this text back.
     */
    @TypeConverter
    public static String listToString(List<CustomField> list) {
        return new Gson().toJson(list);
    }

    /**
     * The same as parseList, but RemoteItemsLoader gets argument 0 and the result is cast to a
     * list of AuthenticatorEntity.
     */
    @TypeConverter
    public static List<AuthenticatorEntity> parseInfoCodeList(String json) {
        return json == null ? new ArrayList<>() : (List<AuthenticatorEntity>) new RemoteItemsLoader(json, 0).invoke();
    }

    @TypeConverter
    public static String infoCodeListToString(List<AuthenticatorEntity> list) {
        return new Gson().toJson(list);
    }
}
