package app.backup;

import android.database.Cursor;
import android.util.Log;

import authenticator.app.otp.authentication.fa.common.App;

import app.ads.AdsManager;
import app.code2fa.Code2faDao;
import app.entity.AuthenticatorEntity;
import app.model.ItemFilter;
import app.util.StringFormatter;

import g2.c0_2;
import g2.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import qg.k_2;

public final class AuthenticatorRepository {

    public final Code2faDao authenticatorDao;

    // 90 days in milliseconds
    public static final long DELETED_RETENTION_MILLIS = 7776000000L;

    public AuthenticatorRepository(Code2faDao code2faDao) {
        this.authenticatorDao = code2faDao;
    }

    /**
     * Drops every soft-deleted entry whose deletion is older than DELETED_RETENTION_MILLIS. All
     * matching rows go to one delete call.
     */
    public final void deleteExpiredAuthenticators() {
        ArrayList<AuthenticatorEntity> code2faListDelete = authenticatorDao.getByDeleted(true);
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (AuthenticatorEntity code2fa : code2faListDelete) {
            // Example: 90 × 86,400,000 ms = 7,776,000,000 ms, which is past int range, so it must
            // stay a long. The test is strict, so an entry deleted exactly 90 days ago survives
            // this run. A timeDeleted of 0 always counts as expired.
            if (currentTimeMillis - code2fa.timeDeleted > DELETED_RETENTION_MILLIS) {
                arrayList.add(code2fa);
            }
        }
        AuthenticatorEntity[] array = (AuthenticatorEntity[]) arrayList.toArray(new AuthenticatorEntity[0]);
        AuthenticatorEntity[] arrayCopy = Arrays.copyOf(array, array.length);
        Code2faDao code2faDao = authenticatorDao;
        y_2 roomDatabase = code2faDao.database;
        // The delete runs between c() and j(). j() sits in finally, so it is called even when the
        // delete throws.
        roomDatabase.b();
        roomDatabase.c();
        try {
            // An empty array still goes through the same c()/n()/j() sequence.
            code2faDao.deleteAdapter.z(arrayCopy);
            // n() is reached only when the delete returns normally.
            roomDatabase.n();
        }
        finally {
            roomDatabase.j();
        }
    }

