/*
 * Checks that an AuthAccountRequest keeps its fields when written to a Parcel and read back
 * through its CREATOR, both with and without an account and sign-in account.
 */
package unnamed;

import static org.junit.Assert.*;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthAccountRequestTest {
    static AuthAccountRequest roundTrip(AuthAccountRequest request) {
        Parcel p = Parcel.obtain();
        request.writeToParcel(p, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel just
        // wrote.
        p.setDataPosition(0);
        return AuthAccountRequest.CREATOR.createFromParcel(p);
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

        // A null account and a null sign-in account must come back as null, not as filled-in
        // defaults.
        back = roundTrip(new AuthAccountRequest(1, null, 0, null));
        assertEquals(1, back.versionCode);
        assertNull(back.account);
        assertNull(back.signInAccount);
    }
}
