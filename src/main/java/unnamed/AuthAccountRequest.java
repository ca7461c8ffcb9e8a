/*
 * Holds an account request (a version number, an account, a request type and a sign-in account)
 * and writes it to a Parcel as an object of numbered fields. writeToParcel opens the object,
 * writes fields 1 to 4 in order and closes the object with the start position it got at the
 * opening.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AuthAccountRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new ParcelableCreator((byte) 6);

    public final int versionCode;

    public final Account account;

    public final int requestType;

    public final GoogleSignInAccount signInAccount;

    public AuthAccountRequest(int versionCode, Account account, int requestType, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.requestType = requestType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position returned here must be passed to finishObjectHeader at the end. Each
        // int field gets a header with its field number just before its raw writeInt.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(versionCode);
        // Fields 2 and 4 are objects, written through writeParcelable with the caller's flags.
        ParcelWriter.writeParcelable(out, 2, account, flags);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(requestType);
        ParcelWriter.writeParcelable(out, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