    /**
     * Saves code2fa keyed by its secretKey. If a row with that key exists, code2fa is written back
     * with its deleted flag cleared and the stored row's id is returned. Otherwise code2fa is
     * inserted and the new id is returned.
     */
    public final long insertOrUpdate(AuthenticatorEntity code2fa) {
        long id;
        String message;
        Code2faDao code2faDao = authenticatorDao;
        String secret = code2fa.secretKey;
        // Only the count matters here. The full row is fetched in a second query only when the
        // count is non-zero.
        String stringPlus = "SELECT COUNT(*) FROM INFOCODE2FA WHERE secretKey = ?";
        c0_2 acquire = c0_2.c(stringPlus, 1);
        // A null secret goes through q instead of G.
        if (secret == null) {
            acquire.q(1);
        } else {
            acquire.G(secret, 1);
        }
        y_2 roomDatabase = code2faDao.database;
        roomDatabase.b();
        Cursor query = p.e_2.r(roomDatabase, acquire);
        int count;
        try {
            // An empty cursor counts as zero, which leads to the insert branch.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            } else {
                count = 0;
            }
        }
        finally {
            // Closed in finally so the cursor is released even when reading fails.
            query.close();
            acquire.s();
        }
        boolean exists = false;
        if (count > 0) {
            exists = true;
        }
        if (exists) {
            // an entry with this secret key already exists: undelete and update it
            String secretKey = code2fa.secretKey;
            c0_2 acquire2;
            Cursor query2;
            String acquire2SQL = "SELECT * FROM InfoCode2FA WHERE secretKey = ?";
            acquire2 = c0_2.c(acquire2SQL, 1);
            if (secretKey == null) {
                acquire2.q(1);
            } else {
                acquire2.G(secretKey, 1);
            }
            roomDatabase.b();
            query2 = p.e_2.r(roomDatabase, acquire2);
            AuthenticatorEntity AuthenticatorEntity;
            try {
                // Column indices are looked up by name, so the column order of SELECT * does not
                // matter. A renamed column in the table has to be renamed here too.
                int columnIndexOrThrow = yh.k_2.d(query2, "idCode2fa");
                int columnIndexOrThrow2 = yh.k_2.d(query2, "digit");
                int columnIndexOrThrow3 = yh.k_2.d(query2, "algorithm");
                int columnIndexOrThrow4 = yh.k_2.d(query2, "code");
                int columnIndexOrThrow5 = yh.k_2.d(query2, "secretKey");
                int columnIndexOrThrow6 = yh.k_2.d(query2, "interval");
                int columnIndexOrThrow7 = yh.k_2.d(query2, "type");
                int columnIndexOrThrow8 = yh.k_2.d(query2, "label");
                int columnIndexOrThrow9 = yh.k_2.d(query2, "account");
                int columnIndexOrThrow10 = yh.k_2.d(query2, "backupCodes");
                int columnIndexOrThrow11 = yh.k_2.d(query2, "iconPreviewOrdinal");
                int columnIndexOrThrow12 = yh.k_2.d(query2, "website");
                int columnIndexOrThrow13 = yh.k_2.d(query2, "imageServicePosition");
                int columnIndexOrThrow14 = yh.k_2.d(query2, "sureName");
                int columnIndexOrThrow15 = yh.k_2.d(query2, "name");
                int columnIndexOrThrow16 = yh.k_2.d(query2, "password");
                int columnIndexOrThrow17 = yh.k_2.d(query2, "typeFeature");
                int columnIndexOrThrow18 = yh.k_2.d(query2, "number");
                int columnIndexOrThrow19 = yh.k_2.d(query2, "expiryDate");
                int columnIndexOrThrow20 = yh.k_2.d(query2, "cvc");
                int columnIndexOrThrow21 = yh.k_2.d(query2, "pinCode");
                int columnIndexOrThrow22 = yh.k_2.d(query2, "bankName");
                int columnIndexOrThrow23 = yh.k_2.d(query2, "routingNumber");
                int columnIndexOrThrow24 = yh.k_2.d(query2, "accountNumber");
                int columnIndexOrThrow25 = yh.k_2.d(query2, "swift");
                int columnIndexOrThrow26 = yh.k_2.d(query2, "iban");
                int columnIndexOrThrow27 = yh.k_2.d(query2, "country");
                int columnIndexOrThrow28 = yh.k_2.d(query2, "gender");
                int columnIndexOrThrow29 = yh.k_2.d(query2, "nationality");
                int columnIndexOrThrow30 = yh.k_2.d(query2, "issuingAuthority");
                int columnIndexOrThrow31 = yh.k_2.d(query2, "placeOfBirth");
                int columnIndexOrThrow32 = yh.k_2.d(query2, "dateOfBirth");
                int columnIndexOrThrow33 = yh.k_2.d(query2, "issuedOn");
                int columnIndexOrThrow34 = yh.k_2.d(query2, "profession");
                int columnIndexOrThrow35 = yh.k_2.d(query2, "company");
                int columnIndexOrThrow36 = yh.k_2.d(query2, "role");
                int columnIndexOrThrow37 = yh.k_2.d(query2, "note");
                int columnIndexOrThrow38 = yh.k_2.d(query2, "key");
                int columnIndexOrThrow39 = yh.k_2.d(query2, "email");
                int columnIndexOrThrow40 = yh.k_2.d(query2, "licensedFor");
                int columnIndexOrThrow41 = yh.k_2.d(query2, "purchaseDay");
                int columnIndexOrThrow42 = yh.k_2.d(query2, "networkSecurity");
                int columnIndexOrThrow43 = yh.k_2.d(query2, "ipAddress");
                int columnIndexOrThrow44 = yh.k_2.d(query2, "routerPassword");
                int columnIndexOrThrow45 = yh.k_2.d(query2, "listField");
                int columnIndexOrThrow46 = yh.k_2.d(query2, "serviceId");
                int columnIndexOrThrow47 = yh.k_2.d(query2, "service");
                int columnIndexOrThrow48 = yh.k_2.d(query2, "favorite");
                int columnIndexOrThrow49 = yh.k_2.d(query2, "isDeleted");
                int columnIndexOrThrow50 = yh.k_2.d(query2, "timeDeleted");
                int columnIndexOrThrow51 = yh.k_2.d(query2, "createdAt");
                int columnIndexOrThrow52 = yh.k_2.d(query2, "updatedAt");
                // Only the first matching row is read. If several rows share the secret key, the
                // first one's id is returned.
                if (query2.moveToFirst()) {
                    AuthenticatorEntity = new AuthenticatorEntity(0);
                    AuthenticatorEntity.id = query2.getLong(columnIndexOrThrow);
                    AuthenticatorEntity.digit = query2.getInt(columnIndexOrThrow2);
                    // string is reused later for the service column and stays null when that
                    // column is null.
                    String string = null;
                    String string2;
                    if (query2.isNull(columnIndexOrThrow3)) {
                        string2 = null;
                    } else {
                        string2 = query2.getString(columnIndexOrThrow3);
                    }
                    k_2.i(string2, "<set-?>");
                    AuthenticatorEntity.algorithm = string2;
                    String code;
                    String backupCode;
                    String secretKeyValue;
                    if (query2.isNull(columnIndexOrThrow4)) {
                        code = null;
                    } else {
                        code = query2.getString(columnIndexOrThrow4);
                    }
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
                    k_2.i(website, "<set-?>");
                    AuthenticatorEntity.website = website;
                    AuthenticatorEntity.imageServicePosition = query2.getInt(columnIndexOrThrow13);
                    String surename;
                    if (query2.isNull(columnIndexOrThrow14)) {
                    	surename = null;
                    } else {
                    	surename = query2.getString(columnIndexOrThrow14);
                    }
                    k_2.i(surename, "<set-?>");
                    AuthenticatorEntity.sureName = surename;
                    String name;
                    if (query2.isNull(columnIndexOrThrow15)) {
                    	name = null;
                    } else {
                    	name = query2.getString(columnIndexOrThrow15);
                    }
                    k_2.i(name, "<set-?>");
                    AuthenticatorEntity.name = name;
                    String password;
                    if (query2.isNull(columnIndexOrThrow16)) {
                    	password = null;
                    } else {
                    	password = query2.getString(columnIndexOrThrow16);
                    }
                    k_2.i(password, "<set-?>");
                    AuthenticatorEntity.password = password;
                    String typeFeature;
                    if (query2.isNull(columnIndexOrThrow17)) {
                    	typeFeature = null;
                    } else {
                    	typeFeature = query2.getString(columnIndexOrThrow17);
                    }
                    k_2.i(typeFeature, "<set-?>");
                    AuthenticatorEntity.typeFeature = typeFeature;
                    String number;
                    if (query2.isNull(columnIndexOrThrow18)) {
                    	number = null;
                    } else {
                    	number = query2.getString(columnIndexOrThrow18);
                    }
                    k_2.i(number, "<set-?>");
                    AuthenticatorEntity.number = number;
                    String expiryDate;
                    if (query2.isNull(columnIndexOrThrow19)) {
                    	expiryDate = null;
                    } else {
                    	expiryDate = query2.getString(columnIndexOrThrow19);
                    }
                    k_2.i(expiryDate, "<set-?>");
                    AuthenticatorEntity.expiryDate = expiryDate;
                    String cvc;
                    if (query2.isNull(columnIndexOrThrow20)) {
                    	cvc = null;
                    } else {
                    	cvc = query2.getString(columnIndexOrThrow20);
                    }
                    k_2.i(cvc, "<set-?>");
                    AuthenticatorEntity.cvc = cvc;
                    String pinCode;
                    if (query2.isNull(columnIndexOrThrow21)) {
                    	pinCode = null;
                    } else {
                    	pinCode = query2.getString(columnIndexOrThrow21);
                    }
                    k_2.i(pinCode, "<set-?>");
                    AuthenticatorEntity.pinCode = pinCode;
                    String bankName;
                    if (query2.isNull(columnIndexOrThrow22)) {
                    	bankName = null;
                    } else {
                    	bankName = query2.getString(columnIndexOrThrow22);
                    }
                    k_2.i(bankName, "<set-?>");
                    AuthenticatorEntity.bankName = bankName;
                    String routingNumber;
                    if (query2.isNull(columnIndexOrThrow23)) {
                    	routingNumber = null;
                    } else {
                    	routingNumber = query2.getString(columnIndexOrThrow23);
                    }
                    k_2.i(routingNumber, "<set-?>");
                    AuthenticatorEntity.routingNumber = routingNumber;
                    String accountNumber;
                    if (query2.isNull(columnIndexOrThrow24)) {
                    	accountNumber = null;
                    } else {
                    	accountNumber = query2.getString(columnIndexOrThrow24);
                    }
                    k_2.i(accountNumber, "<set-?>");
                    AuthenticatorEntity.accountNumber = accountNumber;
                    String swift;
                    if (query2.isNull(columnIndexOrThrow25)) {
                    	swift = null;
                    } else {
                    	swift = query2.getString(columnIndexOrThrow25);
                    }
                    k_2.i(swift, "<set-?>");
                    AuthenticatorEntity.swift = swift;
                    String iban;
                    if (query2.isNull(columnIndexOrThrow26)) {
                    	iban = null;
                    } else {
                    	iban = query2.getString(columnIndexOrThrow26);
                    }
                    k_2.i(iban, "<set-?>");
                    AuthenticatorEntity.iban = iban;
                    String country;
                    if (query2.isNull(columnIndexOrThrow27)) {
                    	country = null;
                    } else {
                    	country = query2.getString(columnIndexOrThrow27);
                    }
                    k_2.i(country, "<set-?>");
                    AuthenticatorEntity.country = country;
                    String gender;
                    if (query2.isNull(columnIndexOrThrow28)) {
                    	gender = null;
                    } else {
                    	gender = query2.getString(columnIndexOrThrow28);
                    }
                    k_2.i(gender, "<set-?>");
                    AuthenticatorEntity.gender = gender;
                    String nationality;
                    if (query2.isNull(columnIndexOrThrow29)) {
                    	nationality = null;
                    } else {
                    	nationality = query2.getString(columnIndexOrThrow29);
                    }
                    k_2.i(nationality, "<set-?>");
                    AuthenticatorEntity.nationality = nationality;
                    String issuingAuthority;
                    if (query2.isNull(columnIndexOrThrow30)) {
                    	issuingAuthority = null;
                    } else {
                    	issuingAuthority = query2.getString(columnIndexOrThrow30);
                    }
                    k_2.i(issuingAuthority, "<set-?>");
                    AuthenticatorEntity.issuingAuthority = issuingAuthority;
                    String placeOfBirth;
                    if (query2.isNull(columnIndexOrThrow31)) {
                    	placeOfBirth = null;
                    } else {
                    	placeOfBirth = query2.getString(columnIndexOrThrow31);
                    }
                    k_2.i(placeOfBirth, "<set-?>");
                    AuthenticatorEntity.placeOfBirth = placeOfBirth;
                    String dateOfBirth;
                    if (query2.isNull(columnIndexOrThrow32)) {
                    	dateOfBirth = null;
                    } else {
                    	dateOfBirth = query2.getString(columnIndexOrThrow32);
                    }
                    k_2.i(dateOfBirth, "<set-?>");
                    AuthenticatorEntity.dateOfBirth = dateOfBirth;
                    String issuedOn;
                    if (query2.isNull(columnIndexOrThrow33)) {
                    	issuedOn = null;
                    } else {
                    	issuedOn = query2.getString(columnIndexOrThrow33);
                    }
                    k_2.i(issuedOn, "<set-?>");
                    AuthenticatorEntity.issuedOn = issuedOn;
                    String profession;
                    if (query2.isNull(columnIndexOrThrow34)) {
                    	profession = null;
                    } else {
                    	profession = query2.getString(columnIndexOrThrow34);
                    }
                    k_2.i(profession, "<set-?>");
                    AuthenticatorEntity.profession = profession;
                    String company;
                    if (query2.isNull(columnIndexOrThrow35)) {
                    	company = null;
                    } else {
                    	company = query2.getString(columnIndexOrThrow35);
                    }
                    k_2.i(company, "<set-?>");
                    AuthenticatorEntity.company = company;
                    String role;
                    if (query2.isNull(columnIndexOrThrow36)) {
                    	role = null;
                    } else {
                    	role = query2.getString(columnIndexOrThrow36);
                    }
                    k_2.i(role, "<set-?>");
                    AuthenticatorEntity.role = role;
                    String note;
                    if (query2.isNull(columnIndexOrThrow37)) {
                    	note = null;
                    } else {
                    	note = query2.getString(columnIndexOrThrow37);
                    }
                    k_2.i(note, "<set-?>");
                    AuthenticatorEntity.note = note;
                    String key;
                    if (query2.isNull(columnIndexOrThrow38)) {
                    	key = null;
                    } else {
                    	key = query2.getString(columnIndexOrThrow38);
                    }
                    k_2.i(key, "<set-?>");
                    AuthenticatorEntity.key = key;
                    String email;
                    if (query2.isNull(columnIndexOrThrow39)) {
                    	email = null;
                    } else {
                    	email = query2.getString(columnIndexOrThrow39);
                    }
                    k_2.i(email, "<set-?>");
                    AuthenticatorEntity.email = email;
                    String licensedFor;
                    if (query2.isNull(columnIndexOrThrow40)) {
                    	licensedFor = null;
                    } else {
                    	licensedFor = query2.getString(columnIndexOrThrow40);
                    }
                    k_2.i(licensedFor, "<set-?>");
                    AuthenticatorEntity.licensedFor = licensedFor;
                    String purchaseDay;
                    if (query2.isNull(columnIndexOrThrow41)) {
                    	purchaseDay = null;
                    } else {
                    	purchaseDay = query2.getString(columnIndexOrThrow41);
                    }
                    k_2.i(purchaseDay, "<set-?>");
                    AuthenticatorEntity.purchaseDay = purchaseDay;
                    String networkSecurity;
                    if (query2.isNull(columnIndexOrThrow42)) {
                    	networkSecurity = null;
                    } else {
                    	networkSecurity = query2.getString(columnIndexOrThrow42);
                    }
                    k_2.i(networkSecurity, "<set-?>");
                    AuthenticatorEntity.networkSecurity = networkSecurity;
                    String ipAddress;
                    if (query2.isNull(columnIndexOrThrow43)) {
                    	ipAddress = null;
                    } else {
                    	ipAddress = query2.getString(columnIndexOrThrow43);
                    }
                    k_2.i(ipAddress, "<set-?>");
                    AuthenticatorEntity.ipAddress = ipAddress;
                    String routerPassword;
                    if (query2.isNull(columnIndexOrThrow44)) {
                    	routerPassword = null;
                    } else {
                    	routerPassword = query2.getString(columnIndexOrThrow44);
                    }
                    k_2.i(routerPassword, "<set-?>");
                    AuthenticatorEntity.routerPassword = routerPassword;
                    String listField;
                    if (query2.isNull(columnIndexOrThrow45)) {
                    	listField = null;
                    } else {
                    	listField = query2.getString(columnIndexOrThrow45);
                    }
                    code2faDao.converter.getClass();
                    // listField is stored as text and turned back into a list by
                    // AdsManager.stringToList.
                    AuthenticatorEntity.listField = AdsManager.stringToList(listField);
                    AuthenticatorEntity.serviceId = query2.getInt(columnIndexOrThrow46);
                    if (!query2.isNull(columnIndexOrThrow47)) {
                    	string = query2.getString(columnIndexOrThrow47);
                    }
                    AuthenticatorEntity.setService(string);
                    AuthenticatorEntity.favorite = query2.getInt(columnIndexOrThrow48);
                    // isDeleted is stored as an integer, and any non-zero value reads as deleted.
                    AuthenticatorEntity.setDeleted(query2.getInt(columnIndexOrThrow49) != 0);
                    AuthenticatorEntity.timeDeleted = query2.getLong(columnIndexOrThrow50);
                    AuthenticatorEntity.createdAt = query2.getLong(columnIndexOrThrow51);
                    AuthenticatorEntity.updatedAt = query2.getLong(columnIndexOrThrow52);
                } else {
                    AuthenticatorEntity = null;
                }
            } finally {
                query2.close();
                acquire2.s();
            }
            // The value returned is the stored row's id, not code2fa.id.
            id = AuthenticatorEntity.id;
            // Re-adding a soft-deleted key revives it. That also takes it out of the set
            // deleteExpiredAuthenticators purges.
            code2fa.setDeleted(false);
            // code2fa is what gets written, not the row read above.
            code2faDao.updateAll(code2fa);
            message = "insertOrUpdateInfoCode2FA: isDelete " + code2fa.isDeleted;
        } else {
            App app = App.instance;
            // Every new insert resets the shared settings filter to All. The update branch leaves
            // the filter as it is.
            AdsManager.getInstance().getSettings().filter = ItemFilter.All;
            id = code2faDao.insertAndReturnId(code2fa);
            message = StringFormatter.format("insertOrUpdateInfoCode2FA: id ", id);
        }
        Log.d("HH1231234", message);
        return id;
    }

    /**
     * Recomputes and saves the code of each entry whose type is 2 or 12, using the current time.
     * Entries of other types are neither changed nor written.
     */
    public final void updateSecretKeys() {
        Code2faDao code2faDao = this.authenticatorDao;
        for (AuthenticatorEntity code2fa : (ArrayList<AuthenticatorEntity>) code2faDao.getAll()) {
            int type = code2fa.type;
            ItemFilter filter = ItemFilter.All;
            // Each matching entry is written with its own updateAll call outside any shared
            // transaction. A failure partway leaves the earlier entries already updated.
            if (type == 2 || type == 12) {
	            Object companion = qf.a_2.b;
	            byte[] bytes = code2fa.secretKey.getBytes(hh.a_2.a);
	            k_2.h(bytes, "getBytes(...)");
                qf.a_2 Code2faSecretKey = new qf.a_2(bytes);
	            // The clock is read once per entry, so codes in one run can come from slightly
	            // different times.
	            long currentTimeMillis = System.currentTimeMillis();
	            code2fa.setCode(Code2faSecretKey.a.n(new Date(currentTimeMillis).getTime()));
	            code2faDao.updateAll(code2fa);
            }
        }
    }
}
