package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.model.CodeIcon;
import app.model.GenerationMode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One stored item of table InfoCode2FA: a 2FA code (type 2 scanned, 12 typed in) or a vault item
 * (3 login, 4 card, 5 bank account, 6 note, 7 passport, 8 identity, 9 software licence, 10 wifi).
 * The columns are the ones the row-mapping code reads (app/worker/DispatchingCallable mode 1,
 * app/backup/AuthenticatorRepository). Screens use other names for some columns; those names are
 * accessors below that read and write the column they stand for.
 */
@Entity(tableName = "InfoCode2FA")
public class AuthenticatorEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "idCode2fa")
    public long id;
    public int digit = 6;
    @NonNull
    public String algorithm = "SHA1";
    public String code;
    public String secretKey;
    public long interval = 30;
    public int type;
    public String label;
    public String account = "";
    public String backupCodes;
    public int iconPreviewOrdinal;
    @NonNull
    public String website = "";
    // Drawable resource id of the item's icon (see getIconRes).
    public int imageServicePosition;
    @NonNull
    public String sureName = "";
    @NonNull
    public String name = "";
    @NonNull
    public String password = "";
    @NonNull
    public String typeFeature = "";
    @NonNull
    public String number = "";
    @NonNull
    public String expiryDate = "";
    @NonNull
    public String cvc = "";
    @NonNull
    public String pinCode = "";
    @NonNull
    public String bankName = "";
    @NonNull
    public String routingNumber = "";
    @NonNull
    public String accountNumber = "";
    @NonNull
    public String swift = "";
    @NonNull
    public String iban = "";
    @NonNull
    public String country = "";
    @NonNull
    public String gender = "";
    @NonNull
    public String nationality = "";
    @NonNull
    public String issuingAuthority = "";
    @NonNull
    public String placeOfBirth = "";
    @NonNull
    public String dateOfBirth = "";
    @NonNull
    public String issuedOn = "";
    @NonNull
    public String profession = "";
    @NonNull
    public String company = "";
    @NonNull
    public String role = "";
    @NonNull
    public String note = "";
    @NonNull
    public String key = "";
    @NonNull
    public String email = "";
    @NonNull
    public String licensedFor = "";
    @NonNull
    public String purchaseDay = "";
    @NonNull
    public String networkSecurity = "";
    @NonNull
    public String ipAddress = "";
    @NonNull
    public String routerPassword = "";
    // Custom fields, stored as JSON through converters.AdsManager.
    public List<CustomField> listField = new ArrayList<>();
    // GenerationMode ordinal (Auto/Manually) of the service name (see getMode).
    public int serviceId;
    public String service = "";
    // 0 is a favourite (the filter and the star read it so); a new item is not one.
    public int favorite = -1;
    public boolean isDeleted;
    public long timeDeleted;
    public long createdAt = System.currentTimeMillis();
    public long updatedAt = createdAt;

    public AuthenticatorEntity() {
    }

    // The int is the unused argument of the callers' AuthenticatorEntity(0) / (id = 0) form.
    @Ignore
    public AuthenticatorEntity(int unused) {
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    public String getSecretKey() { return secretKey; }
    public void setSecretKey(String secretKey) { this.secretKey = secretKey; }
    public String getSecret() { return secretKey; }
    public void setSecret(String secret) { this.secretKey = secret; }

    /** The stored secret, or a new random one when there is none yet. */
    public String generateSecret() {
        return secretKey != null && !secretKey.isEmpty() ? secretKey : UUID.randomUUID().toString();
    }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public void setAccountName(String accountName) { this.account = accountName; }
    public String getUsername() { return account; }
    public void setUsername(String username) { this.account = username; }
    public String getUserName() { return account; }
    public void setUserName(String userName) { this.account = userName; }

    public String getBackupCodes() { return backupCodes; }
    public void setBackupCodes(String backupCodes) { this.backupCodes = backupCodes; }

    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public String getIssuer() { return service; }
    // A code's name is its service: the search and the delete dialog read name.
    public void setIssuer(String issuer) { this.service = issuer; this.name = issuer != null ? issuer : ""; }
    public String getServiceName() { return service; }
    public void setServiceName(String serviceName) { this.service = serviceName; }

    public void setDeleted(boolean deleted) { this.isDeleted = deleted; }

    public int getIconIndex() { return iconPreviewOrdinal; }
    public void setIconIndex(int iconIndex) { this.iconPreviewOrdinal = iconIndex; }

    public int getFilterIndex() { return type; }
    public void setFilterIndex(int filterIndex) { this.type = filterIndex; }

    public int getModeIndex() { return serviceId; }
    public void setModeIndex(int modeIndex) { this.serviceId = modeIndex; }
    /** How the service name was chosen; Auto when serviceId is no GenerationMode ordinal. */
    public GenerationMode getMode() {
        GenerationMode[] modes = GenerationMode.values();
        return serviceId >= 0 && serviceId < modes.length ? modes[serviceId] : GenerationMode.Auto;
    }

    // Link of a 2FA entry / website of a login.
    public String getLink() { return website; }
    public void setLink(String link) { this.website = link; }
    public void setGroup(String group) { this.website = group; }
    public String getUrl() { return website; }
    public void setUrl(String url) { this.website = url; }

    // Icon drawable, set by the screen that saves a vault item (a 2FA code shows its picked icon: getTotpIcon).
    public int getIconRes() { return imageServicePosition; }
    public void setIconRes(int iconRes) { this.imageServicePosition = iconRes; }
    public int getIcon() { return imageServicePosition; }
    public void setIcon(int icon) { this.imageServicePosition = icon; }
    public int getIconResId() { return imageServicePosition; }
    public void setIconResId(int iconResId) { this.imageServicePosition = iconResId; }
    public int getIconId() { return imageServicePosition; }
    // A code shows the icon picked for it (iconPreviewOrdinal), or the default one.
    public int getTotpIcon() { return CodeIcon.iconResOf(iconPreviewOrdinal); }
    public int getHotpIcon() { return imageServicePosition; }
    public int getOtpIconRes() { return imageServicePosition; }

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getNotes() { return note; }
    public void setNotes(String notes) { this.note = notes; }
    public String getExtra() { return note; }
    public void setExtra(String extra) { this.note = extra; }

    // Item title (card, bank account, note, passport, licence, wifi network).
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return name; }
    public void setTitle(String title) { this.name = title; }
    public String getSsid() { return name; }
    public void setSsid(String ssid) { this.name = ssid; }

    // Person's name (card holder, account holder, passport full name, identity surname).
    public String getHolderName() { return sureName; }
    public void setHolderName(String holderName) { this.sureName = holderName; }
    public String getFullName() { return sureName; }
    public void setFullName(String fullName) { this.sureName = fullName; }
    public String getSurname() { return sureName; }
    public void setSurname(String surname) { this.sureName = surname; }

    public String getCardNumber() { return number; }
    public void setCardNumber(String cardNumber) { this.number = cardNumber; }
    public String getPin() { return pinCode; }
    public void setPin(String pin) { this.pinCode = pin; }
    public String getCvv() { return cvc; }
    public void setCvv(String cvv) { this.cvc = cvv; }
    public String getBranch() { return bankName; }
    public void setBranch(String branch) { this.bankName = branch; }
    public String getRouting() { return routingNumber; }
    public void setRouting(String routing) { this.routingNumber = routing; }
    public String getAuthor() { return issuingAuthority; }
    public void setAuthor(String author) { this.issuingAuthority = author; }
    public String getIssuingCountry() { return country; }
    public void setIssuingCountry(String issuingCountry) { this.country = issuingCountry; }
    public String getLicenseKey() { return key; }
    public void setLicenseKey(String licenseKey) { this.key = licenseKey; }
    public String getPurchaseDate() { return purchaseDay; }
    public void setPurchaseDate(String purchaseDate) { this.purchaseDay = purchaseDate; }
    public String getSecurity() { return networkSecurity; }
    public void setSecurity(String security) { this.networkSecurity = security; }

    public List<CustomField> getCustomFields() { return listField; }
    public void setCustomFields(List<CustomField> customFields) { this.listField = customFields; }
    public List<CustomField> getCustomFieldList() { return listField; }
    public void setCustomFieldList(List<CustomField> customFields) { this.listField = customFields; }
    public void applyCustomFields(List<CustomField> customFields) { this.listField = customFields; }
}
