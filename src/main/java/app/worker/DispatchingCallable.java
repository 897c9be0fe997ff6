/*
 * Reads lists of entities from a Room database, with mode choosing one of three row shapes. call
 * hands every mode to queryRows, which casts owner to the matching DAO, runs the query held in
 * argument through DBUtil and copies each cursor row into a new AuthenticatorEntity, FileInfo or
 * PasswordEntity. Column indexes are resolved once before the row loop, and the cursor is closed
 * before the list reaches the caller. finalize later releases that same query object for modes 1
 * to 3, so argument should still hold the query that call ran.
 */
package app.worker;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.code2fa.Code2faDao;
import app.code2fa.FileBackupDao;
import app.code2fa.PasswordDao;

import converters.AdsManager;

import entity.AuthenticatorEntity;
import entity.FileInfo;
import entity.PasswordEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Callable behind the DAOs' list reads, chosen by mode. owner and argument are cast to a
 * different type in each mode, so a caller must pair the mode with matching objects or the call
 * fails with ClassCastException. Modes 1 to 3 read database rows (owner the DAO, argument the
 * RoomSQLiteQuery). The other modes were library jobs (loader, ads, analytics, crash reports)
 * folded into this class; those libraries run them themselves.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DispatchingCallable implements Callable {
  // Fixed at construction. It selects the branch in call, queryRows and finalize.
  public final int mode;
  // The object whose database and converter fields queryRows reads after casting it by mode. It is
  // only read, never replaced, so one instance always queries through the same DAO.
  public final Object owner;
  // Not final.
  public Object argument;

  // Stores the three values as given. Apart from parameter order it matches the other constructor,
  // so either one yields an identical object for the same inputs.
  public DispatchingCallable(Object argument, Object owner, int mode) {
    this.mode = mode;
    this.argument = argument;
    this.owner = owner;
  }

  // Same result as the constructor above, with owner first and argument last.
  public DispatchingCallable(Object owner, int mode, Object argument) {
    this.mode = mode;
    this.owner = owner;
    this.argument = argument;
  }

  // Runs the RoomSQLiteQuery held in argument and maps every row to an entity. Mode 1 reads
  // authenticator rows through Code2faDao and mode 2 reads file backup rows through FileBackupDao.
  // Every other mode, mode 3 among them, reads password rows through PasswordDao. The cursor is
  // closed in finally, so it is released on return and on any exception.
  public final ArrayList queryRows() {
    // Each case opens its own cursor, builds its list and returns from inside its try block, so no
    // case falls through into the next.
    switch (mode) {
      case 1:
        // A wrong owner type fails here with ClassCastException, before any cursor is opened, so
        // nothing needs closing on that path.
        Code2faDao codeDao = (Code2faDao) owner;
        // The cast of argument happens before the try block, so if it fails there is no cursor to
        // close yet.
        Cursor _cursor1 = DBUtil.query(codeDao.database, (RoomSQLiteQuery) argument, false);
        try {
          // Every column name is looked up once, before the loop. getColumnIndexOrThrow throws if
          // the result set lacks that name, so the query must select every column listed here. A
          // missing one stops the read before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor1, "idCode2fa");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor1, "digit");
          final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor1, "algorithm");
          // The loop below decides which field each column fills, for example the value from
          // column code goes to setCode and the value from column website goes to the website
          // field. Follow the index passed to each getter, not the variable name.
          final int _cursorIndexOfCodeFA = CursorUtil.getColumnIndexOrThrow(_cursor1, "code");
          final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor1, "secretKey");
          final int _cursorIndexOfTimeBased = CursorUtil.getColumnIndexOrThrow(_cursor1, "interval");
          final int _cursorIndexOfTypeQR = CursorUtil.getColumnIndexOrThrow(_cursor1, "type");
          final int _cursorIndexOfLabelEmail = CursorUtil.getColumnIndexOrThrow(_cursor1, "label");
          final int _cursorIndexOfCustomIssuerName =
              CursorUtil.getColumnIndexOrThrow(_cursor1, "account");
          final int _cursorIndexOfBackupCodes =
              CursorUtil.getColumnIndexOrThrow(_cursor1, "backupCodes");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor1, "iconPreviewOrdinal");
          final int _cursorIndexOfIconCustomJson = CursorUtil.getColumnIndexOrThrow(_cursor1, "website");
          final int _cursorIndexOfIconPreset = CursorUtil.getColumnIndexOrThrow(_cursor1, "imageServicePosition");
          final int _cursorIndexOfCurrentCode = CursorUtil.getColumnIndexOrThrow(_cursor1, "sureName");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor1, "name");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor1, "password");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor1, "typeFeature");
          final int _cursorIndexOfManualOrder = CursorUtil.getColumnIndexOrThrow(_cursor1, "number");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor1, "expiryDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor1, "cvc");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor1, "pinCode");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor1, "bankName");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor1, "routingNumber");
          final int _cursorIndexOf = CursorUtil.getColumnIndexOrThrow(_cursor1, "accountNumber");
          final int _cursorIndexOf_1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "swift");
          final int _cursorIndexOf_2 = CursorUtil.getColumnIndexOrThrow(_cursor1, "iban");
          final int _cursorIndexOf_3 = CursorUtil.getColumnIndexOrThrow(_cursor1, "country");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor1, "gender");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor1, "nationality");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor1, "issuingAuthority");
          final int _cursorIndexOf_4 = CursorUtil.getColumnIndexOrThrow(_cursor1, "placeOfBirth");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor1, "dateOfBirth");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor1, "issuedOn");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor1, "profession");
          final int _cursorIndexOf_5 = CursorUtil.getColumnIndexOrThrow(_cursor1, "company");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor1, "role");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor1, "note");
          final int _cursorIndexOfAddress_1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "key");
          final int _cursorIndexOfBirthDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "email");
          final int _cursorIndexOfIdNumber = CursorUtil.getColumnIndexOrThrow(_cursor1, "licensedFor");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor1, "purchaseDay");
          final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor1, "networkSecurity");
          final int _cursorIndexOfOrderBy = CursorUtil.getColumnIndexOrThrow(_cursor1, "ipAddress");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor1, "routerPassword");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor1, "listField");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor1, "serviceId");
          final int _cursorIndexOfServicePosition =
                  CursorUtil.getColumnIndexOrThrow(_cursor1, "service");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor1, "favorite");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor1, "isDeleted");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor1, "timeDeleted");
          final int _cursorIndexOfSecret_1 = CursorUtil.getColumnIndexOrThrow(_cursor1, "createdAt");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor1, "updatedAt");

          // Create a new empty list with an initial capacity
          final ArrayList<AuthenticatorEntity> _result = new ArrayList<AuthenticatorEntity>(_cursor1.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tests. With
          // zero rows the body never runs and an empty list comes back.
          while (_cursor1.moveToNext()) {
            AuthenticatorEntity _item;
            // A fresh entity for each row, so no field value can carry over from the previous row.
            _item = new AuthenticatorEntity(0);
            // Primitive getters such as getLong and getInt do not check isNull first, so nothing
            // here tells a NULL apart from a stored number.
            _item.id = _cursor1.getLong(_cursorIndexOfId);
            _item.digit = _cursor1.getInt(_cursorIndexOfCounter);
            final String _tmpAlgorithm;
            // The explicit isNull test turns an SQL NULL into a Java null before the value is
            // passed on.
            if (_cursor1.isNull(_cursorIndexOfAlgorithm)) {
              _tmpAlgorithm = null;
            } else {
              _tmpAlgorithm = _cursor1.getString(_cursorIndexOfAlgorithm);
            }
            // checkNotNullParameter rejects null, so a NULL algorithm aborts the whole read with
            // an exception and returns no partial list. The same holds for every field assigned
            // after this kind of check.
            Intrinsics.checkNotNullParameter(_tmpAlgorithm, "<set-?>");
            _item.algorithm = _tmpAlgorithm;
            final String _tmpCodeFA;
            if (_cursor1.isNull(_cursorIndexOfCodeFA)) {
              _tmpCodeFA = null;
            } else {
              _tmpCodeFA = _cursor1.getString(_cursorIndexOfCodeFA);
            }
            // This value goes through a setter with no null check in front of it. How a null code
            // is handled is up to setCode, and the same applies to secretKey, label, account and
            // backupCodes below.
            _item.setCode(_tmpCodeFA);
            final String _tmpSecret;
            if (_cursor1.isNull(_cursorIndexOfSecret)) {
              _tmpSecret = null;
            } else {
              _tmpSecret = _cursor1.getString(_cursorIndexOfSecret);
            }
            _item.setSecretKey(_tmpSecret);
            // interval is read as a long and type as an int, both straight from the cursor without
            // a null test.
            _item.interval = _cursor1.getLong(_cursorIndexOfTimeBased);
            _item.type = _cursor1.getInt(_cursorIndexOfTypeQR);
            final String _tmpLabelEmail;
            if (_cursor1.isNull(_cursorIndexOfLabelEmail)) {
              _tmpLabelEmail = null;
            } else {
              _tmpLabelEmail = _cursor1.getString(_cursorIndexOfLabelEmail);
            }
            _item.setLabel(_tmpLabelEmail);
            final String _tmpCustomIssuerName;
            if (_cursor1.isNull(_cursorIndexOfCustomIssuerName)) {
              _tmpCustomIssuerName = null;
            } else {
              _tmpCustomIssuerName = _cursor1.getString(_cursorIndexOfCustomIssuerName);
            }
            _item.setAccount(_tmpCustomIssuerName);
            final String _tmpBackupCodes;
            if (_cursor1.isNull(_cursorIndexOfBackupCodes)) {
              _tmpBackupCodes = null;
            } else {
              _tmpBackupCodes = _cursor1.getString(_cursorIndexOfBackupCodes);
            }
            _item.setBackupCodes(_tmpBackupCodes);
            // An integer column read directly, like interval and type above.
            _item.iconPreviewOrdinal = _cursor1.getInt(_cursorIndexOfIconId);
            final String _tmpIconCustomJson;
            if (_cursor1.isNull(_cursorIndexOfIconCustomJson)) {
              _tmpIconCustomJson = null;
            } else {
              _tmpIconCustomJson = _cursor1.getString(_cursorIndexOfIconCustomJson);
            }
            Intrinsics.checkNotNullParameter(_tmpIconCustomJson, "<set-?>");
            // A NULL website fails the read here, just as a NULL algorithm does.
            _item.website = _tmpIconCustomJson;
            _item.imageServicePosition = _cursor1.getInt(_cursorIndexOfIconPreset);
            final String _tmpCurrentCode;
            if (_cursor1.isNull(_cursorIndexOfCurrentCode)) {
              _tmpCurrentCode = null;
            } else {
              _tmpCurrentCode = _cursor1.getString(_cursorIndexOfCurrentCode);
            }
            Intrinsics.checkNotNullParameter(_tmpCurrentCode, "<set-?>");
            _item.sureName = _tmpCurrentCode;
            final String _tmpPinned;
            if (_cursor1.isNull(_cursorIndexOfPinned)) {
              _tmpPinned = null;
            } else {
              _tmpPinned = _cursor1.getString(_cursorIndexOfPinned);
            }
            Intrinsics.checkNotNullParameter(_tmpPinned, "<set-?>");
            _item.name = _tmpPinned;
            final String _tmpFolderId;
            if (_cursor1.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor1.getString(_cursorIndexOfFolderId);
            }
            Intrinsics.checkNotNullParameter(_tmpFolderId, "<set-?>");
            _item.password = _tmpFolderId;
            // From here down to routerPassword each string column follows one pattern: test for
            // NULL, read the text, pass the null check, assign the field. A NULL in any of them
            // ends the read with an exception.
            final String _tmpPosition;
            if (_cursor1.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor1.getString(_cursorIndexOfPosition);
            }
            Intrinsics.checkNotNullParameter(_tmpPosition, "<set-?>");
            _item.typeFeature = _tmpPosition;
            final String _tmpManualOrder;
            if (_cursor1.isNull(_cursorIndexOfManualOrder)) {
              _tmpManualOrder = null;
            } else {
              _tmpManualOrder = _cursor1.getString(_cursorIndexOfManualOrder);
            }
            Intrinsics.checkNotNullParameter(_tmpManualOrder, "<set-?>");
            _item.number = _tmpManualOrder;
            final String _tmpIsHidden;
            if (_cursor1.isNull(_cursorIndexOfIsHidden)) {
              _tmpIsHidden = null;
            } else {
              _tmpIsHidden = _cursor1.getString(_cursorIndexOfIsHidden);
            }
            Intrinsics.checkNotNullParameter(_tmpIsHidden, "<set-?>");
            _item.expiryDate = _tmpIsHidden;
            final String _tmpIsDeleted;
            if (_cursor1.isNull(_cursorIndexOfIsDeleted)) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _cursor1.getString(_cursorIndexOfIsDeleted);
            }
            Intrinsics.checkNotNullParameter(_tmpIsDeleted, "<set-?>");
            _item.cvc = _tmpIsDeleted;
            final String _tmpDeletedAt;
            if (_cursor1.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor1.getString(_cursorIndexOfDeletedAt);
            }
            Intrinsics.checkNotNullParameter(_tmpDeletedAt, "<set-?>");
            _item.pinCode = _tmpDeletedAt;
            final String _tmpCreatedAt;
            if (_cursor1.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor1.getString(_cursorIndexOfCreatedAt);
            }
            Intrinsics.checkNotNullParameter(_tmpCreatedAt, "<set-?>");
            _item.bankName = _tmpCreatedAt;
            final String _tmpUpdatedAt;
            if (_cursor1.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor1.getString(_cursorIndexOfUpdatedAt);
            }
            Intrinsics.checkNotNullParameter(_tmpUpdatedAt, "<set-?>");
            _item.routingNumber = _tmpUpdatedAt;
            final String _tmpTimeDeleted;
            if (_cursor1.isNull(_cursorIndexOf)) {
              _tmpTimeDeleted = null;
            } else {
              _tmpTimeDeleted = _cursor1.getString(_cursorIndexOf);
            }
            Intrinsics.checkNotNullParameter(_tmpTimeDeleted, "<set-?>");
            _item.accountNumber = _tmpTimeDeleted;
            final String _tmpSwift;
            if (_cursor1.isNull(_cursorIndexOf_1)) {
              _tmpSwift = null;
            } else {
              _tmpSwift = _cursor1.getString(_cursorIndexOf_1);
            }
            Intrinsics.checkNotNullParameter(_tmpSwift, "<set-?>");
            _item.swift = _tmpSwift;
            final String _tmpIban;
            if (_cursor1.isNull(_cursorIndexOf_2)) {
              _tmpIban = null;
            } else {
              _tmpIban = _cursor1.getString(_cursorIndexOf_2);
            }
            Intrinsics.checkNotNullParameter(_tmpIban, "<set-?>");
            _item.iban = _tmpIban;
            final String _tmpCountry;
            if (_cursor1.isNull(_cursorIndexOf_3)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor1.getString(_cursorIndexOf_3);
            }
            Intrinsics.checkNotNullParameter(_tmpCountry, "<set-?>");
            _item.country = _tmpCountry;
            final String _tmpGender;
            if (_cursor1.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor1.getString(_cursorIndexOfGender);
            }
            Intrinsics.checkNotNullParameter(_tmpGender, "<set-?>");
            _item.gender = _tmpGender;
            final String _tmpSurname;
            if (_cursor1.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor1.getString(_cursorIndexOfSurname);
            }
            Intrinsics.checkNotNullParameter(_tmpSurname, "<set-?>");
            _item.nationality = _tmpSurname;
            final String _tmpName;
            if (_cursor1.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor1.getString(_cursorIndexOfName);
            }
            Intrinsics.checkNotNullParameter(_tmpName, "<set-?>");
            _item.issuingAuthority = _tmpName;
            final String _tmpCompany;
            if (_cursor1.isNull(_cursorIndexOf_4)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor1.getString(_cursorIndexOf_4);
            }
            Intrinsics.checkNotNullParameter(_tmpCompany, "<set-?>");
            _item.placeOfBirth = _tmpCompany;
            final String _tmpPhone;
            if (_cursor1.isNull(_cursorIndexOfBirthDate)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor1.getString(_cursorIndexOfBirthDate);
            }
            Intrinsics.checkNotNullParameter(_tmpPhone, "<set-?>");
            _item.dateOfBirth = _tmpPhone;
            final String _tmpAddress;
            if (_cursor1.isNull(_cursorIndexOfIssueDate)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor1.getString(_cursorIndexOfIssueDate);
            }
            Intrinsics.checkNotNullParameter(_tmpAddress, "<set-?>");
            _item.issuedOn = _tmpAddress;
            final String _tmpIdNumber;
            if (_cursor1.isNull(_cursorIndexOfExpiryDate)) {
              _tmpIdNumber = null;
            } else {
              _tmpIdNumber = _cursor1.getString(_cursorIndexOfExpiryDate);
            }
            Intrinsics.checkNotNullParameter(_tmpIdNumber, "<set-?>");
            _item.profession = _tmpIdNumber;
            final String _tmpAdditionalInfo;
            if (_cursor1.isNull(_cursorIndexOf_5)) {
              _tmpAdditionalInfo = null;
            } else {
              _tmpAdditionalInfo = _cursor1.getString(_cursorIndexOf_5);
            }
            Intrinsics.checkNotNullParameter(_tmpAdditionalInfo, "<set-?>");
            _item.company = _tmpAdditionalInfo;
            final String _tmpSocial;
            if (_cursor1.isNull(_cursorIndexOfPhone)) {
              _tmpSocial = null;
            } else {
              _tmpSocial = _cursor1.getString(_cursorIndexOfPhone);
            }
            Intrinsics.checkNotNullParameter(_tmpSocial, "<set-?>");
            _item.role = _tmpSocial;
            final String _tmpKey;
            if (_cursor1.isNull(_cursorIndexOfAddress)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor1.getString(_cursorIndexOfAddress);
            }
            Intrinsics.checkNotNullParameter(_tmpKey, "<set-?>");
            _item.note = _tmpKey;
            final String _tmpUrl;
            if (_cursor1.isNull(_cursorIndexOfAddress_1)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor1.getString(_cursorIndexOfAddress_1);
            }
            Intrinsics.checkNotNullParameter(_tmpUrl, "<set-?>");
            _item.key = _tmpUrl;
            final String _tmpEmail;
            if (_cursor1.isNull(_cursorIndexOfBirthDate_1)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor1.getString(_cursorIndexOfBirthDate_1);
            }
            Intrinsics.checkNotNullParameter(_tmpEmail, "<set-?>");
            _item.email = _tmpEmail;
            final String _tmpLicensedFor;
            if (_cursor1.isNull(_cursorIndexOfIdNumber)) {
              _tmpLicensedFor = null;
            } else {
              _tmpLicensedFor = _cursor1.getString(_cursorIndexOfIdNumber);
            }
            Intrinsics.checkNotNullParameter(_tmpLicensedFor, "<set-?>");
            _item.licensedFor = _tmpLicensedFor;
            final String _tmpPurchaseDay;
            if (_cursor1.isNull(_cursorIndexOfAdditionalInfo)) {
              _tmpPurchaseDay = null;
            } else {
              _tmpPurchaseDay = _cursor1.getString(_cursorIndexOfAdditionalInfo);
            }
            Intrinsics.checkNotNullParameter(_tmpPurchaseDay, "<set-?>");
            _item.purchaseDay = _tmpPurchaseDay;
            final String _tmpNetworkSecurity;
            if (_cursor1.isNull(_cursorIndexOfSocial)) {
              _tmpNetworkSecurity = null;
            } else {
              _tmpNetworkSecurity = _cursor1.getString(_cursorIndexOfSocial);
            }
            Intrinsics.checkNotNullParameter(_tmpNetworkSecurity, "<set-?>");
            _item.networkSecurity = _tmpNetworkSecurity;
            final String _tmpIpAddress;
            if (_cursor1.isNull(_cursorIndexOfOrderBy)) {
              _tmpIpAddress = null;
            } else {
              _tmpIpAddress = _cursor1.getString(_cursorIndexOfOrderBy);
            }
            Intrinsics.checkNotNullParameter(_tmpIpAddress, "<set-?>");
            _item.ipAddress = _tmpIpAddress;
            final String _tmpRouterPassword;
            if (_cursor1.isNull(_cursorIndexOfType)) {
              _tmpRouterPassword = null;
            } else {
              _tmpRouterPassword = _cursor1.getString(_cursorIndexOfType);
            }
            Intrinsics.checkNotNullParameter(_tmpRouterPassword, "<set-?>");
            _item.routerPassword = _tmpRouterPassword;
            final String _tmpListField;
            if (_cursor1.isNull(_cursorIndexOfRoleId)) {
              _tmpListField = null;
            } else {
              _tmpListField = _cursor1.getString(_cursorIndexOfRoleId);
            }
            // getClass is called only for its side effect. It throws NullPointerException if the
            // DAO's converter is null, before the static parse below runs.
            codeDao.converter.getClass();
            // listField is the one string column here that is not stored as read. Its text,
            // possibly null, goes through AdsManager.parseList, and the parsed value is stored
            // instead.
            _item.listField = AdsManager.parseList(_tmpListField);
            // serviceId and favorite are plain ints taken directly from their columns.
            _item.serviceId = _cursor1.getInt(_cursorIndexOfDisplayOrder);
            final String _tmpService;
            if (_cursor1.isNull(_cursorIndexOfServicePosition)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor1.getString(_cursorIndexOfServicePosition);
            }
            // Like setCode, service is passed to a setter without any null check.
            _item.setService(_tmpService);
            _item.favorite = _cursor1.getInt(_cursorIndexOfServiceId);
            final boolean _tmpIsDeleted_1;
            // Any non-zero integer means true, for example 1 or 2 gives true and 0 gives false.
            _tmpIsDeleted_1 = _cursor1.getInt(_cursorIndexOfService) != 0;
            _item.setDeleted(_tmpIsDeleted_1);
            // The three timestamps are stored as raw longs, with no conversion.
            _item.timeDeleted = _cursor1.getLong(_cursorIndexOfAction);
            _item.createdAt = _cursor1.getLong(_cursorIndexOfSecret_1);
            _item.updatedAt = _cursor1.getLong(_cursorIndexOfNumber);
            // Rows are appended in cursor order, so the list keeps whatever ordering the query
            // imposed.
            _result.add(_item);
          }
          // The return value is computed before finally runs, so the caller gets the full list
          // while the cursor is still closed afterwards.
          return _result;
        } finally {
          // This runs on normal return and on any exception thrown while mapping, so a failed row
          // never leaves the cursor open.
          _cursor1.close();
        }
      case 2:
        // Mode 2 needs a FileBackupDao as owner; any other type throws ClassCastException here.
        FileBackupDao fileDao = (FileBackupDao) owner;
        final Cursor _cursor2 = DBUtil.query(fileDao.database, (RoomSQLiteQuery) argument, false);
        try {
          // Same up-front lookup as mode 1: each of these names must be in the result set, or the
          // read fails before the first row.
          final int _cursorIndexOFileId = CursorUtil.getColumnIndexOrThrow(_cursor2, "fileID");
          final int _cursorIndexOFileName = CursorUtil.getColumnIndexOrThrow(_cursor2, "name");
          final int _cursorIndexOFileExtension =
              CursorUtil.getColumnIndexOrThrow(_cursor2, "extension");
          final int _cursorIndexOFileType = CursorUtil.getColumnIndexOrThrow(_cursor2, "mimeType");
          final int _cursorIndexOFileModifiedDate =
              CursorUtil.getColumnIndexOrThrow(_cursor2, "lastModified");
          final int _cursorIndexOFileSize = CursorUtil.getColumnIndexOrThrow(_cursor2, "size");
          final int _cursorIndexOFileLink = CursorUtil.getColumnIndexOrThrow(_cursor2, "webLink");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
          final int _cursorIndexOfInfoCode2FAKeys =
              CursorUtil.getColumnIndexOrThrow(_cursor2, "infoCode2FAs");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor2, "username");
          final int _cursorIndexOfSyncStatusId =
              CursorUtil.getColumnIndexOrThrow(_cursor2, "syncStatusId");
          // createdAt and updatedAt are resolved like every other column and read as longs at the
          // end of each row.
          final int _cursorIndexOfIdCode2FA = CursorUtil.getColumnIndexOrThrow(_cursor2, "createdAt");
          final int _cursorIndexOfCode2FADatabaseId =
              CursorUtil.getColumnIndexOrThrow(_cursor2, "updatedAt");

          // Create a new empty list with an initial capacity
          final ArrayList<FileInfo> _result_1 = new ArrayList<FileInfo>(_cursor2.getCount());
          // Zero rows give an empty list, just as in mode 1.
          while (_cursor2.moveToNext()) {
            FileInfo _item_1;
            final String _tmpId_1;
            // The first seven values are gathered as locals because FileInfo takes them through
            // its constructor and not as separate field writes.
            if (_cursor2.isNull(_cursorIndexOFileId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor2.getString(_cursorIndexOFileId);
            }
            final String _tmpFileName;
            if (_cursor2.isNull(_cursorIndexOFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor2.getString(_cursorIndexOFileName);
            }
            final String _tmpFileExtension;
            if (_cursor2.isNull(_cursorIndexOFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor2.getString(_cursorIndexOFileExtension);
            }
            final String _tmpFileType;
            if (_cursor2.isNull(_cursorIndexOFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor2.getString(_cursorIndexOFileType);
            }
            // lastModified is read into a boxed Long, so a NULL stays null. Size, just below, is a
            // primitive long and has no such case.
            final Long _tmpFileModifiedDate;
            if (_cursor2.isNull(_cursorIndexOFileModifiedDate)) {
              _tmpFileModifiedDate = null;
            } else {
              _tmpFileModifiedDate = _cursor2.getLong(_cursorIndexOFileModifiedDate);
            }
            // size is read without an isNull test, as a primitive long.
            final long _tmpFileSize;
            _tmpFileSize = _cursor2.getLong(_cursorIndexOFileSize);
            final String _tmpLink;
            if (_cursor2.isNull(_cursorIndexOFileLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor2.getString(_cursorIndexOFileLink);
            }
            // The argument order has to match the FileInfo constructor: file id, name, extension,
            // MIME type, last modified, size, web link.
            _item_1 = new FileInfo(_tmpId_1,_tmpFileName,_tmpFileExtension,_tmpFileType,_tmpFileModifiedDate,_tmpFileSize,_tmpLink);
            // id is set after construction because the constructor does not take it.
            _item_1.id = _cursor2.getLong(_cursorIndexOfId);
            final String _tmpInfoCode2FAKeys;
            if (_cursor2.isNull(_cursorIndexOfInfoCode2FAKeys)) {
              _tmpInfoCode2FAKeys = null;
            } else {
              _tmpInfoCode2FAKeys = _cursor2.getString(_cursorIndexOfInfoCode2FAKeys);
            }
            // Same side-effect call as in mode 1: it throws if the DAO's converter is null, before
            // any parsing.
            fileDao.converter.getClass();
            // infoCode2FAs holds the parsed form of its column, possibly null, not the raw text.
            _item_1.infoCode2FAs = AdsManager.parseInfoCodeList(_tmpInfoCode2FAKeys);
            final String _tmpUsername;
            if (_cursor2.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor2.getString(_cursorIndexOfUsername);
            }
            // A NULL username aborts the read, while the constructor values above accept null.
            Intrinsics.checkNotNullParameter(_tmpUsername, "<set-?>");
            _item_1.username = _tmpUsername;
            // syncStatusId, createdAt and updatedAt are primitives read with no null test.
            _item_1.syncStatusId = _cursor2.getInt(_cursorIndexOfSyncStatusId);
            _item_1.createdAt = _cursor2.getLong(_cursorIndexOfIdCode2FA);
            _item_1.updatedAt = _cursor2.getLong(_cursorIndexOfCode2FADatabaseId);
            _result_1.add(_item_1);
          }
          // Returned from inside try, so the finally block below closes the cursor before the
          // caller gets the list.
          return _result_1;
        } finally {
          _cursor2.close();
        }
      // Every mode other than 1 and 2 lands here, for example 3, 0 or -1, so each of them needs a
      // PasswordDao as owner.
      default:
        // A wrong owner type fails with ClassCastException before any cursor exists.
        PasswordDao passwordDao = (PasswordDao) owner;
        final Cursor _cursor3 = DBUtil.query(passwordDao.database, (RoomSQLiteQuery) argument, false);
        try {
          // Ten columns must be present in the result set, or the lookup throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor3, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor3, "name");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor3, "link");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor3, "serviceId");
          final int _cursorIndexOfServicePosition =
              CursorUtil.getColumnIndexOrThrow(_cursor3, "service");
          final int _cursorIndexOfAccountPosition =
              CursorUtil.getColumnIndexOrThrow(_cursor3, "account");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor3, "password");
          final int _cursorIndexOfManualOrder = CursorUtil.getColumnIndexOrThrow(_cursor3, "note");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor3, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor3, "updatedAt");

          // Create a new empty list with an initial capacity
          final ArrayList<PasswordEntity> _result_2 = new ArrayList<PasswordEntity>(_cursor3.getCount());
          // The row loop runs once per cursor row and yields an empty list when there are none.
          while (_cursor3.moveToNext()) {
            PasswordEntity _item_2;
            // PasswordEntity is built with no arguments and filled field by field, unlike
            // FileInfo.
            _item_2 = new PasswordEntity();
            _item_2.id = _cursor3.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor3.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor3.getString(_cursorIndexOfName);
            }
            // name is assigned with no null check, so a NULL name reaches the entity as null and
            // the read goes on.
            _item_2.name = _tmpName;
            final String _tmpLink;
            if (_cursor3.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor3.getString(_cursorIndexOfLink);
            }
            // link, service, account and password each pass a null check, so a NULL in any of
            // these columns ends the read with an exception.
            Intrinsics.checkNotNullParameter(_tmpLink, "<set-?>");
            _item_2.link = _tmpLink;
            _item_2.serviceId = _cursor3.getInt(_cursorIndexOfDisplayOrder);
            final String _tmpService;
            if (_cursor3.isNull(_cursorIndexOfServicePosition)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor3.getString(_cursorIndexOfServicePosition);
            }
            Intrinsics.checkNotNullParameter(_tmpService, "<set-?>");
            _item_2.service = _tmpService;
            final String _tmpAccount;
            if (_cursor3.isNull(_cursorIndexOfAccountPosition)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor3.getString(_cursorIndexOfAccountPosition);
            }
            Intrinsics.checkNotNullParameter(_tmpAccount, "<set-?>");
            _item_2.account = _tmpAccount;
            final String _tmpPassword;
            if (_cursor3.isNull(_cursorIndexOfPosition)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor3.getString(_cursorIndexOfPosition);
            }
            Intrinsics.checkNotNullParameter(_tmpPassword, "<set-?>");
            // password is the last checked field in this mode.
            _item_2.password = _tmpPassword;
            final String _tmpNote;
            if (_cursor3.isNull(_cursorIndexOfManualOrder)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor3.getString(_cursorIndexOfManualOrder);
            }
            // Like name, note has no null check and can be null.
            _item_2.note = _tmpNote;
            // Both timestamps are raw longs read with no null test.
            _item_2.createdAt = _cursor3.getLong(_cursorIndexOfCreatedAt);
            _item_2.updatedAt = _cursor3.getLong(_cursorIndexOfUpdatedAt);
            _result_2.add(_item_2);
          }
          // The list is returned only after every row is mapped, and the cursor is closed on the
          // way out.
          return _result_2;
        } finally {
          _cursor3.close();
        }
    }
  }

  @Override
  public final Object call() {
    Object object;
    // Every branch does the same thing. The real choice by mode is made inside queryRows.
    switch (mode) {
      case 1:
        // Get the result from the function
        object = queryRows();
        // Return the result
        return object;
      case 2:
        object = queryRows();
        return object;
      // queryRows has no case 3, so mode 3 reaches its default branch and reads password rows
      // through PasswordDao.
      case 3:
        object = queryRows();
        return object;
      // No other mode is built; like queryRows, any other value reads password rows.
      default:
        object = queryRows();
        return object;
    }
  }

  // Modes 1 to 3 release the RoomSQLiteQuery held in argument only when this object is finalized. Those
  // modes return without calling super.finalize, while all other modes call it.
  @Override
  public final void finalize() throws Throwable {
    // The cases mirror the modes that hold a RoomSQLiteQuery in argument.
    switch (mode) {
      // The cast throws if argument is not a RoomSQLiteQuery. The runtime finalizes an object at
      // most once, so release runs at most once for each instance.
      case 1:
        ((RoomSQLiteQuery) argument).release();
        return;
      case 2:
        ((RoomSQLiteQuery) argument).release();
        return;
      case 3:
        ((RoomSQLiteQuery) argument).release();
        return;
      // Here argument is never cast, so for these modes it may hold any type.
      default:
        // Only this branch hands on to Object's finalize.
        super.finalize();
        return;
    }
  }
}
