/* Names of the ContactsContract type codes of phones, emails and postal addresses; custom codes have none. */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ContactTypeLabels {
    /**
     * Twenty pairs; any code outside them, such as TYPE_CUSTOM, gets null from labels.get.
     */
    public static final ContactTypeLabels phone = new ContactTypeLabels(
            Phone.TYPE_HOME, "home", Phone.TYPE_MOBILE, "mobile", Phone.TYPE_WORK, "work",
            Phone.TYPE_FAX_WORK, "fax_work", Phone.TYPE_FAX_HOME, "fax_home", Phone.TYPE_PAGER, "pager",
            Phone.TYPE_OTHER, "other", Phone.TYPE_CALLBACK, "callback", Phone.TYPE_CAR, "car",
            Phone.TYPE_COMPANY_MAIN, "company_main", Phone.TYPE_ISDN, "isdn", Phone.TYPE_MAIN, "main",
            Phone.TYPE_OTHER_FAX, "other_fax", Phone.TYPE_RADIO, "radio", Phone.TYPE_TELEX, "telex",
            Phone.TYPE_TTY_TDD, "tty_tdd", Phone.TYPE_WORK_MOBILE, "work_mobile",
            Phone.TYPE_WORK_PAGER, "work_pager", Phone.TYPE_ASSISTANT, "assistant", Phone.TYPE_MMS, "mms");
    /**
     * Four pairs for email here and three for postal below; the same names recur across tables,
     * but each map is separate.
     */
    public static final ContactTypeLabels email = new ContactTypeLabels(
            Email.TYPE_HOME, "home", Email.TYPE_WORK, "work", Email.TYPE_OTHER, "other", Email.TYPE_MOBILE, "mobile");
    public static final ContactTypeLabels postal = new ContactTypeLabels(
            StructuredPostal.TYPE_HOME, "home", StructuredPostal.TYPE_WORK, "work", StructuredPostal.TYPE_OTHER, "other");

    public final Map<Integer, String> labels;

    // Pairs of a type code and its name.
    private ContactTypeLabels(Object... codesAndNames) {
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < codesAndNames.length; i += 2) {
            // A repeated code keeps the name from its later pair, since put replaces the earlier
            // entry.
            map.put((Integer) codesAndNames[i], (String) codesAndNames[i + 1]);
        }
        // The only reference to map is wrapped here, so labels cannot change after construction.
        labels = Collections.unmodifiableMap(map);
    }
}
