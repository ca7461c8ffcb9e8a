/*
 * Parcelable.Creator chosen by its kind byte, reading back what ParcelWriter wrote field by field;
 * kind 6 makes an AuthAccountRequest.
 */
package unnamed;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Decodes a safe-parcel object. It reads the object header, checks the header's low 16 bits
 * against a fixed marker, takes the size and reads fields until that size is used up. The kind
 * chosen at construction picks the type built; only kind 6 is handled, and any other kind throws
 * in both createFromParcel and newArray.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = readSize(in, header);
        // The end position is absolute, so the field loop and the final seek stay inside this
        // object even when more data follows it.
        int end = in.dataPosition() + size;
        switch (kind) {
            case 6: {
                int versionCode = 0;
                Account account = null;
                int requestType = 0;
                GoogleSignInAccount signInAccount = null;
                // Fields may come in any order; a field that never appears keeps its default of 0
                // or null.
                while (in.dataPosition() < end) {
                    int fieldHeader = in.readInt();
                    int fieldSize = readSize(in, fieldHeader);
                    int fieldEnd = in.dataPosition() + fieldSize;
                    switch (fieldHeader & 0xFFFF) {
                        case 1: versionCode = in.readInt(); break;
                        case 2: account = Account.CREATOR.createFromParcel(in); break;
                        case 3: requestType = in.readInt(); break;
                        case 4: signInAccount = GoogleSignInAccount.CREATOR.createFromParcel(in); break;
                        default: break;
                    }
                    // Also skips fields this version does not know.
                    in.setDataPosition(fieldEnd);
                }
                // Seeking to the object's end leaves the parcel just past it, whatever the last
                // field consumed.
                in.setDataPosition(end);
                return new AuthAccountRequest(versionCode, account, requestType, signInAccount);
            }
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new AuthAccountRequest[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    // The size is in the header's high 16 bits, or in the next int when those read 0xFFFF.
    private static int readSize(Parcel in, int header) {
        // A header of 0x00080003 gives size 8 for field 3, while 0xFFFF0003 takes the size from
        // the next int.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }
}
