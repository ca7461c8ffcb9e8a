package unnamed;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthAccountRequestTest {
    static AuthAccountRequest read(Parcel p) {
        p.setDataPosition(0);
        return AuthAccountRequest.CREATOR.createFromParcel(p);
    }

    static AuthAccountRequest roundTrip(AuthAccountRequest request) {
        Parcel p = Parcel.obtain();
        request.writeToParcel(p, 0);
        return read(p);
    }

    @Test
    public void roundTripsThroughCreator() {
        GoogleSignInAccount signIn = GoogleSignInAccount.createDefault();
        Account account = signIn.getAccount();
        AuthAccountRequest back = roundTrip(new AuthAccountRequest(2, account, 3, signIn));
        assertEquals(2, back.versionCode);
        assertEquals(account, back.account);
        assertEquals(3, back.requestType);
        assertEquals(signIn, back.signInAccount);

        back = roundTrip(new AuthAccountRequest(1, null, 0, null));
        assertEquals(1, back.versionCode);
        assertNull(back.account);
        assertNull(back.signInAccount);
    }

    @Test
    public void readsByFieldHeaders() {
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(p, 20293);
        ParcelWriter.writeHeader(p, 9, 4);
        p.writeInt(77);
        ParcelWriter.writeHeader(p, 3, 4);
        p.writeInt(5);
        ParcelWriter.finishObjectHeader(p, start);
        p.writeInt(42);
        AuthAccountRequest back = read(p);
        assertEquals(5, back.requestType);
        assertEquals(0, back.versionCode);
        assertEquals(42, p.readInt());

        Parcel bad = Parcel.obtain();
        bad.writeInt(7);
        assertThrows(BadParcelableException.class, () -> read(bad));
    }
}
