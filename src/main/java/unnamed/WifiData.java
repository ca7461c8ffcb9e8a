/*
 * A Wi-Fi network's name, password and encryption type, as held by a BarcodeData (the kind 12
 * source shape).
 */
package unnamed;

public final class WifiData {
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiData(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }
}
