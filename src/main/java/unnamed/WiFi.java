/* A barcode's Wi-Fi network: encryption type, name and password. */
package unnamed;

public final class WiFi {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public WiFi(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}
