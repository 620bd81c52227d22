package io.mpos.accessories;

/** Details of the accessory (card reader) used for a transaction. */
public interface AccessoryDetails {
    String getSerialNumber();
    String getOsVersion();
    String getSoftwareVersion();
    String getType();
    AccessoryType getAccessoryType();
}
