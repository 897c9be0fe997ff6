/*
 * Keeps the authenticator table in order through the Code2faDao held in authenticatorDao. It
 * purges entries whose timeDeleted lies beyond the retention window, and it saves an entry by
 * matching its secretKey against stored rows. It also rewrites the stored code of type 2 and 12
 * entries from TotpGenerator. insertOrUpdate runs its own Room queries on the DAO's database field
 * and maps the matched row column by column before handing the write back to the DAO. Only the
 * purge wraps its write in an explicit transaction on that same RoomDatabase.
 */
package app.backup;

import android.database.Cursor;
import android.util.Log;

import authenticator.app.otp.authentication.fa.common.App;

import app.code2fa.Code2faDao;
import entity.AuthenticatorEntity;
import app.model.ItemFilter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides the DAO. Every method reads and writes through authenticatorDao, and for
 * raw queries and the transaction through that DAO's database field.
 */
public final class AuthenticatorRepository {

    /**
     * insertOrUpdate and deleteExpiredAuthenticators also reach into this DAO's database and
     * converter fields, so a DAO whose database or converter is null fails with a
     * NullPointerException there.
     */
    public final Code2faDao authenticatorDao;

    // 90 days in milliseconds
    public static final long DELETED_RETENTION_MILLIS = 7776000000L;

    /**
     * The DAO is taken without a null check, so a null DAO only surfaces when a method first uses
     * it.
     */
    public AuthenticatorRepository(Code2faDao code2faDao) {
        this.authenticatorDao = code2faDao;
    }

