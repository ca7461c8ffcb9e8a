/*
 * A Wi-Fi network's name, password and encryption type, as held by a BarcodeInfo (the other source
 * shape).
 */
package unnamed;

public final class WifiNetworkInfo {
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiNetworkInfo(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
