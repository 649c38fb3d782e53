/*
 * Declares an immutable AutoValue record of one registration, holding ids, tokens, expiry,
 * creation time and status. Entries are built through the nested Builder, whose implementation
 * AutoValue generates. The static block also sets DEFAULT_VALUE and constructs one
 * RegistrationEntryImpl when the class is first initialized.
 */
package registration;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RegistrationEntry {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The null check throws NullPointerException with the message "Null registrationStatus". A
        // status is therefore required, while the other fields here are passed as null or zero.
        SettingScreenBorderView.RegistrationStatus status = SettingScreenBorderView.RegistrationStatus.ATTEMPT_MIGRATION;
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        new RegistrationEntryImpl(null, status, null, null, 0L, 0L, null);
    }

    public abstract String getAuthToken();

    public abstract long getExpiresInSeconds();

    public abstract String getFid();

    public abstract String getProjectId();

    public abstract SettingScreenBorderView.RegistrationStatus getRegistrationStatus();

    public abstract String getRefreshToken();

    public abstract long getTokenCreationTime();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setAuthToken(String authToken);

        public abstract Builder setExpiresInSeconds(long expiresInSeconds);

        public abstract Builder setFid(String fid);

        public abstract Builder setProjectId(String projectId);

        public abstract Builder setRegistrationStatus(SettingScreenBorderView.RegistrationStatus registrationStatus);

        public abstract Builder setRefreshToken(String refreshToken);

        public abstract Builder setTokenCreationTime(long tokenCreationTime);

        public abstract RegistrationEntry build();
    }
}