    /**
     * Picks candidates in memory and then removes them with one DAO delete inside a transaction.
     * Example: with now = 8,000,000,000 and timeDeleted = 200,000,000, the gap is 7,800,000,000,
     * which is above 7,776,000,000, so the entry goes. With timeDeleted = 300,000,000 the gap is
     * 7,700,000,000 and the entry stays.
     */
    public final void deleteExpiredAuthenticators() {
        // Candidates come only from getByDeleted(true). An entry outside that result is never
        // tested or purged here, however old its timeDeleted.
        ArrayList<AuthenticatorEntity> code2faListDelete = authenticatorDao.getByDeleted(true);
        // The clock is read once, so every candidate is judged against the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (AuthenticatorEntity code2fa : code2faListDelete) {
            // A timeDeleted of 0 makes the gap equal to the current epoch time, far above the
            // window, so such an entry is purged on the first run. A timeDeleted later than now
            // gives a negative gap, and that entry is kept.
            if (currentTimeMillis - code2fa.timeDeleted > DELETED_RETENTION_MILLIS) {
                arrayList.add(code2fa);
            }
        }
        // Passing a zero-length array lets toArray allocate an AuthenticatorEntity[] of exactly
        // the list's size.
        AuthenticatorEntity[] array = (AuthenticatorEntity[]) arrayList.toArray(new AuthenticatorEntity[0]);
        // The delete receives this copy, which holds the same entity references; only the array
        // itself is new.
        AuthenticatorEntity[] arrayCopy = Arrays.copyOf(array, array.length);
        Code2faDao code2faDao = authenticatorDao;
        // The transaction calls go to the RoomDatabase held by the DAO, the same object that the
        // raw queries in insertOrUpdate use.
        RoomDatabase roomDatabase = code2faDao.database;
        // The delete runs between beginTransaction() and endTransaction(). endTransaction() sits in
        // finally, so it is called even when the delete throws.
        roomDatabase.assertNotSuspendingTransaction();
        // The Room assert just before this line throws if the thread is inside a suspending
        // transaction, so this blocking transaction is only opened outside one.
        roomDatabase.beginTransaction();
        try {
            // An empty array still goes through the same begin/success/end sequence.
            code2faDao.delete(arrayCopy);
            // setTransactionSuccessful() is reached only when the delete returns normally.
            roomDatabase.setTransactionSuccessful();
        }
        finally {
            // If setTransactionSuccessful was not reached, endTransaction rolls back, so a delete
            // that throws removes nothing.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Saves an entry keyed by its secretKey and returns the row id it ends up under. It first
     * counts the rows that hold that secret. If any exist, it reads the first one for its id,
     * marks the passed entry not deleted and writes it over that row with updateAll. Otherwise it
     * inserts the entry and returns the id the DAO reports. Example: saving an entry whose secret
     * already sits in row 7 updates row 7 with the passed entry and returns 7.
     */
    public final long insertOrUpdate(AuthenticatorEntity code2fa) {
        long id;
        String message;
        Code2faDao code2faDao = authenticatorDao;
        // A null code2fa throws at this field read, before any query runs.
        String secret = code2fa.secretKey;
        // SQLite table names are case-insensitive, so this count and the SELECT * below read the
        // same InfoCode2FA table.
        String stringPlus = "SELECT COUNT(*) FROM INFOCODE2FA WHERE secretKey = ?";
        // The second argument is the number of bind slots. acquire hands out a pooled query
        // object, which the release() call in the finally returns to the pool.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringPlus, 1);
        // A null secret goes through bindNull instead of bindString.
        if (secret == null) {
            // In SQL, secretKey = NULL is never true, so a null secret always counts 0 and takes
            // the insert path, even when stored rows already have a null secretKey.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, secret);
        }
        RoomDatabase roomDatabase = code2faDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, acquire, false);
        int count;
        try {
            // COUNT(*) yields exactly one row, so moveToFirst normally succeeds; the 0 fallback
            // keeps count defined if it does not.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            } else {
                count = 0;
            }
        }
        finally {
            // Closing the cursor and releasing the query in finally means a failed getInt still
            // frees both.
            query.close();
            acquire.release();
        }
        boolean exists = false;
        // Any count of one or more counts as existing, including several rows that share the same
        // secret.
        if (count > 0) {
            exists = true;
        }
        if (exists) {
            // an entry with this secret key already exists: undelete and update it
            String secretKey = code2fa.secretKey;
            RoomSQLiteQuery acquire2;
            Cursor query2;
            // This fetches every column of every row with the secret, but only the first row the
            // cursor yields is mapped. The query has no ORDER BY, so when secrets are duplicated,
            // which row comes first is not fixed by the query.
            String acquire2SQL = "SELECT * FROM InfoCode2FA WHERE secretKey = ?";
            acquire2 = RoomSQLiteQuery.acquire(acquire2SQL, 1);
            if (secretKey == null) {
                acquire2.bindNull(1);
            } else {
                acquire2.bindString(1, secretKey);
            }
            roomDatabase.assertNotSuspendingTransaction();
            query2 = DBUtil.query(roomDatabase, acquire2, false);
            AuthenticatorEntity AuthenticatorEntity;
            try {
                // All 52 column indexes are resolved by name up front. getColumnIndexOrThrow
                // throws if any of these names is missing from the result, so a column rename or
                // removal must be mirrored in this list.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "idCode2fa");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "digit");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "algorithm");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "code");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "secretKey");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "interval");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "label");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "account");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "backupCodes");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query2, "iconPreviewOrdinal");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query2, "website");
                int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query2, "imageServicePosition");
                int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query2, "sureName");
                int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query2, "password");
                int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query2, "typeFeature");
                int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query2, "number");
                int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query2, "expiryDate");
                int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query2, "cvc");
                int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query2, "pinCode");
                int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query2, "bankName");
                int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query2, "routingNumber");
                int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query2, "accountNumber");
                int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query2, "swift");
                int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query2, "iban");
                int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query2, "country");
                int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query2, "gender");
                int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query2, "nationality");
                int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query2, "issuingAuthority");
                int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query2, "placeOfBirth");
                int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query2, "dateOfBirth");
                int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query2, "issuedOn");
                int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query2, "profession");
                int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query2, "company");
                int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query2, "role");
                int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query2, "note");
                int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query2, "key");
                int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query2, "email");
                int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query2, "licensedFor");
                int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query2, "purchaseDay");
                int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query2, "networkSecurity");
                int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query2, "ipAddress");
                int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query2, "routerPassword");
                int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query2, "listField");
                int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query2, "serviceId");
                int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query2, "service");
                int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query2, "favorite");
                int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query2, "isDeleted");
                int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query2, "timeDeleted");
                int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query2, "createdAt");
                int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query2, "updatedAt");
                // Only the first row is read. Numeric columns are read directly. Text columns are
                // checked with isNull, then either passed to a setter or assigned after a non-null
                // check. listField and isDeleted are converted.
                if (query2.moveToFirst()) {
                    AuthenticatorEntity = new AuthenticatorEntity(0);
                    AuthenticatorEntity.id = query2.getLong(columnIndexOrThrow);
                    AuthenticatorEntity.digit = query2.getInt(columnIndexOrThrow2);
                    String string = null;
                    String string2;
                    if (query2.isNull(columnIndexOrThrow3)) {
                        string2 = null;
                    } else {
                        string2 = query2.getString(columnIndexOrThrow3);
                    }
                    // checkNotNullParameter throws when its value is null. A NULL in algorithm, in
                    // website, or in any text column from sureName through routerPassword
                    // therefore aborts the read, and the finally below still closes the cursor.
                    Intrinsics.checkNotNullParameter(string2, "<set-?>");
                    AuthenticatorEntity.algorithm = string2;
                    String code;
                    String backupCode;
                    String secretKeyValue;
                    if (query2.isNull(columnIndexOrThrow4)) {
                        code = null;
                    } else {
                        code = query2.getString(columnIndexOrThrow4);
                    }
                    // code, secretKey, label, account, backupCodes and later service go through
                    // setters instead of a check here, so whether they accept null is decided
                    // inside AuthenticatorEntity.
                    AuthenticatorEntity.setCode(code);
                    if (query2.isNull(columnIndexOrThrow5)) {
                        secretKeyValue = null;
                    } else {
                        secretKeyValue = query2.getString(columnIndexOrThrow5);
                    }
                    AuthenticatorEntity.setSecretKey(secretKeyValue);
                    AuthenticatorEntity.interval = query2.getLong(columnIndexOrThrow6);
                    AuthenticatorEntity.type = query2.getInt(columnIndexOrThrow7);
                    String label;
                    if (query2.isNull(columnIndexOrThrow8)) {
                        label = null;
                    } else {
                        label = query2.getString(columnIndexOrThrow8);
                    }
                    AuthenticatorEntity.setLabel(label);
                    String account;
                    if (query2.isNull(columnIndexOrThrow9)) {
                        account = null;
                    } else {
                        account = query2.getString(columnIndexOrThrow9);
                    }
                    AuthenticatorEntity.setAccount(account);
                    if (query2.isNull(columnIndexOrThrow10)) {
                        backupCode = null;
                    } else {
                        backupCode = query2.getString(columnIndexOrThrow10);
                    }
                    AuthenticatorEntity.setBackupCodes(backupCode);
                    AuthenticatorEntity.iconPreviewOrdinal = query2.getInt(columnIndexOrThrow11);
                    String website;
                    if (query2.isNull(columnIndexOrThrow12)) {
                        website = null;
                    } else {
                        website = query2.getString(columnIndexOrThrow12);
                    }
                    Intrinsics.checkNotNullParameter(website, "<set-?>");
                    AuthenticatorEntity.website = website;
                    AuthenticatorEntity.imageServicePosition = query2.getInt(columnIndexOrThrow13);
                    String surename;
                    if (query2.isNull(columnIndexOrThrow14)) {
                    	surename = null;
                    } else {
                    	surename = query2.getString(columnIndexOrThrow14);
                    }
                    Intrinsics.checkNotNullParameter(surename, "<set-?>");
                    AuthenticatorEntity.sureName = surename;
                    String name;
                    if (query2.isNull(columnIndexOrThrow15)) {
                    	name = null;
                    } else {
                    	name = query2.getString(columnIndexOrThrow15);
                    }
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    AuthenticatorEntity.name = name;
                    String password;
                    if (query2.isNull(columnIndexOrThrow16)) {
                    	password = null;
                    } else {
                    	password = query2.getString(columnIndexOrThrow16);
                    }
                    Intrinsics.checkNotNullParameter(password, "<set-?>");
                    AuthenticatorEntity.password = password;
                    String typeFeature;
                    if (query2.isNull(columnIndexOrThrow17)) {
                    	typeFeature = null;
                    } else {
                    	typeFeature = query2.getString(columnIndexOrThrow17);
                    }
                    Intrinsics.checkNotNullParameter(typeFeature, "<set-?>");
                    AuthenticatorEntity.typeFeature = typeFeature;
                    String number;
                    if (query2.isNull(columnIndexOrThrow18)) {
                    	number = null;
                    } else {
                    	number = query2.getString(columnIndexOrThrow18);
                    }
                    Intrinsics.checkNotNullParameter(number, "<set-?>");
                    AuthenticatorEntity.number = number;
                    String expiryDate;
                    if (query2.isNull(columnIndexOrThrow19)) {
                    	expiryDate = null;
                    } else {
                    	expiryDate = query2.getString(columnIndexOrThrow19);
                    }
                    Intrinsics.checkNotNullParameter(expiryDate, "<set-?>");
                    AuthenticatorEntity.expiryDate = expiryDate;
                    String cvc;
                    if (query2.isNull(columnIndexOrThrow20)) {
                    	cvc = null;
                    } else {
                    	cvc = query2.getString(columnIndexOrThrow20);
                    }
                    Intrinsics.checkNotNullParameter(cvc, "<set-?>");
                    AuthenticatorEntity.cvc = cvc;
                    String pinCode;
                    if (query2.isNull(columnIndexOrThrow21)) {
                    	pinCode = null;
                    } else {
                    	pinCode = query2.getString(columnIndexOrThrow21);
                    }
                    Intrinsics.checkNotNullParameter(pinCode, "<set-?>");
                    AuthenticatorEntity.pinCode = pinCode;
                    String bankName;
                    if (query2.isNull(columnIndexOrThrow22)) {
                    	bankName = null;
                    } else {
                    	bankName = query2.getString(columnIndexOrThrow22);
                    }
                    Intrinsics.checkNotNullParameter(bankName, "<set-?>");
                    AuthenticatorEntity.bankName = bankName;
                    String routingNumber;
                    if (query2.isNull(columnIndexOrThrow23)) {
                    	routingNumber = null;
                    } else {
                    	routingNumber = query2.getString(columnIndexOrThrow23);
                    }
                    Intrinsics.checkNotNullParameter(routingNumber, "<set-?>");
                    AuthenticatorEntity.routingNumber = routingNumber;
                    String accountNumber;
                    if (query2.isNull(columnIndexOrThrow24)) {
                    	accountNumber = null;
                    } else {
                    	accountNumber = query2.getString(columnIndexOrThrow24);
                    }
                    Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
                    AuthenticatorEntity.accountNumber = accountNumber;
                    String swift;
                    if (query2.isNull(columnIndexOrThrow25)) {
                    	swift = null;
                    } else {
                    	swift = query2.getString(columnIndexOrThrow25);
                    }
                    Intrinsics.checkNotNullParameter(swift, "<set-?>");
                    AuthenticatorEntity.swift = swift;
                    String iban;
                    if (query2.isNull(columnIndexOrThrow26)) {
                    	iban = null;
                    } else {
                    	iban = query2.getString(columnIndexOrThrow26);
                    }
                    Intrinsics.checkNotNullParameter(iban, "<set-?>");
                    AuthenticatorEntity.iban = iban;
                    String country;
                    if (query2.isNull(columnIndexOrThrow27)) {
                    	country = null;
                    } else {
                    	country = query2.getString(columnIndexOrThrow27);
                    }
                    Intrinsics.checkNotNullParameter(country, "<set-?>");
                    AuthenticatorEntity.country = country;
                    String gender;
                    if (query2.isNull(columnIndexOrThrow28)) {
                    	gender = null;
                    } else {
                    	gender = query2.getString(columnIndexOrThrow28);
                    }
                    Intrinsics.checkNotNullParameter(gender, "<set-?>");
                    AuthenticatorEntity.gender = gender;
                    String nationality;
                    if (query2.isNull(columnIndexOrThrow29)) {
                    	nationality = null;
                    } else {
                    	nationality = query2.getString(columnIndexOrThrow29);
                    }
                    Intrinsics.checkNotNullParameter(nationality, "<set-?>");
                    AuthenticatorEntity.nationality = nationality;
                    String issuingAuthority;
                    if (query2.isNull(columnIndexOrThrow30)) {
                    	issuingAuthority = null;
                    } else {
                    	issuingAuthority = query2.getString(columnIndexOrThrow30);
                    }
                    Intrinsics.checkNotNullParameter(issuingAuthority, "<set-?>");
                    AuthenticatorEntity.issuingAuthority = issuingAuthority;
                    String placeOfBirth;
                    if (query2.isNull(columnIndexOrThrow31)) {
                    	placeOfBirth = null;
                    } else {
                    	placeOfBirth = query2.getString(columnIndexOrThrow31);
                    }
                    Intrinsics.checkNotNullParameter(placeOfBirth, "<set-?>");
                    AuthenticatorEntity.placeOfBirth = placeOfBirth;
                    String dateOfBirth;
                    if (query2.isNull(columnIndexOrThrow32)) {
                    	dateOfBirth = null;
                    } else {
                    	dateOfBirth = query2.getString(columnIndexOrThrow32);
                    }
                    Intrinsics.checkNotNullParameter(dateOfBirth, "<set-?>");
                    AuthenticatorEntity.dateOfBirth = dateOfBirth;
                    String issuedOn;
                    if (query2.isNull(columnIndexOrThrow33)) {
                    	issuedOn = null;
                    } else {
                    	issuedOn = query2.getString(columnIndexOrThrow33);
                    }
                    Intrinsics.checkNotNullParameter(issuedOn, "<set-?>");
                    AuthenticatorEntity.issuedOn = issuedOn;
                    String profession;
                    if (query2.isNull(columnIndexOrThrow34)) {
                    	profession = null;
                    } else {
                    	profession = query2.getString(columnIndexOrThrow34);
                    }
                    Intrinsics.checkNotNullParameter(profession, "<set-?>");
                    AuthenticatorEntity.profession = profession;
                    String company;
                    if (query2.isNull(columnIndexOrThrow35)) {
                    	company = null;
                    } else {
                    	company = query2.getString(columnIndexOrThrow35);
                    }
                    Intrinsics.checkNotNullParameter(company, "<set-?>");
                    AuthenticatorEntity.company = company;
                    String role;
                    if (query2.isNull(columnIndexOrThrow36)) {
                    	role = null;
                    } else {
                    	role = query2.getString(columnIndexOrThrow36);
                    }
                    Intrinsics.checkNotNullParameter(role, "<set-?>");
                    AuthenticatorEntity.role = role;
                    String note;
                    if (query2.isNull(columnIndexOrThrow37)) {
                    	note = null;
                    } else {
                    	note = query2.getString(columnIndexOrThrow37);
                    }
                    Intrinsics.checkNotNullParameter(note, "<set-?>");
                    AuthenticatorEntity.note = note;
                    String key;
                    if (query2.isNull(columnIndexOrThrow38)) {
                    	key = null;
                    } else {
                    	key = query2.getString(columnIndexOrThrow38);
                    }
                    Intrinsics.checkNotNullParameter(key, "<set-?>");
                    AuthenticatorEntity.key = key;
                    String email;
                    if (query2.isNull(columnIndexOrThrow39)) {
                    	email = null;
                    } else {
                    	email = query2.getString(columnIndexOrThrow39);
                    }
                    Intrinsics.checkNotNullParameter(email, "<set-?>");
                    AuthenticatorEntity.email = email;
                    String licensedFor;
                    if (query2.isNull(columnIndexOrThrow40)) {
                    	licensedFor = null;
                    } else {
                    	licensedFor = query2.getString(columnIndexOrThrow40);
                    }
                    Intrinsics.checkNotNullParameter(licensedFor, "<set-?>");
                    AuthenticatorEntity.licensedFor = licensedFor;
                    String purchaseDay;
                    if (query2.isNull(columnIndexOrThrow41)) {
                    	purchaseDay = null;
                    } else {
                    	purchaseDay = query2.getString(columnIndexOrThrow41);
                    }
                    Intrinsics.checkNotNullParameter(purchaseDay, "<set-?>");
                    AuthenticatorEntity.purchaseDay = purchaseDay;
                    String networkSecurity;
                    if (query2.isNull(columnIndexOrThrow42)) {
                    	networkSecurity = null;
                    } else {
                    	networkSecurity = query2.getString(columnIndexOrThrow42);
                    }
                    Intrinsics.checkNotNullParameter(networkSecurity, "<set-?>");
                    AuthenticatorEntity.networkSecurity = networkSecurity;
                    String ipAddress;
                    if (query2.isNull(columnIndexOrThrow43)) {
                    	ipAddress = null;
                    } else {
                    	ipAddress = query2.getString(columnIndexOrThrow43);
                    }
                    Intrinsics.checkNotNullParameter(ipAddress, "<set-?>");
                    AuthenticatorEntity.ipAddress = ipAddress;
                    String routerPassword;
                    if (query2.isNull(columnIndexOrThrow44)) {
                    	routerPassword = null;
                    } else {
                    	routerPassword = query2.getString(columnIndexOrThrow44);
                    }
                    Intrinsics.checkNotNullParameter(routerPassword, "<set-?>");
                    AuthenticatorEntity.routerPassword = routerPassword;
                    String listField;
                    if (query2.isNull(columnIndexOrThrow45)) {
                    	listField = null;
                    } else {
                    	listField = query2.getString(columnIndexOrThrow45);
                    }
                    // Calling getClass() on the DAO's converter only forces a NullPointerException
                    // when converter is null; its result is discarded.
                    code2faDao.converter.getClass();
                    // listField is stored as text and turned back into a list by
                    // converters.AdsManager.parseList.
                    AuthenticatorEntity.listField = converters.AdsManager.parseList(listField);
                    AuthenticatorEntity.serviceId = query2.getInt(columnIndexOrThrow46);
                    // string was preset to null, so a NULL service column reaches setService as
                    // null without an else branch.
                    if (!query2.isNull(columnIndexOrThrow47)) {
                    	string = query2.getString(columnIndexOrThrow47);
                    }
                    AuthenticatorEntity.setService(string);
                    AuthenticatorEntity.favorite = query2.getInt(columnIndexOrThrow48);
                    // isDeleted is stored as an integer, and any nonzero value reads as true, not
                    // just 1.
                    AuthenticatorEntity.setDeleted(query2.getInt(columnIndexOrThrow49) != 0);
                    AuthenticatorEntity.timeDeleted = query2.getLong(columnIndexOrThrow50);
                    AuthenticatorEntity.createdAt = query2.getLong(columnIndexOrThrow51);
                    AuthenticatorEntity.updatedAt = query2.getLong(columnIndexOrThrow52);
                } else {
                    AuthenticatorEntity = null;
                }
            } finally {
                query2.close();
                acquire2.release();
            }
            // The id is the one value carried over from the stored row to the passed entry.
            id = AuthenticatorEntity.id;
            // The passed entry, not the stored one, is marked not deleted, because it is the
            // object that updateAll writes; the log message below reads its isDeleted back.
            code2fa.setDeleted(false);
            // code2fa is what gets written, not the row read above, under the stored row's id.
            code2fa.id = id;
            // The caller's own object is changed in place, so after return code2fa.id equals the
            // returned id on this path.
            code2faDao.updateAll(code2fa);
            message = "insertOrUpdateInfoCode2FA: isDelete " + code2fa.isDeleted;
        } else {
            // Only the insert path sets the shared App.instance.configApp.consentLevel to
            // ItemFilter.All. It is set before the insert, so it stays set even if the insert
            // throws, and an update leaves it unchanged.
            App.instance.configApp.consentLevel = ItemFilter.All;
            // The returned id is whatever insertAndReturnId reports; the passed entity's own id
            // field is not assigned on this path.
            id = code2faDao.insertAndReturnId(code2fa);
            message = "insertOrUpdateInfoCode2FA: id " + id;
        }
        // Both paths log at debug level before returning, and the message shows which path ran.
        Log.d("HH1231234", message);
        return id;
    }

    /**
     * Refreshes the stored code of each entry whose type is 2 or 12 from that entry's own secret
     * and settings. Each entry is written back with its own updateAll call, and no transaction is
     * opened here, so a failure midway leaves earlier entries already updated. Entries of other
     * types are neither changed nor written.
     */
    public final void updateSecretKeys() {
        Code2faDao code2faDao = this.authenticatorDao;
        // The result of getAll() is cast to ArrayList<AuthenticatorEntity>, so any other list type
        // from the DAO throws ClassCastException here.
        for (AuthenticatorEntity code2fa : (ArrayList<AuthenticatorEntity>) code2faDao.getAll()) {
            int type = code2fa.type;
            ItemFilter filter = ItemFilter.All;
            // Only these two type values get a new code; for example, type 3 skips both the
            // generation and the write.
            if (type == 2 || type == 12) {
	            // The clock is read once per entry, so codes in one run can come from slightly
	            // different times. The entry's own algorithm, digits and period, as when it was saved.
	            long currentTimeMillis = System.currentTimeMillis();
	            // The generated value replaces the code field through setCode before the write.
	            code2fa.setCode(otp.TotpGenerator.Companion.generateBase32(code2fa.secretKey, code2fa.algorithm, code2fa.digit, code2fa.interval, currentTimeMillis));
	            // Each qualifying entry is written on its own, so N such entries mean N update
	            // calls.
	            code2faDao.updateAll(code2fa);
            }
        }
    }
}
